/*
 * Asks which reset to run and reports the choice as a number through click: 1 for the password
 * button, 2 for the settings button and 0 for close. Each handler calls click before closing, so
 * the caller acts while the dialog is still shown.
 */
package ru.elnotor.webpanel.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.model.UrlModel

class ResetPasswordAskDialogFragment(val click: (buttonNumber: Int) -> Unit, val data: UrlModel? = null) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.reset_password_ask_dialog_fragment, container, false)
        view.background = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_background)
        // Clears the window's own background so only the drawable set on the view shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)

        view.findViewById<TextView>(R.id.reset_settings_button).setOnClickListener {
            click.invoke(2)
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.reset_password_button).setOnClickListener {
            click.invoke(1)
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.close_button).setOnClickListener {
            click.invoke(0)
            // Cancel, unlike dismiss, also fires any cancel listener set on the dialog.
            dialog?.cancel()
        }

        return view
    }

}
