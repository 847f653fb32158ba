/*
 * Suspends for five seconds, ending early if the coroutine is cancelled.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun startUserInactivityTimerDelayAsync2() = delay(5000)
