/*
 * Suspends the calling coroutine for four seconds before the version check continues.
 */
package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun checkNewVersionDelay() {
    delay(4000) // ожидание 4 сек
}
