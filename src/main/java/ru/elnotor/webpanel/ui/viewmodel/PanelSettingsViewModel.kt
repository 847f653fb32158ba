/*
 * Backs a panel settings screen by turning manager values into LiveData for labels, colors,
 * visibility and button-enabled flags, and by opening one dialog per settings group.
 * start(context) fills that LiveData from the managers and the color service. Each run* method
 * disables its button and shows a dialog. The dialog then calls a private lambda that stores the
 * returned data, re-enables the button and saves that group through panelSettingsManager. Reset
 * and a successful import re-read every manager value and recompute the derived colors, so the
 * screen follows the stored state. USB import and export are checked for availability before their
 * dialogs open.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.BackgroundSettingsData
import ru.elnotor.webpanel.data.BarsSettingsData
import ru.elnotor.webpanel.data.OrientationSettingsData
import ru.elnotor.webpanel.data.PanelNameSettingsData
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.data.ScreenSettingsData
import ru.elnotor.webpanel.extenstion.string
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.ScreenManager
import ru.elnotor.webpanel.manager.SystemSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.fragments.BackgroundSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.BarsSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ExportSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ImportSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.OrientationSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.PanelNameSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ResetSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ScreenSettingsDialogFragment

class PanelSettingsViewModel : ViewModel(), KoinComponent {
    /**
     * Each dependency is resolved lazily from Koin on first access, and that first access can
     * happen during construction because later property initializers read colorService.
     */
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val systemSettingsManager: SystemSettingsManager by inject()
    private val userManager: UserManager by inject()
    private val webSettingsManager: WebSettingsManager by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val usbService: UsbService by inject()
    private val screenManager: ScreenManager by inject()
    private val vmUtils: VMUtils by inject()
    private val colorService: ColorService by inject()
    private val dataSender: DataSender by inject()

    /**
     * A plain copy of the stored background color, refreshed in start, after a confirmed reset and
     * after a successful import, and used to derive the label and error colors.
     */
    var backgroundColor = 0

    var version = MutableLiveData("")
    var build = MutableLiveData("")
    var serial = MutableLiveData("")
    val logoBackgroundVisible = MutableLiveData(View.GONE)
    var logoPathChanged = LiveEvent<Boolean>()
    var dateTime = MutableLiveData("")
    val dateTimeChanged = LiveEvent<Boolean>()

    var screenEnabled = MutableLiveData(true)
    /**
     * Passed to the screen dialog as its cancel action, it re-enables the button that
     * runScreenSettings disabled.
     */
    private val onScreenCancel: () -> Unit = {
        screenEnabled.value = true
    }
    /**
     * Keeps the dialog result so the next runScreenSettings reopens with it and save() persists it
     * again. It saves only the screen group, passing null for the others, plus the current
     * autoShutdown flag. The !! relies on autoShutdown never being set to null.
     */
    private val onScreenSettings: (ScreenSettingsData) -> Unit = {
        screenData = it
        screenEnabled.value = true
        panelSettingsManager.save(screenData, null, null,
            null, null, autoShutdown.value!!)
        dataSender.send("screen_settings")
    }

    var orientationEnabled = MutableLiveData(true)
    private val onOrientationCancel: () -> Unit = {
        orientationEnabled.value = true
    }
    /**
     * The old orientation is read before saving so it can be compared with the new one. Because
     * infix `and` binds tighter than `!=`, only the low bits are compared. For example, 0 to 1
     * differs in bit 0 and makes the navigation service rebuild panel settings, while 0 to 2 does
     * not. rotate runs in both cases.
     */
    private val onOrientationSettings: (OrientationSettingsData) -> Unit = {
        orientationSettingsData = it
        orientationEnabled.value = true
        val orientation = panelSettingsManager.orientation
        panelSettingsManager.save(null, orientationSettingsData, null,
            null, null, autoShutdown.value!!)
        if(orientation and 1 != panelSettingsManager.orientation and 1)
            navigationViewService.panelSettings(panelSettingsManager.orientation)
        screenManager.rotate(panelSettingsManager.orientation)
    }

    var barsEnabled = MutableLiveData(true)
    private val onBarsCancel: () -> Unit = {
        barsEnabled.value = true
    }
    private val onBarsSettings: (BarsSettingsData) -> Unit = {
        barsSettingsData = it
        barsEnabled.value = true
        panelSettingsManager.save(null, null, barsSettingsData,
            null, null, autoShutdown.value!!)
    }

    /**
     * Observers receive background data from the background dialog, or a (false, false, color)
     * value after a reset or import.
     */
    var bgColorEvent = LiveEvent<BackgroundSettingsData>()
    var backgroundEnabled = MutableLiveData(true)
    private val onBackgroundCancel: () -> Unit = {
        backgroundEnabled.value = true
    }
    /**
     * Posts the new background to bgColorEvent and logoPathChanged, saves only the background
     * group, then derives the label and error colors from the chosen color. The auto-shutdown
     * label uses the flag stored in the manager, not the LiveData, and falls back to gray when
     * that flag is off.
     */
    private val onBackgroundSettings: (BackgroundSettingsData) -> Unit = {
        backgroundSettingsData = it
        bgColorEvent.postValue(it)
        backgroundEnabled.value = true
        panelSettingsManager.save(null, null, null,
            backgroundSettingsData, null, autoShutdown.value!!)
        logoPathChanged.postValue(true)
        labelColor.value = colorService.getTextColor(it.color)
        autoLabelColor.value = if(panelSettingsManager.autoShutdown) labelColor.value!!
        else panelSettingsManager.context.getColor(R.color.colorOwenGray)
        autoErrorColor.value = colorService.getErrorTextColor(it.color)
    }

    /**
     * panelEnabled is declared further down but is read only when this lambda runs, after
     * construction has finished.
     */
    private val onPanelNameCancel: () -> Unit = {
        panelEnabled.value = true
    }
    /**
     * Besides saving the name group, it pushes the new name into panelName so the label updates
     * without calling start again.
     */
    private val onPanelNameSettings: (PanelNameSettingsData) -> Unit = {
        panelNameSettingsData = it
        panelEnabled.value = true
        panelSettingsManager.save(null, null, null,
            null, panelNameSettingsData, autoShutdown.value!!)
        panelName.value = it.name
    }

    var panelEnabled = MutableLiveData(true)

    val onResetOrientation = LiveEvent<Boolean>()
    /**
     * start shows the reset button only when the current user's name equals defaultLogin and makes
     * it INVISIBLE for everyone else.
     */
    var resetSettingsVisible = MutableLiveData(View.VISIBLE)
    var resetSettingsEnabled = MutableLiveData(true)
    /**
     * The Boolean is the dialog's confirmation. The button is re-enabled either way, and
     * everything below runs only when it is true.
     */
    private val onResetSettings: (Boolean) -> Unit = {
        resetSettingsEnabled.value = true
        if(it) {
            // The orientation is captured before reset() so the code can still tell whether the
            // screen was rotated.
            val orientation = panelSettingsManager.orientation
            panelSettingsManager.reset()
            // Only a previous orientation above 0 triggers the reset-orientation event and a
            // rotate to the reset value, so with 0 nothing is rotated.
            if(orientation > 0) {
                onResetOrientation.postValue(true)
                screenManager.rotate(panelSettingsManager.orientation)
            }
            // Users and web settings are reset together with panel settings.
            userManager.reset()
            webSettingsManager.reset()
            // backgroundColor is updated first because the error color below reads this field
            // rather than the manager.
            backgroundColor = panelSettingsManager.backgroundColor
            panelName.value = panelSettingsManager.panelName
            autoShutdown.value = panelSettingsManager.autoShutdown
            autoShutdownTime.value = panelSettingsManager.shutdownTimeout.toString()
            autoEditTextEnabled.value = panelSettingsManager.autoShutdown
            // The edit-text and label colors follow the reset auto-shutdown flag, using black or
            // the theme color when enabled and gray when disabled, the same as in start.
            autoEditTextColor.value = if(panelSettingsManager.autoShutdown)
                panelSettingsManager.context.getColor(R.color.black)
            else panelSettingsManager.context.getColor(R.color.colorOwenGray)
            labelColor.value = colorService.getTextColor(panelSettingsManager.backgroundColor)
            autoLabelColor.value = if(panelSettingsManager.autoShutdown) labelColor.value!!
            else panelSettingsManager.context.getColor(R.color.colorOwenGray)
            autoErrorColor.value = colorService.getErrorTextColor(backgroundColor)
            // Posts the reset color with both flags false so the background observer repaints.
            bgColorEvent.postValue(BackgroundSettingsData(false, false,
                panelSettingsManager.backgroundColor))
            // The navigation view is reinitialised and the other receivers are notified of the
            // user-name change and of brightness restore, since all of these are reset above.
            navigationViewService.init()
            dataSender.send("usr_name_changed")
            dataSender.send("restore_screen_brightness")
        }
    }
    val reboot: () -> Unit = { panelSettingsManager.reboot(null, 100) }

    /**
     * Placeholder values that start overwrites from panelSettingsManager.
     */
    var panelName = MutableLiveData("ВП110")
    var autoShutdown = MutableLiveData(true)
    /**
     * Reading colorService here resolves it from Koin while the view model is being constructed.
     */
    var autoErrorColor = MutableLiveData(colorService.red)
    /**
     * Every edit first restores screen brightness. Empty text shows the error and saves nothing.
     * Text that parses to an Int within 5..6000 inclusive hides the error and saves the timeout
     * along with the current flag. For example, "4", "6001" or "abc" show the error, while "5" is
     * saved.
     */
    val autoShutdownTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if(s.isEmpty()) {
                autoShutdownTimeErrorVisibility.value = View.VISIBLE
                return
            }
            val value = s.toString().toIntOrNull()
            if((value != null) && (value in 5..6000)) {
                // The error LiveData is written only when it is visible, so valid keystrokes do
                // not keep re-emitting INVISIBLE.
                if(autoShutdownTimeErrorVisibility.value!! == View.VISIBLE)
                    autoShutdownTimeErrorVisibility.value = View.INVISIBLE
                panelSettingsManager.saveAutoShutdown(autoShutdown.value!!, value)
            }
            else {
                autoShutdownTimeErrorVisibility.value = View.VISIBLE
            }
        }
    }
    /**
     * Declared after the watcher, but the watcher reads it only when text changes.
     */
    var autoShutdownTimeErrorVisibility = MutableLiveData(View.INVISIBLE)
    var autoShutdownTime = MutableLiveData("5")
    var labelColor = MutableLiveData(colorService.white)
    var autoLabelColor = MutableLiveData(colorService.white)
    var autoEditTextColor = MutableLiveData(colorService.black)
    var autoEditTextEnabled = MutableLiveData(true)

    /**
     * The button stays disabled until the dialog calls back onScreenSettings or onScreenCancel.
     * The dialog receives the last stored result, or null the first time.
     */
    fun runScreenSettings(childFragmentManager: FragmentManager) {
        screenEnabled.value = false
        ScreenSettingsDialogFragment(onScreenSettings, onScreenCancel, screenData).show(childFragmentManager, null)
    }

    /**
     * Stays null until the screen dialog returns, and save() passes it on as null in that case.
     */
    var screenData: ScreenSettingsData? = null

    fun runOrientationSettings(childFragmentManager: FragmentManager) {
        orientationEnabled.value = false
        OrientationSettingsDialogFragment(onOrientationSettings, onOrientationCancel,
            orientationSettingsData).show(childFragmentManager, null)
    }

    var orientationSettingsData: OrientationSettingsData? = null

    fun runBarsSettings(childFragmentManager: FragmentManager) {
        barsEnabled.value = false
        BarsSettingsDialogFragment(onBarsSettings, onBarsCancel, barsSettingsData)
            .show(childFragmentManager, null)
    }

    var barsSettingsData: BarsSettingsData? = null

    fun runBackgroundSettings(childFragmentManager: FragmentManager) {
        backgroundEnabled.value = false
        BackgroundSettingsDialogFragment(onBackgroundSettings, onBackgroundCancel,
            backgroundSettingsData).show(childFragmentManager, null)
    }

    var backgroundSettingsData: BackgroundSettingsData? = null

    fun runPanelNameSettings(childFragmentManager: FragmentManager) {
        panelEnabled.value = false
        PanelNameSettingsDialogFragment(onPanelNameSettings, onPanelNameCancel,
            panelNameSettingsData).show(childFragmentManager, null)
    }

    var panelNameSettingsData: PanelNameSettingsData? = null

    /**
     * The reset dialog gets only the Boolean callback, so a refusal must come back as false for
     * the button to be re-enabled.
     */
    fun runResetSettings(childFragmentManager: FragmentManager) {
        resetSettingsEnabled.value = false
        ResetSettingsDialogFragment(onResetSettings).show(childFragmentManager, null)
    }

    fun getLogoImg(): Bitmap? {
        return panelSettingsManager.logoImg
    }

    fun getScreenOrientation(): Int {
        return panelSettingsManager.orientation
    }

    /**
     * The version and build numbers are fixed text appended to localized labels, and only the
     * serial comes from systemSettingsManager.
     */
    fun start(context: Context) {
        version.value = "${context.getString(R.string.version_text)} 2.1"
        build.value = "${context.getString(R.string.build_text)} 109"
        serial.value = "${context.getString(R.string.serial_text)} ${systemSettingsManager.factoryNumber}"
        resetSettingsVisible.value = if(userManager.currentUser.name == defaultLogin) View.VISIBLE
        else View.INVISIBLE
        backgroundColor = panelSettingsManager.backgroundColor
        dateTime.value = Date().string()
        panelName.value = panelSettingsManager.panelName
        autoShutdown.value = panelSettingsManager.autoShutdown
        autoShutdownTime.value = panelSettingsManager.shutdownTimeout.toString()
        // labelColor must be set before autoLabelColor, which copies it when auto-shutdown is on.
        labelColor.value = colorService.getTextColor(backgroundColor)
        autoEditTextEnabled.value = panelSettingsManager.autoShutdown
        autoLabelColor.value = if(panelSettingsManager.autoShutdown) labelColor.value!!
        else context.getColor(R.color.colorOwenGray)
        autoEditTextColor.value = if(panelSettingsManager.autoShutdown) context.getColor(R.color.black)
        else context.getColor(R.color.colorOwenGray)
        autoErrorColor.value = colorService.getErrorTextColor(backgroundColor)
    }

    /**
     * Holds the time recorded by saveTempDate for comparison in defineDate.
     */
    private var tempDate = Date()

    fun saveTempDate() {
        tempDate = Date()
    }

    /**
     * Refreshes the shown time and posts dateTimeChanged only when the saved time is later than
     * now, meaning the clock moved backwards. For example, saved 12:00 and now 11:50 gives a
     * positive difference and posts the event, while an equal or later now posts nothing.
     */
    fun defineDate() {
        val date = Date()
        dateTime.value = date.string()
        if(tempDate.time - date.time > 0)
            dateTimeChanged.postValue(true)
    }

    /**
     * Turning the option off also asks the receivers to restore brightness right away.
     */
    fun setBrightnessOffEnabled(flag: Boolean) {
        screenManager.brightnessOffEnabled = flag
        if(!flag)
            dataSender.send("restore_screen_brightness")
    }

    var importSettingsEnabled = MutableLiveData(true)
    val importResult = LiveEvent<ResultData<UsbService.ImportCode>>()
    /**
     * Errors are forwarded unchanged. SUCCESS re-reads every imported manager value, and other
     * codes only re-enable the button.
     */
    private val onImportResult: (ResultData<UsbService.ImportCode>) -> Unit = onImportResult@{
        importSettingsEnabled.value = true
        if(it.isError)
            importResult.postValue(it)
        else when(it.data!!) {
            UsbService.ImportCode.SUCCESS -> {
                backgroundColor = panelSettingsManager.backgroundColor
                panelName.value = panelSettingsManager.panelName
                autoShutdown.value = panelSettingsManager.autoShutdown
                autoShutdownTime.value = panelSettingsManager.shutdownTimeout.toString()
                labelColor.value = colorService.getTextColor(backgroundColor)
                autoLabelColor.value = if(panelSettingsManager.autoShutdown) labelColor.value!!
                else panelSettingsManager.context.getColor(R.color.colorOwenGray)
                autoErrorColor.value = colorService.getErrorTextColor(backgroundColor)
                bgColorEvent.postValue(BackgroundSettingsData(false, false,
                    panelSettingsManager.backgroundColor))
                // The current orientation comes from vmUtils, not the manager, because the manager
                // already holds the imported value. When the low bit changes, for example 0 to 1,
                // the navigation service rebuilds the screen with the success message, and the
                // handler returns without posting importResult. A change such as 0 to 2 only
                // rotates and then posts.
                val oldOrientation = vmUtils.getScreenOrientation()
                if(oldOrientation != panelSettingsManager.orientation) {
                    screenManager.rotate(panelSettingsManager.orientation)
                    if(oldOrientation and 1 != panelSettingsManager.orientation and 1) {
                        navigationViewService.panelSettings(panelSettingsManager.orientation, true,
                            panelSettingsManager.context.getString(R.string.import_settings_success))
                        return@onImportResult
                    }
                }
                importResult.postValue(it)
            }
            else -> {}
        }
    }

    fun importSettings(childFragmentManager: FragmentManager, context: Context) {
        importSettingsEnabled.value = false
        // When import is not available, a message dialog is shown whose close action re-enables
        // the button.
        when(usbService.importAvailable()) {
            UsbService.ImportCode.SUCCESS ->
                ImportSettingsDialogFragment(onImportResult).show(childFragmentManager, null)
            else -> {
                MessageDialogFragment(
                    context.getString(R.string.import_settings_title),
                    context.getString(R.string.usb_is_off),
                    exportErrorClicked).show(childFragmentManager, null)
            }
        }
    }

    var exportSettingsEnabled = MutableLiveData(true)
    val exportResult = LiveEvent<ResultData<UsbService.ExportCode>>()

    /**
     * Re-enables the export button, and posts exportResult only for a non-error SUCCESS result.
     */
    private val exportClicked: (ResultData<UsbService.ExportCode>) -> Unit = {
        exportSettingsEnabled.value = true
        if(it.isError) {

        }
        else when(it.data!!) {
            UsbService.ExportCode.SUCCESS -> {
                exportResult.postValue(it)
            }
            else -> {}
        }
    }

    /**
     * Shared by the import and export message dialogs, so it re-enables both buttons whichever one
     * opened it.
     */
    private val exportErrorClicked: () -> Unit = {
        exportSettingsEnabled.value = true
        importSettingsEnabled.value = true
    }

    fun exportSettings(childFragmentManager: FragmentManager, context: Context) {
        exportSettingsEnabled.value = false
        when(usbService.exportAvailable()) {
            UsbService.ExportCode.SUCCESS ->
                ExportSettingsDialogFragment(panelSettingsManager.panelName, exportClicked)
                    .show(childFragmentManager, null)
            else -> {
                MessageDialogFragment(
                    context.getString(R.string.export_settings_title),
                    context.getString(R.string.usb_is_off),
                    exportErrorClicked).show(childFragmentManager, null)
            }
        }
    }

    /**
     * Reads the already toggled flag, greys out or re-enables the timeout field and its label, and
     * saves only the flag through the one-argument saveAutoShutdown.
     */
    fun autoShutdown() {
        val value = autoShutdown.value!!
        autoEditTextEnabled.value = value
        autoLabelColor.value = if(value) labelColor.value!!
        else panelSettingsManager.context.getColor(R.color.colorOwenGray)
        autoEditTextColor.value = if(value) panelSettingsManager.context.getColor(R.color.black)
        else panelSettingsManager.context.getColor(R.color.colorOwenGray)
        panelSettingsManager.saveAutoShutdown(value)
    }

    fun cancel() {
        navigationViewService.pages()
    }

    /**
     * Saves every group cached from the dialogs in one call, passing null for groups never edited,
     * then returns to the pages. cancel() and back() navigate without this call, but each dialog
     * callback has already saved its own group.
     */
    fun save() {
        panelSettingsManager.save(screenData,
            orientationSettingsData, barsSettingsData, backgroundSettingsData,
            panelNameSettingsData, autoShutdown.value!!)
        navigationViewService.pages()
    }

    fun back() {
        navigationViewService.pages()
    }
}
