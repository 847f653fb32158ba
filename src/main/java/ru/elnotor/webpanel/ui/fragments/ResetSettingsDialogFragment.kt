/*
 * Shows a data-bound dialog for entering a code, checked by a view model that Koin supplies, and
 * reports the outcome through click. The view model's result either closes the dialog or, on -1,
 * reveals the code error. A value of 0 cancels and reports false, and 1 dismisses and reports
 * true. The next edit of the code field hides the error again.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.ResetSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel

class ResetSettingsDialogFragment(val click: (detailed: Boolean) -> Unit) :
    BaseDialogFragment() {

    private val vm: ResetSettingsDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ResetSettingsDialogFragmentBinding>(layoutInflater, R.layout.reset_settings_dialog_fragment, null, false)
        binding.lifecycleOwner = this
        binding.vm = vm
        val layout = binding.root
        setBackground(layout)
        // Taps outside the dialog do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        val lp = dialog?.window?.attributes
        if (lp != null) {
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            dialog?.window?.attributes = lp
        }

        binding.code.addTextChangedListener(object : OwenTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (binding.codeError.visibility == View.VISIBLE) {
                    // INVISIBLE rather than GONE keeps the error's space, so the layout does not
                    // shift as the error toggles.
                    binding.codeError.visibility = View.INVISIBLE
                }
            }
        })

        // Observing with viewLifecycleOwner drops this observer when the dialog's view is
        // destroyed.
        vm.result.observe(viewLifecycleOwner) {
            // Values other than 0, 1 and -1 change nothing.
            when (it) {
                0 -> {
                    click.invoke(false)
                    dialog?.cancel()
                }
                1 -> {
                    click.invoke(true)
                    dialog?.dismiss()
                }
                -1 -> {
                    binding.codeError.visibility = View.VISIBLE
                }
            }
        }

        return layout
    }

}
