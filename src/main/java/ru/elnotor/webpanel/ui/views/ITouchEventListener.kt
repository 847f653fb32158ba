/*
 * Observes each touch event passed on; returning nothing, it cannot consume them.
 */
package ru.elnotor.webpanel.ui.views

import android.view.MotionEvent

interface ITouchEventListener {
    fun onTouchEvent(event: MotionEvent)
}
