/*
 * Waits the configured timeout, then lowers system screen brightness to the pritushino level and
 * may start brightness-off. pritushinoIsRunnning is checked and cleared under pritushinoMutex
 * before anything is changed.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.os.Process
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

internal suspend fun MainViewModel.pritushinoWork(scope: CoroutineScope) {
    scope.async {
        // The timeout is in seconds; for example, 30 gives a 30000 ms wait.
        delay(1000L * panelSettingsManager.pritushinoModeTimeOut)
    }.await()

    if (!screenManager.brightnessOffEnabled) return

    pritushinoMutex.withLock(scope) {
        if (!pritushinoIsRunnning) return
        pritushinoIsRunnning=false
        // An install in progress stops the run after the flag has already been cleared.
        if (isInstalling) return
    }
    if (!panelSettingsManager.pritushinoMode) return
    val pritushinoBrightness = panelSettingsManager.pritushinoBrightness
    if (Process.myUid() == Process.SYSTEM_UID) { // только для системного UID
        val brightness = Settings.System.getInt(
            panelSettingsManager.context.contentResolver,
            "screen_brightness", 100
        )
        // This only lowers brightness: at a current 200 and a target of 50 it writes 50, and at 30
        // it leaves 30.
        if (brightness > pritushinoBrightness) {
            // снижение яркости на заданное значение
            Settings.System.putInt(
                panelSettingsManager.context.contentResolver,
                "screen_brightness", pritushinoBrightness
            )
            dataSender.send("screen_brightness_changed")
        }
        // Тушение экрана
        runBlocking {
            // Brightness is read again under brightnessOffMutex, since the write above may have
            // changed it.
            brightnessOffMutex.lock(this)
            val brightness = Settings.System.getInt(
                panelSettingsManager.context.contentResolver,
                "screen_brightness", 100
            )
            val brightnessOff=panelSettingsManager.brightnessOff
            if (panelSettingsManager.brightnessOffMode && brightness > brightnessOff) {
                startBrightnessOff()
            }
            brightnessOffMutex.unlock()
        }
    }
}
