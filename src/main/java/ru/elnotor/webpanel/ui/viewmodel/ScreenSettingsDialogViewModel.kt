/*
 * Backs a screen settings dialog that edits brightness, a dimming mode and a brightness-off mode.
 * start fills the fields from the passed ScreenSettingsData, falling back to PanelSettingsManager,
 * and registers the model with DataSender so listen can receive outside brightness changes. Seek
 * bar listeners and text watchers then update the fields, and the watchers also clear error flags.
 * save validates the enabled timeouts, shows errors or posts the result through closedDialog;
 * cancel posts a cancelled result instead. Both seek bar stop handlers keep pritushinoBrightness
 * at least as high as brightnessOff.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.content.Context
import android.os.Process
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.data.ScreenSettingsData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.ui.common.OwenTextWatcher

class ScreenSettingsDialogViewModel : ViewModel(), KoinComponent, IDataReceiver {
    private val panelSettingsManager by inject<PanelSettingsManager>()
    private val dataSender by inject<DataSender>()

    //screen brightness
    private var isUpdateScreenBrightnessFromOut = false
    var brightness = 100
    val seekBarChangeListener: OnSeekBarChangeListener = object : OnSeekBarChangeListener {
        // fromUser is ignored. Every progress change, including ones set from code, goes through
        // updateScreenBrightness.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val context = seekBar.context
            updateScreenBrightness(context, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    var pritushinoMode = MutableLiveData<Boolean>(true)
    var pritushinoModeTimeOut = MutableLiveData<String>("20")
    val pritushinoModeTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Any edit of the timeout text sends "restore_screen_brightness" through dataSender.
            // It also hides a validation error left by an earlier save.
            dataSender.send("restore_screen_brightness")
            if (pritushinoModeTimeErrorVisibility.value!! == View.VISIBLE) {
                pritushinoModeTimeErrorVisibility.value = View.INVISIBLE
            }
        }
    }
    var pritushinoModeTimeErrorVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var pritushinoBrightness = 140
    val pritushinoSeekBarChangeListener = object : OnSeekBarChangeListener {
        // Only records the value. The clamp against brightnessOff waits until the thumb is
        // released.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            pritushinoBrightness = progress
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        // If the dim level was dragged below the off level, it is raised to match and posted so
        // the view can move its bar. Example: brightnessOff 50 and release at 30 gives
        // pritushinoBrightness 50.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (brightnessOff > pritushinoBrightness) {
                pritushinoBrightness = brightnessOff
                pritushinoBrightnessCorrected.postValue(pritushinoBrightness)
            }
        }
    }
    /**
     * One-shot event carrying the corrected dim level from either stop handler.
     */
    var pritushinoBrightnessCorrected = LiveEvent<Int>()

    var brightnessOffMode = MutableLiveData<Boolean>(true)
    var brightnessOffModeTimeOut = MutableLiveData<String>("1800")
    val brightnessOffModeTimeTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // Same rule as the dimming timeout watcher: each edit asks for the brightness to be
            // restored and clears the error flag.
            dataSender.send("restore_screen_brightness")
            if (brightnessOffModeTimeErrorVisibility.value!! == View.VISIBLE) {
                brightnessOffModeTimeErrorVisibility.value = View.INVISIBLE
            }
        }
    }
    var brightnessOffModeTimeErrorVisibility = MutableLiveData<Int>(View.INVISIBLE)
    var brightnessOff = 10
    val brightnessOffSeekBarChangeListener = object : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            brightnessOff = progress
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        // Applies the same rule from the other side. Raising brightnessOff above the dim level
        // pushes the dim level up to it, for example off 80 over dim 60 gives dim 80.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (brightnessOff > pritushinoBrightness) {
                pritushinoBrightness = brightnessOff
                pritushinoBrightnessCorrected.postValue(pritushinoBrightness)
            }
        }
    }

    var screenBrightnessChanged = LiveEvent<Int>()

    var closedDialog = LiveEvent<ScreenSettingsData>()

    /**
     * Holds the system brightness read in start, defaulting to 100 when the setting is absent.
     */
    var prevScreenBrightness = 100

    override fun listen(data: Any?) {
        // Reacts only to the "screen_brightness_changed" message and ignores everything else sent
        // through DataSender.
        if (data.toString() == "screen_brightness_changed") {
            val systemScreenBrightness = Settings.System.getInt(
                panelSettingsManager.context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, 100
            )
            // Sets brightness and the skip flag together before posting, so the progress callback
            // caused by the new value does not write it back.
            viewModelScope.launch {
                brightness = systemScreenBrightness
                isUpdateScreenBrightnessFromOut = true
                screenBrightnessChanged.postValue(systemScreenBrightness)
            }
        }
    }

    fun start(screenData: ScreenSettingsData?) {
        // A null screenData or a null screenBrightness falls back to the stored panel setting.
        val screenBrightness =
            if (screenData?.screenBrightness == null) panelSettingsManager.screenBrightness else screenData.screenBrightness
        prevScreenBrightness = Settings.System.getInt(
            panelSettingsManager.context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 100
        )
        // When the app runs as the system UID, the live system brightness wins over the saved
        // value.
        brightness =
            if (Process.myUid() == Process.SYSTEM_UID) prevScreenBrightness else screenBrightness

        pritushinoMode.value = screenData?.pritushinoMode ?: panelSettingsManager.pritushinoMode
        pritushinoModeTimeOut.value =
            screenData?.pritushinoModeTimeOut?.toString() ?: panelSettingsManager.pritushinoModeTimeOut.toString()
        pritushinoBrightness = screenData?.pritushinoBrightness ?: panelSettingsManager.pritushinoBrightness

        brightnessOffMode.value = screenData?.brightnessOffMode ?: panelSettingsManager.brightnessOffMode
        brightnessOffModeTimeOut.value =
            screenData?.brightnessOffModeTimeOut?.toString() ?: panelSettingsManager.brightnessOffModeTimeOut.toString()
        brightnessOff = screenData?.brightnessOff ?: panelSettingsManager.brightnessOff

        // Registers for listen callbacks. Outside brightness changes are heard only after start.
        dataSender.add(this)
    }

    fun cancel() {
        // Posts a result with cancel set and no setting values.
        closedDialog.postValue(ScreenSettingsData(false, cancel = true))
    }

    fun save() {
        // These start as the stored timeouts and stay so for a disabled mode, so a disabled mode
        // keeps its old timeout in the result.
        var pritushinoModeTimeInt = panelSettingsManager.pritushinoModeTimeOut.toLong()
        var brightnessOffModeTimeInt = panelSettingsManager.brightnessOffModeTimeOut.toLong()
        var isHasError = false
        // Only enabled modes are checked. Empty text, text that is not a number, or a value
        // outside 5..6000 inclusive sets the error flag. Example: "4" fails, while "5" and "6000"
        // pass.
        if (pritushinoMode.value!!) {
            if (pritushinoModeTimeOut.value!!.isEmpty()) {
                pritushinoModeTimeErrorVisibility.value = View.VISIBLE
                isHasError = true
            } else {
                try {
                    pritushinoModeTimeInt = pritushinoModeTimeOut.value!!.toLong()
                    if (pritushinoModeTimeInt < 5 || pritushinoModeTimeInt > 6000) {
                        pritushinoModeTimeErrorVisibility.value = View.VISIBLE
                        isHasError = true
                    }
                } catch (e: Exception) {
                    pritushinoModeTimeErrorVisibility.value = View.VISIBLE
                    isHasError = true
                }
            }
        }
        // This block runs even if the dimming check already failed, so both error messages can
        // show after one save.
        if (brightnessOffMode.value!!) {
            if (brightnessOffModeTimeOut.value!!.isEmpty()) {
                brightnessOffModeTimeErrorVisibility.value = View.VISIBLE
                isHasError = true
            } else {
                try {
                    brightnessOffModeTimeInt = brightnessOffModeTimeOut.value!!.toLong()
                    if (brightnessOffModeTimeInt < 5 || brightnessOffModeTimeInt > 6000) {
                        brightnessOffModeTimeErrorVisibility.value = View.VISIBLE
                        isHasError = true
                    }
                } catch (e: Exception) {
                    brightnessOffModeTimeErrorVisibility.value = View.VISIBLE
                    isHasError = true
                }
            }
        }
        // Nothing is posted while any error is shown. The dialog stays open for corrections.
        if (isHasError) return
        closedDialog.postValue(
            ScreenSettingsData(
                true,
                false,
                screenBrightness = this@ScreenSettingsDialogViewModel.brightness,
                pritushinoMode = pritushinoMode.value!!,
                pritushinoModeTimeOut = pritushinoModeTimeInt.toInt(),
                pritushinoBrightness = pritushinoBrightness,
                brightnessOffMode = brightnessOffMode.value!!,
                brightnessOffModeTimeOut = brightnessOffModeTimeInt.toInt(),
                brightnessOff = brightnessOff
            )
        )
    }

    /**
     * Clears the one-shot skip flag and returns without changing brightness. Otherwise it writes
     * the system setting only when running as the system UID, and in every other case it just
     * records the value for save.
     */
    private fun updateScreenBrightness(context: Context, progress: Int) {
        if (isUpdateScreenBrightnessFromOut) {
            isUpdateScreenBrightnessFromOut = false
            return
        }
        if (Process.myUid() == Process.SYSTEM_UID) {
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, progress)
        }
        brightness = progress
    }


}
