/*
 * Backs a dialog that creates or edits a web page entry (UrlModel) through LiveData fields bound
 * to its views. start fills those fields from an existing model, or sets the default color for a
 * new entry. A hue seek bar and a six-digit hex text field drive each other; two one-shot flags
 * stop each update from echoing back into the other. save reads the fields, validates them in
 * check, and posts either an error event or a success event carrying a new UrlModel.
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
import ru.elnotor.webpanel.model.UrlEventModel
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.common.VMUtils

class WebAddingDialogViewModel : ViewModel(), KoinComponent {
    private val vmUtils by inject<VMUtils>()

    private val dataSender by inject<DataSender>()

    val screenHeight: Int
        get() = vmUtils.getScreenSize()[1]

    private var url: UrlModel? = null

    // Suppress the feedback loop between the hue seek bar and the color code text field
    private var progressChanging = false
    private var afterTextChanging = false

    var webName = MutableLiveData("")
    var webAddress = MutableLiveData("")
    var navCheck = MutableLiveData(true)
    var visibleCheck = MutableLiveData(true)
    var keyboardHideCheck = MutableLiveData(false)
    var desktopCheck = MutableLiveData(false)
    var useChromeCheck = MutableLiveData(false)
    var updatePeriodCheck = MutableLiveData(false)
    var updatePeriod = MutableLiveData("6000")

    val urlEvent = LiveEvent<UrlEventModel>()

    /**
     * Resets urlId to -1 first, so a null argument (a new entry) never keeps the id of an entry
     * edited earlier; the -1 is passed on to the built model.
     */
    fun start(data: UrlModel?) {
        urlId = -1
        data?.let {
            urlId = it.id
            webName.value = it.name
            webAddress.value = it.address
            navCheck.value = it.nav
            visibleCheck.value = it.visible
            desktopCheck.value = it.desktop
            useChromeCheck.value = it.useChrome
            setColor(it.color)
            updatePeriodCheck.value = it.updatePeriodEnabled
            updatePeriod.value = it.updatePeriod.toString()
            keyboardHideCheck.value = it.keyboardHide
        }

        // Keeps the edited model so check can fall back to its stored update period.
        url = data

        if (data == null)
            setColor(vmUtils.getColor(R.color.colorOwen))
    }

    private var urlId = -1

    var webNameErrorVisible = MutableLiveData(View.INVISIBLE)
    val webNameTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (webNameErrorVisible.value!! == View.VISIBLE)
                webNameErrorVisible.value = View.INVISIBLE
            // Copies the typed name into colorText on every edit.
            colorText.value = s.toString()
        }
    }

    var urlErrorVisible = MutableLiveData(View.INVISIBLE)
    val urlTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (urlErrorVisible.value!! == View.VISIBLE)
                urlErrorVisible.value = View.INVISIBLE
        }
    }

    var colorText = MutableLiveData("")

    var colorCodeErrorVisible = MutableLiveData(View.INVISIBLE)
    var colorCode = MutableLiveData("0")
    val colorEvent = LiveEvent<Int>()
    val hueColorEvent = LiveEvent<Int>()

    val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // A hue change that came from the text field arrives here once; consume the flag and
            // skip, so the typed code is not replaced by a fully saturated color.
            if (afterTextChanging) {
                afterTextChanging = false
                return
            }

            dataSender.send("restore_screen_brightness")

            // Marks the colorCode write below as our own, so the next text change is ignored once.
            progressChanging = true
            // The hue comes straight from progress, with saturation 1 and lightness 0.5; for
            // example, progress 120 gives 0xFF00FF00, shown as "00ff00".
            val color = ColorUtils.HSLToColor(floatArrayOf(progress.toFloat(), 1.0f, 0.5f))
            colorEvent.postValue(color)
            colorCode.value = colorToText(color)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }

    }

    /**
     * Raises both flags before updating both views, so the first seek bar callback and the first
     * text change that follow are each skipped once. postValue delivers the two events later on
     * the main thread, while colorCode is set at once.
     */
    private fun setColor(intColor: Int) {
        progressChanging = true
        afterTextChanging = true

        colorCode.value = colorToText(intColor)
        colorEvent.postValue(intColor)
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(intColor, hsl)
        hueColorEvent.postValue(hsl[0].toInt())
    }

    /**
     * Reacts only to exactly six characters that parse as hex. Shorter input while typing leaves
     * the preview unchanged.
     */
    private fun afterTextChanged(value: String) {
        if (progressChanging) {
            progressChanging = false
            return
        }

        dataSender.send("restore_screen_brightness")

        if (value.length == 6) {
            val color = value.toIntOrNull(16)
            if (color != null) {
                afterTextChanging = true

                // Forces full alpha, so "ff0000" becomes 0xFFFF0000; the widening to Long keeps
                // the OR clear of Int sign issues.
                colorEvent.postValue((0xFF000000 or color.toLong()).toInt())
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(0xFF000000.toInt() or color, hsl)
                hueColorEvent.postValue(hsl[0].toInt())
            }
        }
    }

    // RGB part of the color as six hex digits, without alpha
    private fun colorToText(color: Int): String {
        // A color with its high bit set, such as any opaque ARGB value, is negative; masking to
        // the low 24 bits drops alpha. For example, 0xFF00FF00 becomes 0xff00, which is padded to
        // "00ff00".
        var hexString = if (color < 0) {
            (color and 0xFFFFFF).toString(16)
        } else {
            color.toString(16)
        }

        while (hexString.length < 6) {
            hexString = "0$hexString"
        }

        return hexString
    }


    fun save() {
        // Name and address are trimmed; the color code and period are passed as typed.
        check(
            urlId,
            webName.value!!.trim(),
            webAddress.value!!.trim(),
            navCheck.value!!,
            visibleCheck.value!!,
            colorCode.value!!,
            updatePeriodCheck.value!!,
            updatePeriod.value!!,
            keyboardHideCheck.value!!,
            desktopCheck.value!!,
            useChromeCheck.value!!
        )
    }


    val pageUpdatePeriodTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
            if (pageUpdatePeriodErrorVisibility.value!! == View.VISIBLE)
                pageUpdatePeriodErrorVisibility.value = View.INVISIBLE
        }
    }
    var pageUpdatePeriodErrorVisibility = MutableLiveData(View.INVISIBLE)

    val colorCodeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            if (colorCodeErrorVisible.value!! == View.VISIBLE)
                colorCodeErrorVisible.value = View.INVISIBLE
            this@WebAddingDialogViewModel.afterTextChanged(s.toString())
        }
    }

    /**
     * Checks every field, not just the first bad one, so all error labels appear together; any
     * failure posts a single error event and builds no model.
     */
    private fun check(
        urlId: Int,
        name: String,
        url: String,
        nav: Boolean,
        visible: Boolean,
        color: String,
        isUpdatePeriod: Boolean,
        updatePeriod: String,
        keyboardHide: Boolean,
        dekstop: Boolean,
        useChrome: Boolean
    ) {
        var isError = false

        if (name.isEmpty()) {
            webNameErrorVisible.value = View.VISIBLE
            isError = true
        }

        if (url.isEmpty()) {
            urlErrorVisible.value = View.VISIBLE
            isError = true
        }

        var colorIntValue: Int? = null
        when {
            color.length != 6 -> {
                colorCodeErrorVisible.value = View.VISIBLE
                isError = true
            }
            else -> {
                // The explicit digit check rejects a sign, which toIntOrNull(16) would otherwise
                // accept.
                colorIntValue = if (color.all { it in "0123456789abcdefABCDEF" }) color.toIntOrNull(16) else null
                if (colorIntValue == null) {
                    colorCodeErrorVisible.value = View.VISIBLE
                    isError = true
                }
            }
        }

        // When the period is turned off, the stored period of the edited entry is kept, or 6000
        // for a new one.
        var updatePeriodValue = this.url?.updatePeriod?.toLong() ?: 6000L
        if (isUpdatePeriod) {
            if (updatePeriod.isEmpty()) {
                pageUpdatePeriodErrorVisibility.value = View.VISIBLE
                isError = true
            } else
                try {
                    val t = updatePeriod.toLong()
                    // Accepts 10 to 6000 inclusive: "300" is stored as 300, while "5" or "7000"
                    // shows the error.
                    if (t < 10 || t > 6000) {
                        pageUpdatePeriodErrorVisibility.value = View.VISIBLE
                        isError = true
                    } else
                        updatePeriodValue = t
                } catch (e: Exception) {
                    pageUpdatePeriodErrorVisibility.value = View.VISIBLE
                    isError = true
                }
        }


        if (isError) {
            urlEvent.postValue(UrlEventModel.error())
            return
        }

        val model = UrlModel(
            urlId,
            name,
            url,
            nav,
            visible,
            (colorIntValue!! or 0xFF000000.toInt()),
            isUpdatePeriod,
            updatePeriodValue.toInt(),
            keyboardHide,
            dekstop,
            useChrome
        )

        urlEvent.postValue(UrlEventModel.success(model))
    }
}
