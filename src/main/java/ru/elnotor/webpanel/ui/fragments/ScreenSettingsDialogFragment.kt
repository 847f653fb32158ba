/*
 * Shows a dialog for screen brightness settings: it binds a view model, seeds it with the passed
 * data, then copies its values into three sliders and two optional modes, each mode having a time
 * field and slider that a checkbox enables and colors. Text, focus and slider listeners come from
 * the view model, and its LiveData pushes corrected slider positions back to the views. The
 * closedDialog event ends the dialog: a cancel runs the cancel callback and, when the process runs
 * as the system user, writes the previous brightness back to system settings, while an apply hands
 * the result to click. vm.start(data) must run before any initial value is read.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ScreenSettingsData
import ru.elnotor.webpanel.databinding.ScreenSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.ScreenSettingsDialogViewModel

/**
 * click receives the applied settings and cancel runs on a cancelled close, both called from the
 * closedDialog observer; data may be null and goes unchanged to vm.start.
 */
class ScreenSettingsDialogFragment(
    val click: (ScreenSettingsData) -> Unit,
    val cancel: () -> Unit,
    private val data: ScreenSettingsData?,
) : BaseDialogFragment() {

    /**
     * Resolved through Koin on first access, which happens in onCreateView; NONE mode skips
     * locking.
     */
    private val vm: ScreenSettingsDialogViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached, so the container argument is not used.
        val binding: ScreenSettingsDialogFragmentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.screen_settings_dialog_fragment, null, false)

        // The lifecycle owner lets LiveData expressions in the layout refresh the views.
        binding.lifecycleOwner = this
        binding.vm = vm

        val root = binding.root

        setBackground(root)

        // Tapping outside does not dismiss the dialog.
        dialog!!.setCanceledOnTouchOutside(false)

        // Must come before the reads below, which take brightness values and mode flags from the
        // state that start sets.
        vm.start(data)

        binding.vm!!.run {
            // Sliders are seeded once from plain properties; later changes arrive through the
            // observers further down.
            binding.brightnessSlider.progress = brightness
            binding.pritushinoBrightnessSlider.progress = pritushinoBrightness
            binding.brightnessOffSlider.progress = brightnessOff

            // Assumes start left a non-null value in pritushinoMode, otherwise the !! throws;
            // while the mode is off the time field cannot be edited or focused and the slider is
            // disabled.
            binding.pritushinoModeTime.isEnabled = pritushinoMode.value!!
            binding.pritushinoModeTime.isFocusable = pritushinoMode.value!!
            binding.pritushinoModeTime.isFocusableInTouchMode = pritushinoMode.value!!
            binding.pritushinoBrightnessSlider.isEnabled = pritushinoMode.value!!

            // Default text color when the mode is on, gray when off; the checkbox click below
            // applies the same rule.
            val color = if (pritushinoMode.value!!) requireContext().getColor(R.color.colorTextDefault) else requireContext().getColor(R.color.colorOwenGray)
            binding.pritushinoModeLabel.setTextColor(color)
            binding.pritushinoModeTimeLabel.setTextColor(color)
            binding.pritushinoModeTime.setTextColor(color)
            binding.pritushinoModeTimeLabel.setTextColor(color)

            binding.brightnessOffModeTime.isEnabled = brightnessOffMode.value!!
            binding.brightnessOffModeTime.isFocusable = brightnessOffMode.value!!
            binding.brightnessOffModeTime.isFocusableInTouchMode = brightnessOffMode.value!!
            binding.brightnessOffSlider.isEnabled = brightnessOffMode.value!!

            val colorSmoothMode = if (brightnessOffMode.value!!) requireContext().getColor(R.color.colorTextDefault) else requireContext().getColor(R.color.colorOwenGray)
            binding.brightnessOffModeLabel.setTextColor(colorSmoothMode)
            binding.brightnessOffModeTimeLabel.setTextColor(colorSmoothMode)
            binding.brightnessOffModeTime.setTextColor(colorSmoothMode)
            binding.brightnessOffLabel.setTextColor(colorSmoothMode)

            binding.pritushinoModeTime.addTextChangedListener(pritushinoModeTimeTextChanged)
            // Any focus change, gained or lost, calls restoreScreenBrightness on the host; nothing
            // happens if the host is not MainActivity.
            binding.pritushinoModeTime.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }

            binding.brightnessOffModeTime.addTextChangedListener(brightnessOffModeTimeTextChanged)

            binding.brightnessOffModeTime.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->

                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }

            binding.brightnessSlider.setOnSeekBarChangeListener(seekBarChangeListener)

            // isChecked already holds the new state when the click fires, so the field, slider and
            // colors follow the checkbox immediately.
            binding.pritushinoModeCheck.setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)

                binding.pritushinoModeTime.isEnabled = binding.pritushinoModeCheck.isChecked
                binding.pritushinoModeTime.isFocusable = binding.pritushinoModeCheck.isChecked
                binding.pritushinoModeTime.isFocusableInTouchMode = binding.pritushinoModeCheck.isChecked
                binding.pritushinoBrightnessSlider.isEnabled = binding.pritushinoModeCheck.isChecked

                val colorPritushinoMode = if (binding.pritushinoModeCheck.isChecked) requireContext().getColor(R.color.colorTextDefault) else requireContext().getColor(R.color.colorOwenGray)
                binding.pritushinoModeLabel.setTextColor(colorPritushinoMode)
                binding.pritushinoModeTimeLabel.setTextColor(colorPritushinoMode)
                binding.pritushinoModeTime.setTextColor(colorPritushinoMode)
                binding.pritushinoModeTimeLabel.setTextColor(colorPritushinoMode)
            }
            binding.pritushinoBrightnessSlider.setOnSeekBarChangeListener(pritushinoSeekBarChangeListener)

            // Same handling as the other checkbox, applied to the brightness-off field, slider and
            // labels.
            binding.brightnessOffModeCheck.setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)

                binding.brightnessOffModeTime.isEnabled = binding.brightnessOffModeCheck.isChecked
                binding.brightnessOffModeTime.isFocusable = binding.brightnessOffModeCheck.isChecked
                binding.brightnessOffModeTime.isFocusableInTouchMode = binding.brightnessOffModeCheck.isChecked
                binding.brightnessOffSlider.isEnabled = binding.brightnessOffModeCheck.isChecked

                val colorSmoothMode = if (binding.brightnessOffModeCheck.isChecked) requireContext().getColor(R.color.colorTextDefault) else requireContext().getColor(R.color.colorOwenGray)
                binding.brightnessOffModeLabel.setTextColor(colorSmoothMode)
                binding.brightnessOffModeTimeLabel.setTextColor(colorSmoothMode)
                binding.brightnessOffModeTime.setTextColor(colorSmoothMode)
                binding.brightnessOffLabel.setTextColor(colorSmoothMode)
            }
            binding.brightnessOffSlider.setOnSeekBarChangeListener(brightnessOffSeekBarChangeListener)

            // Observers are tied to the view lifecycle, so they stop when the dialog's view is
            // destroyed.
            screenBrightnessChanged.observe(viewLifecycleOwner) { value ->
                binding.brightnessSlider.progress = value
            }

            pritushinoBrightnessCorrected.observe(viewLifecycleOwner) { value ->
                binding.pritushinoBrightnessSlider.progress = value
            }

            // Each event carries ScreenSettingsData with cancel and apply flags; cancel is checked
            // first, so if both are set only the cancel path runs and click is never called.
            closedDialog.observe(viewLifecycleOwner) {
                if (it.cancel) {
                    cancel()
                    dialog!!.cancel()

                    // Only a process running as the system user writes Settings.System here,
                    // restoring vm.prevScreenBrightness.
                    if (Process.myUid() == Process.SYSTEM_UID) {
                        Settings.System.putInt(requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, vm.prevScreenBrightness)
                    }
                    return@observe
                }

                // With neither flag set the event is ignored and the dialog stays open.
                if (it.apply) {
                    click(it)
                    dialog!!.dismiss()
                }
            }
        }

        return root
    }
}
