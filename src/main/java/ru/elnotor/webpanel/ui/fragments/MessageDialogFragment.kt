/*
 * Dialog showing a title, an optional message and one button, with BaseDialogFragment's background
 * applied to the inflated root. A null message hides the label entirely, so it takes no space. The
 * button dismisses the dialog before running the optional click callback.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.elnotor.webpanel.R

class MessageDialogFragment(val title: String, val message: String?, val click: (() -> Unit)? = null): BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.message_dialog_fragment, container, false).apply { setBackground(this) }
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.message_label).apply {
            if (message == null) {
                visibility = View.GONE
            }
            else {
                text = message
            }
        }

        view.findViewById<TextView>(R.id.button).setOnClickListener {
            // The dialog may already be gone, so dismissal is null-safe; the callback runs either
            // way.
            dialog?.dismiss()
            click?.invoke()
        }

        return view
    }
}
