/*
 * Shows a confirmation dialog for removing one UrlModel entry, adding the entry's name to the
 * prompt from the layout. The yes button passes the entry to click and then dismisses the dialog.
 * The cancel button, the back key and cancelling via onCancel all end in the cancel callback.
 * onStart places the window using the screen size from VMUtils and turns off cancelling by an
 * outside touch.
 */
package ru.elnotor.webpanel.ui.fragments

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.koin.android.ext.android.inject

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.ui.common.VMUtils

class WebRemovingDialogFragment(
    val click: (UrlModel) -> Unit,
    val cancel: () -> Unit,
    val data: UrlModel
) : BaseDialogFragment() {

    private val vmUtils: VMUtils by inject()

    override fun onCancel(dialog: DialogInterface) {
        cancel.invoke()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.web_removing_dialog_fragment, container, false)
        setBackground(view)
        view.findViewById<TextView>(R.id.remove_name_label).apply {
            // The layout's own label text T becomes "T 'name'?", so a name of News gives "T
            // 'News'?".
            text = "$text '"+data.name+"'?"
        }

        view.findViewById<TextView>(R.id.yes_button).apply {
            setOnClickListener {
                 click.invoke(data)
                dialog?.dismiss()
            }
        }
        view.findViewById<TextView>(R.id.cancel_button).apply {
            setOnClickListener {
                // dialog.cancel() reaches onCancel, which calls cancel. When there is no dialog,
                // the callback is called directly instead, so it runs once either way.
                if (dialog == null) cancel.invoke()
                dialog?.cancel()
            }
        }
        return view
    }
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            attributes = attributes.apply {
                // With TOP gravity, y is an offset from the top. If getScreenSize()[1] is 1920,
                // then y = (1920 - 160) / 2 = 880.
                gravity = Gravity.TOP
                // Shift the dialog down to roughly the vertical centre of the screen
                y = (vmUtils.getScreenSize()[1] - 160) / 2
            }
        }
        dialog!!.setCanceledOnTouchOutside(false)
    }

}
