/*
 * Hides the soft keyboard when the editor reports the Next action or the Enter key code.
 */
package ru.elnotor.webpanel.ui.common

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

open class OwenEditorActionListener : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, keyCode: Int, event: KeyEvent?): Boolean {

        // Any other value returns false, so the text view handles it as usual.
        if (keyCode != EditorInfo.IME_ACTION_NEXT && keyCode != KeyEvent.KEYCODE_ENTER) return false

        val inputManager = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        inputManager?.hideSoftInputFromWindow(v?.windowToken, 0)

        // Returning true marks the action as handled, so the default behaviour for that action
        // does not run.
        return true
    }

}
