/*
 * Asks the user to choose reset or shutdown: each button reports its choice through click and
 * closes the dialog, and any cancel of the dialog calls the cancel callback.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import ru.elnotor.webpanel.R

class ShutdownDialogFragment(val click: (Boolean) -> Unit, val cancel: () -> Unit): BaseDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.shutdown_dialog_fragment, container, false)

        setBackground(view)

        // Reassigning the attributes is what makes the window apply the changed soft input mode.
        dialog?.window?.attributes?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        dialog?.window?.attributes = dialog?.window?.attributes

        val resetBtn = view.findViewById<TextView>(R.id.reset_button)
        // cancel() also triggers onCancel, so the reset path runs click(false) and then the cancel
        // callback.
        resetBtn.setOnClickListener {
            click(false)
            dialog?.cancel()
        }

        val shutdownButton = view.findViewById<TextView>(R.id.shutdown_button)
        // dismiss() does not trigger onCancel, so only click(true) runs.
        shutdownButton.setOnClickListener {
            click(true)
            dialog?.dismiss()
        }

        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        cancel()
        super.onCancel(dialog)
    }
}
