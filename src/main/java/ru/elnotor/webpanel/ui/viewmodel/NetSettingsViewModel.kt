/*
 * Holds the network-settings screen state as LiveData strings read from NetSettingsManager. It
 * re-reads them whenever DataSender delivers a network on or off message. start() must run first:
 * it registers with DataSender, sets the label color from the panel background and does the first
 * read, while onCleared unregisters. The model also toggles a brightness-off flag and navigates
 * back to the pages view.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.NetSettingsManager
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.ScreenManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService

class NetSettingsViewModel : ViewModel(), KoinComponent, IDataReceiver
{
    var ipAddress = MutableLiveData<String>("")
    var dns = MutableLiveData<String>("")
    var macAddress = MutableLiveData<String>("")
    var mask = MutableLiveData<String>("")
    var gateway = MutableLiveData<String>("")
    val logoBackgroundVisible = MutableLiveData<Int>(View.GONE)
    var labelColor: MutableLiveData<Int>

    private val netSettingsManager: NetSettingsManager by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val dataSender: DataSender by inject()
    private val colorService: ColorService by inject()
    private val screenManager: ScreenManager by inject()

    init
    {
        // White is only the starting color; start() replaces it with a text color chosen for the
        // panel background.
        labelColor = MutableLiveData<Int>(colorService.white)
    }

    fun getBackgroundColor() = panelSettingsManager.backgroundColor

    fun getLogoImg() = panelSettingsManager.logoImg

    // Refresh the displayed network info whenever the network state changes
    override fun listen(data: Any?)
    {
        // Both network messages trigger the same re-read, and any other message is ignored.
        when (data.toString())
        {
            "network_on" -> get()
            "network_off" -> get()
        }
    }

    override fun onCleared()
    {
        // This pairs with the add in start(), so a cleared model no longer receives messages.
        dataSender.remove(this)
    }

    fun start()
    {
        dataSender.add(this)
        labelColor.value = colorService.getTextColor(getBackgroundColor())
        get()
    }

    fun setBrightnessOffEnabled(state: Boolean)
    {
        screenManager.brightnessOffEnabled = state
        if (!state)
            // Only turning the flag off sends the restore message.
            dataSender.send("restore_screen_brightness")
    }

    fun back()
    {
        navigationViewService.pages()
    }

    fun get()
    {
        val netInfo = netSettingsManager.getNetInfo()
        if (netInfo.isError)
        {
            // On error the MAC address is still shown when data is present, while the other fields
            // are blanked.
            macAddress.value = netInfo.data?.macAddress ?: ""
            ipAddress.value = ""
            dns.value = ""
            mask.value = ""
            gateway.value = ""
        }
        else
        {
            // If the read succeeds but data is null, the fields keep their previous values.
            netInfo.data?.let { data ->
                ipAddress.value = data.ip
                // Only the first DNS entry is displayed.
                dns.value = data.dns.first()
                macAddress.value = data.macAddress
                mask.value = data.mask
                gateway.value = data.gateway
            }
        }
    }
}
