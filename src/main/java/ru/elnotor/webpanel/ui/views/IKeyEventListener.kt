/*
 * Called by the views for key events; keyCode 0 marks calls from dispatchKeyEvent.
 */
package ru.elnotor.webpanel.ui.views

import android.view.KeyEvent

fun interface IKeyEventListener {
    fun onKeyEvent(keyCode: Int, event: KeyEvent?)
}
