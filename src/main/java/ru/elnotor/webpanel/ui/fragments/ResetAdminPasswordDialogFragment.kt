/*
 * Shows a data-bound dialog for entering a code, checked by a view model that Koin supplies, and
 * reports the outcome to the caller through click. Each edit of the code field goes through the
 * view model's codeErrorWatcher. The view model's resultEvent decides how the dialog closes: 0
 * reports false and cancels, 1 reports true and dismisses, and any other value leaves the dialog
 * open.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.ResetAdminPasswordDialogFragmentBinding
import ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel

class ResetAdminPasswordDialogFragment(val click: (detailed: Boolean) -> Unit) :
    BaseDialogFragment() {

    private val vm: ResetAdminPasswordDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding =
            DataBindingUtil.inflate<ResetAdminPasswordDialogFragmentBinding>(
                layoutInflater,
                R.layout.reset_admin_password_dialog_fragment,
                null,
                false
            )
        // Lets LiveData expressions in the layout that read vm refresh the bound views.
        binding.lifecycleOwner = this
        binding.vm = vm
        val layout = binding.root
        setBackground(layout)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = dialog?.window?.attributes
        if (lp != null) {
            // Opens the keyboard together with the dialog so the code can be typed at once.
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialog?.window?.attributes = lp
        }

        binding.code.addTextChangedListener(vm.codeErrorWatcher)

        vm.resultEvent.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    click.invoke(false)
                    dialog?.cancel()
                }
                1 -> {
                    click.invoke(true)
                    dialog?.dismiss()
                }
            }
        }

        return layout
    }

}
