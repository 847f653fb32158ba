/*
 * Shows a dialog that adds a new UrlModel or, when data is given, edits that one. The three text
 * fields, the update-period field and the colour slider pass their input to
 * WebAddingDialogViewModel, which is started with data. The dialog watches the view model's
 * colour, hue and URL events. A SUCCESS URL event passes the resulting UrlModel to click and
 * closes the dialog. A cancel through the dialog or the cancel button runs cancel instead.
 */
package ru.elnotor.webpanel.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.WebAddingDialogFragmentBinding
import ru.elnotor.webpanel.model.UrlEventModel
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.OwenEditorActionListener
import ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel

/**
 * A null data means adding. A non-null one switches the title to editing and is passed to
 * vm.start.
 */
class WebAddingDialogFragment(val click: (data: UrlModel) -> Unit, val cancel: () -> Unit, val data: UrlModel? = null): BaseDialogFragment() {
    private val vm: WebAddingDialogViewModel by viewModel()

    /**
     * The caller's callback runs before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        cancel.invoke()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WebAddingDialogFragmentBinding>(
            LayoutInflater.from(context),
            R.layout.web_adding_dialog_fragment,
            null,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = vm
        val root = binding.root
        setBackground(root)
        // Taps outside no longer cancel the dialog, so onCancel is reached by other means such as
        // the back key.
        dialog!!.setCanceledOnTouchOutside(false)
        // This must run before the updatePeriodCheck value is read with !!, which throws if that
        // value is null.
        vm.start(data)

        // The title falls back to an empty string when the fragment has no activity.
        if (data != null) {
            binding.title.text = activity?.getString(R.string.edit_page_title) ?: ""
        }

        // Each editable field reports text changes to its own view-model watcher and shares the
        // same editor-action handling.
        binding.webName.addTextChangedListener(vm.webNameTextChanged)
        binding.webName.setOnEditorActionListener(OwenEditorActionListener())

        binding.webAddress.addTextChangedListener(vm.urlTextChanged)
        binding.webAddress.setOnEditorActionListener(OwenEditorActionListener())

        binding.colorCode.addTextChangedListener(vm.colorCodeTextChanged)
        binding.colorCode.setOnEditorActionListener(OwenEditorActionListener())

        binding.webName.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
        binding.webAddress.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
        binding.colorCode.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }

        //Update period state change init
        val updatePeriodCheck = vm.updatePeriodCheck.value!!
        // A checked state enables the period field and uses defaultText; an unchecked one disables
        // it and greys the three views with colorOwenGray.
        binding.pageUpdatePeriod.isEnabled = updatePeriodCheck
        val updatePeriodColor = requireContext().getColor(if (updatePeriodCheck) R.color.defaultText else R.color.colorOwenGray)
        binding.pageUpdatePeriodLabel.setTextColor(updatePeriodColor)
        binding.updatePeriodCheckLabel.setTextColor(updatePeriodColor)
        binding.pageUpdatePeriod.setTextColor(updatePeriodColor)

        // Repeats the initial mapping, but takes the new state from the button's isChecked rather
        // than from the view model.
        binding.updatePeriodButton.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            val updatePeriodCheckNew = binding.updatePeriodButton.isChecked
            binding.pageUpdatePeriod.isEnabled = updatePeriodCheckNew
            val updatePeriodColorNew = requireContext().getColor(if (updatePeriodCheckNew) R.color.defaultText else R.color.colorOwenGray)
            binding.pageUpdatePeriodLabel.setTextColor(updatePeriodColorNew)
            binding.updatePeriodCheckLabel.setTextColor(updatePeriodColorNew)
            binding.pageUpdatePeriod.setTextColor(updatePeriodColorNew)
        }

        binding.pageUpdatePeriod.setOnEditorActionListener(OwenEditorActionListener())
        binding.pageUpdatePeriod.addTextChangedListener(vm.pageUpdatePeriodTimeTextChanged)
        binding.pageUpdatePeriod.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }

        // The caller's cancel callback runs before the dialog itself is dismissed.
        binding.cancelButton.setOnClickListener {
            cancel.invoke()
            dialog?.dismiss()
        }

        binding.colorSlider.setOnSeekBarChangeListener(vm.seekBarChangeListener)

        vm.colorEvent.observe(viewLifecycleOwner) {
            // The swatch's background must be a GradientDrawable, or this cast throws.
            val colorDrawable = binding.color.background as GradientDrawable
            colorDrawable.setColor(it)
        }

        // The view model pushes a hue value back onto the slider, which sets its position.
        vm.hueColorEvent.observe(viewLifecycleOwner) {
            binding.colorSlider.progress = it
        }

        // Only SUCCESS is handled here. Its url is asserted non-null, and click runs before the
        // dialog is dismissed.
        vm.urlEvent.observe(viewLifecycleOwner) {
            when (it.event) {
                UrlEventModel.UrlEvent.SUCCESS -> {
                    click.invoke(it.url!!)
                    dialog?.dismiss()
                }
                else -> {}
            }
        }
        return root
    }
}
