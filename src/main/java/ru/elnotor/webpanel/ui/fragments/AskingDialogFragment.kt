/*
 * Shows a confirmation dialog on top of BaseDialogFragment, with a title, a message and two
 * buttons whose texts the caller supplies. OK runs the click callback and then dismisses the
 * dialog. Cancel cancels the dialog, which reaches onCancel and runs the optional cancel callback.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.elnotor.webpanel.R

class AskingDialogFragment(
    val title: String,
    val message: String,
    private val cancelText: String,
    private val okText: String,
    val click: () -> Unit,
    val cancel: (() -> Unit)? = null,
) :
    BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.asking_dialog_fragment, container, false)
        setBackground(view)

        view.findViewById<TextView>(R.id.title).let {
            it.text = title
            // An empty title hides both the title view and its separator, so only the message and
            // buttons remain.
            if (title.isEmpty()) {
                it.visibility = View.GONE
                view.findViewById<View>(R.id.separate).visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.message_label).text = message
        view.findViewById<TextView>(R.id.cancel_button).text = cancelText
        view.findViewById<TextView>(R.id.ok_button).text = okText

        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            // Disabling the button stops a second tap before the dialog closes.
            it.isEnabled = false
            dialog?.cancel()
        }

        view.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            // The button is disabled while click() runs and enabled again before the dismiss.
            // dismiss() does not pass through onCancel, so the cancel callback does not fire after
            // OK.
            it.isEnabled = false
            click()
            it.isEnabled = true
            dialog?.dismiss()
        }
        return view
    }

    /**
     * Runs whenever the dialog is cancelled, including through the cancel button's
     * dialog?.cancel(). The callback runs before the superclass handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancel?.invoke()
        super.onCancel(dialog)
    }
}
