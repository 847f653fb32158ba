/*
 * Records the start time, starts the update timer and USB service, then checks for a new version.
 */
package ru.elnotor.webpanel.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import java.util.Date

internal suspend fun MainViewModel.startupSequence(activity: AppCompatActivity) {

    startTime = Date()
    updateManager.startTimer()
    usbServiceStart(activity = activity)
    checkNewVersion()
}
