package ru.elnotor.webpanel.ui.viewmodel

import kotlinx.coroutines.delay

/**
 * Five-second pause (5000 ms), and it is cancellable like any other coroutine delay.
 */
private suspend fun userInactivityLongDelay() = delay(5000)
