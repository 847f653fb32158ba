/*
 * Shows a dialog driven by its view model. The view model's work starts each time the fragment
 * starts, and the closedDialog value it posts decides how the dialog closes and whether the
 * caller's click or error callback runs.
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
import ru.elnotor.webpanel.databinding.DownloadDialogFragmentBinding
import ru.elnotor.webpanel.ui.viewmodel.DownloadDialogViewModel

class DownloadDialogFragment(val click: () -> Unit, val error: () -> Unit): BaseDialogFragment() {
    private val vm: DownloadDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<DownloadDialogFragmentBinding>(LayoutInflater.from(context), R.layout.download_dialog_fragment, null, false)
        binding.lifecycleOwner = this
        binding.vm = vm

        setBackground(binding.root)
        // Touching outside does not close the dialog, which leaves the view model's closedDialog
        // to end it.
        dialog!!.setCanceledOnTouchOutside(false)

        // 0 cancels silently, -1 cancels and reports an error, anything else dismisses and reports success
        vm.closedDialog.observe(viewLifecycleOwner, Observer {
            when (it) {
                0 -> {
                    dialog!!.cancel()
                }

                -1 -> {
                    dialog!!.cancel()

                    error.invoke()
                }

                else -> {
                    // dismiss, unlike cancel, does not fire onCancel, so only click reports this
                    // outcome.
                    dialog!!.dismiss()

                    click.invoke()
                }
            }
        })

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This call sits in onStart rather than onCreateView, so vm.start runs again whenever the
        // dialog becomes visible again, and requireContext guarantees it a non-null context.
        vm.start(requireContext())
    }
}
