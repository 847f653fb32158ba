/*
 * Base dialog that routes touches on its content and window to MainActivity's brightness restore,
 * and restores it again on cancel; subclasses call setBackground from onCreateView to give the
 * content its drawable and centre it on a transparent window.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.ui.activity.MainActivity

open class BaseDialogFragment : DialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes touches on the content view so they go no further.
        view.setOnTouchListener { _, event ->
            (activity as? MainActivity)?.restoreScreenBrightness(event)
            true;
        }

        // Returning false leaves decor-view touches unhandled, so normal window handling still
        // runs.
        dialog!!.window!!.decorView.setOnTouchListener { _, event ->
            (activity as? MainActivity)?.restoreScreenBrightness(event)
            false;
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? MainActivity)?.restoreScreenBrightness(null, true)
    }

    /**
     * Needs an attached context and an existing dialog window; both are force-unwrapped and throw
     * if absent.
     */
    fun setBackground(view: View) {
        view.background = ContextCompat.getDrawable(requireContext(),R.drawable.dialog_background)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
    }
}
