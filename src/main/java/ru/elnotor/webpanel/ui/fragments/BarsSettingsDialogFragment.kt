/*
 * Shows a dialog for editing bars settings: the view model is seeded from the optional data, two
 * time fields feed it through its text watchers, and two checkboxes enable or grey out the
 * matching time field and labels. When the view model's closedDialog emits a result, the dialog
 * either runs cancel and cancels itself, or passes the result to click and dismisses. Focus
 * changes on either time field ask MainActivity to restore screen brightness, on top of the touch
 * handling inherited from BaseDialogFragment.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.BarsSettingsData
import ru.elnotor.webpanel.databinding.BarsSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.BarsSettingsDialogViewModel

/**
 * click receives the emitted settings when they are not flagged as cancelled, cancel runs when
 * they are, and data is the starting state handed to the view model and may be null.
 */
class BarsSettingsDialogFragment(
    val click: (BarsSettingsData) -> Unit,
    val cancel: () -> Unit,
    private val data: BarsSettingsData?
) : BaseDialogFragment() {
    private val vm: BarsSettingsDialogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned to the dialog rather than attached here, so no parent is given and
        // attachToRoot is false.
        val binding = DataBindingUtil.inflate<BarsSettingsDialogFragmentBinding>(
            LayoutInflater.from(context), R.layout.bars_settings_dialog_fragment, null, false
        )

        // With the fragment as lifecycle owner, LiveData expressions bound in the layout update
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.vm = vm

        setBackground(binding.root)
        dialog!!.setCanceledOnTouchOutside(false)
        // upBarMode and downBarMode are read only after start(data) has run; a null mode value
        // would throw at the !! reads below.
        vm.start(data)
        binding.hideUpBarTime.addTextChangedListener(vm.hideUpBarTimeTextChanged)
        // The listener ignores its arguments, so it fires both when the field gains focus and when
        // it loses it.
        binding.hideUpBarTime.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.hideDownBarTime.addTextChangedListener(vm.hideDownBarTimeTextChanged)
        binding.hideDownBarTime.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        // Initial state: a true mode enables the field and uses the default text colour, while
        // false disables it and applies the other colour resource to the label, time label and
        // field.
        binding.hideUpBarTime.isEnabled = vm.upBarMode.value!!
        binding.hideUpBarTime.isFocusable = vm.upBarMode.value!!
        binding.hideUpBarTime.isFocusableInTouchMode = vm.upBarMode.value!!
        val  upBarModeColor = if ( vm.upBarMode.value!!) requireContext().getColor(
            R.color.colorTextDefault) else  requireContext().getColor(
            R.color.colorOwenGray)

        binding.hideUpBarLabel.setTextColor(upBarModeColor)
        binding.hideUpBarTimeLabel.setTextColor(upBarModeColor)
        binding.hideUpBarTime.setTextColor(upBarModeColor)

        binding.hideDownBarTime.isEnabled = vm.downBarMode.value!!
        binding.hideDownBarTime.isFocusable = vm.downBarMode.value!!
        binding.hideDownBarTime.isFocusableInTouchMode = vm.downBarMode.value!!

        val downBarModeColor = if ( vm.downBarMode.value!!) requireContext().getColor(
            R.color.colorTextDefault) else  requireContext().getColor(
            R.color.colorOwenGray)
        binding.hideDownBarLabel.setTextColor(downBarModeColor)
        binding.hideDownBarTimeLabel.setTextColor(downBarModeColor)
        binding.hideDownBarTime.setTextColor(downBarModeColor)

        // The checkbox state at click time drives the same enable and colour rules as the initial
        // setup; this listener changes only views, not the view model.
        binding.hideUpBarCheck.setOnClickListener(View.OnClickListener {
            val checked = binding.hideUpBarCheck.isChecked
            binding.hideUpBarTime.isEnabled = checked
            binding.hideUpBarTime.isFocusable = checked
            binding.hideUpBarTime.isFocusableInTouchMode = checked
            val upBarModeColor = if (checked) requireContext().getColor(
                R.color.colorTextDefault) else  requireContext().getColor(
                R.color.colorOwenGray)

            binding.hideUpBarLabel.setTextColor(upBarModeColor)
            binding.hideUpBarTimeLabel.setTextColor(upBarModeColor)
            binding.hideUpBarTime.setTextColor(upBarModeColor)

        })
        binding.hideDownBarCheck.setOnClickListener(View.OnClickListener {
            val checked = binding.hideDownBarCheck.isChecked
            binding.hideDownBarTime.isEnabled = checked
            binding.hideDownBarTime.isFocusable = checked
            binding.hideDownBarTime.isFocusableInTouchMode = checked
            val downBarModeColor = if (checked) requireContext().getColor(
                R.color.colorTextDefault) else  requireContext().getColor(
                R.color.colorOwenGray)
            binding.hideDownBarLabel.setTextColor(downBarModeColor)
            binding.hideDownBarTimeLabel.setTextColor(downBarModeColor)
            binding.hideDownBarTime.setTextColor(downBarModeColor)

        })
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Cancelling
        // the dialog also reaches onCancel in the base class, which restores brightness, while
        // dismiss does not.
        vm.closedDialog.observe(viewLifecycleOwner) {
            if (it.cancel) {
                cancel()
                dialog!!.cancel()
            } else {
                click(it)
                dialog!!.dismiss()
            }
        }
        return binding.root
    }

}
