/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun stopUserInactivityTimerDelayAsync() = delay(100)
