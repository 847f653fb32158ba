package ru.elnotor.webpanel.ui.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the on-screen keyboard of a window.
 */
object KeyboardManager {

    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view the keyboard can still be up for the window, so any view of the
        // window gives the token.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideSoftKeyboard(view)
    }

    /**
     * The fragment's own view is used first, so a dialog fragment hides the keyboard of its dialog
     * window.
     */
    fun hideSoftKeyboard(fragment: Fragment) {
        val view = fragment.view?.findFocus() ?: fragment.view
        if (view != null) {
            hideSoftKeyboard(view)
            return
        }
        fragment.activity?.let { hideSoftKeyboard(it) }
    }

    private fun hideSoftKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
