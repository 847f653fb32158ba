/*
 * Suspends for brightnessOffModeTimeOut seconds; for example, 30 becomes delay(30000)
 * milliseconds.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun startBrightnessOffDelayAsync(viewModel: MainViewModel) = delay(1000L * viewModel.panelSettingsManager.brightnessOffModeTimeOut)
