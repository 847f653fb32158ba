/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun usbServiceDelay() = delay(1000)
