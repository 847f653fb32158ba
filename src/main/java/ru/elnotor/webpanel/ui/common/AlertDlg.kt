/*
 * Shows a modal message with a single OK button, optionally titled.
 */
package ru.elnotor.webpanel.ui.common

import android.content.Context

import androidx.appcompat.app.AlertDialog

import ru.elnotor.webpanel.R

class AlertDlg {

    companion object {

        fun show (context: Context, msg: String){
            val dlg = AlertDialog.Builder(context)
            dlg.setMessage(msg)
            dlg.setNeutralButton(context.getString(R.string.ok)) { dlgI, _ -> dlgI.dismiss() }
            // With cancelling turned off, back presses and outside taps do not close the dialog,
            // so only OK dismisses it.
            dlg.setCancelable(false)
            dlg.create().show()
        }

        fun show (context: Context, title: String, msg: String){
            val dlg = AlertDialog.Builder(context)
            dlg.setTitle(title)
            dlg.setMessage(msg)
            dlg.setNeutralButton(context.getString(R.string.ok)) { dlgI, _ -> dlgI.dismiss() }
            dlg.setCancelable(false)
            dlg.create().show()
        }
    }

}
