/*
 * Suspends for 100 milliseconds, ending early if the coroutine is cancelled.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun startUserInactivityTimerDelayAsync() = delay(100)
