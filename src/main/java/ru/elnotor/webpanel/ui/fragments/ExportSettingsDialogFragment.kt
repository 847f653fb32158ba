/*
 * Shows a dialog for naming an exported settings file and passes the export result back to the
 * caller. Only the initial name goes into the view model, and the field's edits go to its text
 * watcher. The observer on vm.closedDialog shows error text or closes the dialog, following the
 * same branches as the file export dialog.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.databinding.ExportSettingsDialogFragmentBinding
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.ExportSettingsDialogViewModel

/**
 * The callback receives the view model's own ResultData, not a composed file name.
 */
class ExportSettingsDialogFragment(
    val name: String,
    val click: ((ResultData<UsbService.ExportCode>) -> Unit)? = null
) : BaseDialogFragment() {
    private val vm by viewModel<ExportSettingsDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ExportSettingsDialogFragmentBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.export_settings_dialog_fragment, null, false
            )
        binding.lifecycleOwner = this
        binding.vm = vm
        // Unlike the file export dialog, there is no title and no init call, so the view model
        // starts with only this name.
        vm.fileName.value = name
        val view = binding.root
        setBackground(view)
        dialog!!.setCanceledOnTouchOutside(false)

        binding.fileName.addTextChangedListener(
            binding.vm!!.textChanged
        )

        binding.fileName.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        vm.closedDialog.observe(viewLifecycleOwner, Observer {
            if (it.isError) {
                // An error result always shows the export-settings message, whatever code it
                // carries.
                binding.fileNameError.text = getString(R.string.export_settings_error)
            } else {
                when (it.data) {
                    UsbService.ExportCode.ERROR -> {
                        binding.fileNameError.text = getString(R.string.empty_field_error)
                    }
                    UsbService.ExportCode.FILE_NAME_ERROR -> {
                        binding.fileNameError.text = getString(R.string.file_name_error)
                    }
                    UsbService.ExportCode.CANCEL -> {
                        // The emitted result is forwarded unchanged, and then the dialog is
                        // cancelled.
                        click?.invoke(it)
                        dialog!!.cancel()
                    }
                    UsbService.ExportCode.SUCCESS -> {
                        // The dialog is dismissed first and the caller is notified afterwards,
                        // which is the reverse of CANCEL.
                        dialog!!.dismiss()
                        click?.invoke(it)
                    }
                    else -> {
                        // Any code not matched above, including null, shows the USB-off message.
                        binding.fileNameError.text = getString(R.string.usb_is_off)
                    }
                }
            }
        })

        return view
    }
}
