/*
 * Shows a dialog for naming an exported file and reports how the export ended. onCreateView seeds
 * the view model with the title, name, data, source path and extension, then routes the name
 * field's edits to the view model's text watcher. The observer on vm.closedDialog turns each
 * result into either an error line under the field or closing the dialog. A CANCEL or SUCCESS
 * result also sends the caller the code with the full file name.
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
import ru.elnotor.webpanel.databinding.ExportFileDialogFragmentBinding
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.ExportFileDialogViewModel

/**
 * data and sourceFile are both nullable and go to vm.init unchanged.
 */
open class ExportFileDialogFragment(
    private val title: String,
    private val name: String,
    private val ext: String,
    private val data: ByteArray?,
    private val sourceFile: String?,
    private val click: ((ResultData<Pair<UsbService.ExportCode, String>>) -> Unit)? = null
) : BaseDialogFragment() {
    private val vm by viewModel<ExportFileDialogViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<ExportFileDialogFragmentBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.export_file_dialog_fragment, null, false
            )
        binding.lifecycleOwner = this
        binding.vm = vm
        // These are written on every view creation, so the dialog opens with the constructor
        // values.
        vm.title.value = title
        vm.fileName.value = name
        vm.init(data, sourceFile, ext)
        val view = binding.root
        setBackground(view)
        // Touching outside the dialog does not close it, so only the closedDialog results below
        // can close it.
        dialog!!.setCanceledOnTouchOutside(false)

        binding.fileName.addTextChangedListener(
            binding.vm!!.textChanged
        )

        // This runs on any focus change, both gained and lost, and does nothing if the host is not
        // MainActivity.
        binding.fileName.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        vm.closedDialog.observe(viewLifecycleOwner, Observer {
            // isError is checked before data, so an error shows the save message whatever code it
            // carries.
            if (it.isError) {
                binding.fileNameError.text = getString(R.string.save_file_error)
            } else {
                when (it.data) {
                    UsbService.ExportCode.ERROR -> {
                        binding.fileNameError.text = getString(R.string.empty_field_error)
                    }
                    UsbService.ExportCode.FILE_NAME_ERROR -> {
                        binding.fileNameError.text = getString(R.string.file_name_error)
                    }
                    UsbService.ExportCode.CANCEL -> {
                        // The callback runs before cancel. The name is the field text plus "."
                        // plus vm.ext, so "report" with "csv" gives "report.csv".
                        click?.invoke(ResultData(UsbService.ExportCode.CANCEL to "${vm.fileName.value.toString()}.${vm.ext}"))
                        dialog!!.cancel()
                    }
                    UsbService.ExportCode.SUCCESS -> {
                        // Unlike CANCEL, the dialog is dismissed before the callback runs.
                        dialog!!.dismiss()
                        click?.invoke(ResultData(UsbService.ExportCode.SUCCESS to "${vm.fileName.value.toString()}.${vm.ext}"))
                    }
                    else -> {
                        // Any other code, including null data, shows the USB-off message.
                        binding.fileNameError.text = getString(R.string.usb_is_off)
                    }
                }
            }
        })

        return view
    }

}
