/*
 * Suspends the calling coroutine for 100 ms before brightness is restored.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun restoreScreenBrightnessDelayAsync() {
    delay(100) // ожидание 100 мсек
}
