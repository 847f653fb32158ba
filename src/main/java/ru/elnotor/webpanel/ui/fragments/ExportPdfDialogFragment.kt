/*
 * Shows a dialog where the user types a file name for exporting the given bytes. onCreateView
 * copies the constructor's name and data into the view model, so both must be set before the view
 * is built. Results come back through closedDialog: error codes put a message under the name field
 * and keep the dialog open, while CANCEL and SUCCESS close it and pass the result to the optional
 * click callback.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlinx.android.synthetic.main.export_pdf_dialog_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.databinding.ExportPdfDialogFragmentBinding
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.ExportPdfDialogViewModel

open class ExportPdfDialogFragment(
    val name: String,
    val data: ByteArray,
    val click: ((ResultData<UsbService.ExportCode>)->Unit)? = null
): BaseDialogFragment() {

    private val vm: ExportPdfDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ExportPdfDialogFragmentBinding>(
            LayoutInflater.from(context),
            R.layout.export_pdf_dialog_fragment,
            null,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.fileName.value = name
        vm.data = data

        val root = binding.root
        setBackground(root)
        // Taps outside do not close the dialog, so the user must press one of the dialog's own
        // actions.
        dialog!!.setCanceledOnTouchOutside(false)
        root.file_name.addTextChangedListener(vm.textChanged)
        // Focusing the name field restores screen brightness, but only when the host activity is a
        // MainActivity; otherwise nothing happens.
        root.file_name.setOnFocusChangeListener { v, hasFocus ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        vm.closedDialog.observe(this) {
            when{
                // A failed result shows the settings error whatever export code it carries.
                it.isError() -> root.file_name_error.text = getString(R.string.export_settings_error)
                else -> when(it.data){
                    UsbService.ExportCode.ERROR -> root.file_name_error.text = getString(R.string.empty_field_error)
                    UsbService.ExportCode.FILE_NAME_ERROR -> root.file_name_error.text = getString(R.string.file_name_error)
                    // For CANCEL the callback runs before the dialog is cancelled, while SUCCESS
                    // dismisses first and then calls back.
                    UsbService.ExportCode.CANCEL -> {
                        click?.invoke(it)
                        dialog!!.cancel()
                    }
                    UsbService.ExportCode.SUCCESS -> {
                        dialog!!.dismiss()
                        click?.invoke(it)
                    }
                    else -> root.file_name_error.text = getString(R.string.usb_is_off)
                }
            }
        }

        return root
    }
}
