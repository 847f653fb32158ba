/*
 * Backs a dialog for picking a background color and an optional logo. The current color lives in
 * intBgColor and can come from the data passed to start, a reset to the default, a hue seek bar or
 * a six-digit hex text field; each of these updates intBgColor, posts it through colorEvent and
 * sets the reset button state. Changing the text and the hue can call back into the other
 * control's listener, so two one-shot flags let the next callback on each side return early. save
 * checks the hex code, copies the logo into the logo directory when requested and reports the
 * result through closedDialog.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.text.Editable
import android.view.View
import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.BackgroundSettingsData
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class BackgroundSettingsDialogViewModel: ViewModel(), KoinComponent {
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val usbService: UsbService by inject()
    private val fileService: FileService by inject()
    private val pathService: PathService by inject()
    private val dataSender: DataSender by inject()
    private val colorService: ColorService by inject()
    /**
     * Blocks repeated selectLogo calls; this class only ever sets it to true, so whoever owns the
     * dialog must reset it before another selection can start.
     */
    var selectLogoStarting = false
    /**
     * Current background color as a packed ARGB int, written by every color path.
     */
    private var intBgColor = 0
    // Suppress the echo between the seek bar and the color code text field
    private var progressChanging = false
    /**
     * One-shot flag: while true, the next seek bar progress callback returns early instead of
     * replacing the color with a fully saturated hue.
     */
    private var afterTextChanging = false
    var logoAddChecked = MutableLiveData(true)
    /**
     * Holds the chosen source file and, after a successful copy in save, the path of the copy.
     */
    var logoPath = ""
    var usbExist = LiveEvent<ResultData<String>>()
    var closedDialog = LiveEvent<BackgroundSettingsData>()
    var colorCodeErrorVisible = MutableLiveData(View.INVISIBLE)
    var colorCode = MutableLiveData("0")
    val colorEvent = LiveEvent<Int>()
    val hueColorEvent = LiveEvent<Int>()
    var colorResetButtonColor = MutableLiveData(0)
    var colorResetButtonEnabled = MutableLiveData(false)


    /**
     * Supplied data takes priority; with null, the stored panel settings are loaded instead.
     */
    fun start(data: BackgroundSettingsData?) {
        if (data != null) {
            setColor(data.color)
            logoAddChecked.value = data.logoAdd
            logoPath = data.logoPath
        }
        if (data == null) {
            setColor(panelSettingsManager.backgroundColor)
            logoAddChecked.value = panelSettingsManager.logoAdd
            logoPath = panelSettingsManager.logoPath
        }
    }

    private fun setColor(color: Int) {
        intBgColor = color

        if (intBgColor != MAIN_COLOR.toInt()) {
            colorResetButtonEnabled.value = true
            colorResetButtonColor.value = panelSettingsManager.context.getColor(R.color.white)
        } else {
            colorResetButtonEnabled.value = false
            colorResetButtonColor.value = panelSettingsManager.context.getColor(R.color.colorOwenGray)
        }

        // Both flags are raised so that the next text watcher callback and the next seek bar
        // callback each return early rather than recomputing intBgColor from their own input.
        afterTextChanging = true
        progressChanging = true
        colorCode.value = colorService.colorToText(intBgColor)
        colorEvent.postValue(intBgColor)
        val hsv = FloatArray(3)
        // colorToHSL fills hue (0 to 360), saturation and lightness; only the hue is posted, for
        // positioning the seek bar.
        ColorUtils.colorToHSL(color, hsv)
        hueColorEvent.postValue(hsv[0].toInt())
    }


    fun resetColor() {
        colorResetButtonEnabled.value = false
        intBgColor = MAIN_COLOR.toInt()
        // Goes through setColor so the text field, preview and hue follow the default as well.
        setColor(intBgColor)
        colorResetButtonColor.value = panelSettingsManager.context.getColor(R.color.colorOwenGray)
    }

    fun selectLogo() {
        if (selectLogoStarting) {
            return
        }
        selectLogoStarting = true

        dataSender.send("restore_screen_brightness")

        val root = usbService.getRoot()
        // Without a USB root the event carries code 1 and empty data; otherwise it carries the
        // root path.
        if (root.isNullOrBlank()) {
            usbExist.postValue(ResultData(1, ""))
            return
        }
        usbExist.postValue(ResultData(root))
    }

    val seekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (afterTextChanging) {
                    afterTextChanging = false
                    return
                }
                dataSender.send("restore_screen_brightness")

                progressChanging = true

                // Progress is used as the hue in degrees, with full saturation and half lightness,
                // so a progress of 120 gives pure green, 0xFF00FF00.
                val hsv = floatArrayOf(progress.toFloat(), 1.0f, 0.5f)
                intBgColor = ColorUtils.HSLToColor(hsv)

                colorEvent.postValue(intBgColor)
                colorCode.value = colorService.colorToText(intBgColor)
                // This only enables the button; reaching MAIN_COLOR here leaves its previous state
                // unchanged.
                if (intBgColor != MAIN_COLOR.toInt()) {
                    colorResetButtonEnabled.value = true
                    colorResetButtonColor.value = panelSettingsManager.context.getColor(R.color.white)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        }

    private fun afterTextChanged(text: String) {
        if (progressChanging) {
            progressChanging = false
            return
        }

        dataSender.send("restore_screen_brightness")

        // Partial input, such as five digits, is ignored until the code is exactly six hex digits.
        if (text.length == 6) {
            val color = text.takeIf { it.all { c -> Character.digit(c, 16) >= 0 } }?.toIntOrNull(16)

            if (color != null) {
                // Set before the hue is posted so the seek bar's response does not replace the
                // typed color with a saturated one.
                afterTextChanging = true
                // Example: "008F86" parses to 0x008F86, and the OR with the opaque alpha gives
                // 0xFF008F86, which equals MAIN_COLOR, so the reset button is left as it is.
                intBgColor = (STRANGE_COLOR or color.toLong()).toInt()

                colorEvent.postValue(intBgColor)
                val hsv = FloatArray(3)
                ColorUtils.colorToHSL(intBgColor, hsv)
                hueColorEvent.postValue(hsv[0].toInt())

                if (intBgColor != MAIN_COLOR.toInt()) {
                    colorResetButtonEnabled.value = true
                    colorResetButtonColor.value = panelSettingsManager.context.getColor(R.color.white)
                }
            }

        }
    }

    val colorCodeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            // Any edit hides the error that save shows for an invalid code.
            if (colorCodeErrorVisible.value!! == View.VISIBLE) {
                colorCodeErrorVisible.value = View.INVISIBLE
            }

            this@BackgroundSettingsDialogViewModel.afterTextChanged(s.toString())
        }
    }

    fun cancel() {
        // Posts a result with no color or logo, flagged differently from a failed save.
        closedDialog.postValue(BackgroundSettingsData(false, true))
    }

    fun save() {
        // Applies the same six-hex-digit rule as typing; on failure the error is shown and
        // closedDialog gets a result without a color.
        if(colorCode.value!!.length != 6) {
            colorCodeErrorVisible.value = View.VISIBLE
            closedDialog.postValue(BackgroundSettingsData(true, false))
            return
        }

        val hexColor = colorCode.value!!.takeIf { it.all { c -> Character.digit(c, 16) >= 0 } }?.toIntOrNull(16)

        if (hexColor == null) {
            colorCodeErrorVisible.value = View.VISIBLE
            closedDialog.postValue(BackgroundSettingsData(true, false))
            return
        }

        if (logoAddChecked.value!! && logoPath.isNotEmpty()) {
            // The logo is copied only when it is enabled and a file was chosen; a failed copy or
            // an empty returned path aborts the save.
            val result = fileService.copyFileToDir(logoPath, pathService.getLogoPath())
            if (result.isError || result.data!!.isEmpty()) {
                closedDialog.postValue(BackgroundSettingsData(true, false))
                return
            }

            logoPath = result.data!!
        }

        // The saved color is the typed code made opaque, so "FF0000" becomes 0xFFFF0000.
        closedDialog.postValue(BackgroundSettingsData(false, false, (STRANGE_COLOR or hexColor.toLong()).toInt(), logoAddChecked.value!!, logoPath))
    }

    companion object {
        // Default background color
        private const val MAIN_COLOR = 0xFF008F86
        // Opaque alpha channel
        private const val STRANGE_COLOR = 0xFF000000
    }
}
