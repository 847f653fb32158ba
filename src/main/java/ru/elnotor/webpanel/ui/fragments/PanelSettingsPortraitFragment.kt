/*
 * Shows a panel settings screen whose views are driven by PanelSettingsViewModel through data
 * binding and LiveData observers. Buttons forward to view model calls, mostly handing over the
 * child fragment manager for dialogs. Observers turn view model events into a new background
 * color, logo, orientation or message dialog. The date button launches the system date settings
 * for a result, and onActivityResult undoes the steps taken before that launch.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.PanelSettingsPortraitFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel

/**
 * If requestedOrientation is true, the first onViewCreated applies the stored orientation. A
 * non-empty message is shown in a dialog under the import title.
 */
class PanelSettingsPortraitFragment(private var requestedOrientation: Boolean = false, val message: String = "") : Fragment() {
    private lateinit var binding: PanelSettingsPortraitFragmentBinding
    /**
     * Ties the date settings launch to its result in onActivityResult.
     */
    private val dataRequestCode = 1001
    private val vm by viewModel<PanelSettingsViewModel>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding = PanelSettingsPortraitFragmentBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is started before its background color and logo are read below.
        vm.start(requireContext())
        binding.bg.setBackgroundColor(vm.backgroundColor)
        vm.getLogoImg()?.let { binding.logoBg.setImageBitmap(it) }
        // Stored value 0 maps to landscape, 1 to reverse portrait, 2 to reverse landscape and 3 to
        // portrait; any other value leaves the orientation as it is.
        if (requestedOrientation) { //для установки нового значения ориентации
            when (vm.getScreenOrientation()) {
                0 -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //альбомная
                1 -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                2 -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                3 -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //портретная
            }
            // Clearing the flag means a later view creation on this same instance does not apply
            // the orientation again.
            requestedOrientation = false
        }
        // A false value is ignored. On true the logo is reloaded, and if getLogoImg returns null
        // the default ic_logo_bg drawable is shown.
        vm.logoPathChanged.observe(viewLifecycleOwner) {
            if (!it) return@observe
            vm.getLogoImg()?.let { img -> binding.logoBg.setImageBitmap(img) }
                ?: run { binding.logoBg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_bg))}
        }
        // While the system date screen is open, the button and brightness-off are disabled, and
        // saveTempDate runs before the launch.
        binding.datetime.setOnClickListener {
            binding.datetime.isEnabled = false
            vm.setBrightnessOffEnabled(false)
            vm.saveTempDate()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), dataRequestCode) }
        binding.screen.setOnClickListener { vm.runScreenSettings(childFragmentManager) }
        // Unlike the other settings buttons, this one passes the activity's fragment manager.
        binding.orientation.setOnClickListener { vm.runOrientationSettings(requireActivity().supportFragmentManager) }
        binding.bars.setOnClickListener { vm.runBarsSettings(childFragmentManager) }
        binding.backgroundButton.setOnClickListener { vm.runBackgroundSettings(childFragmentManager) }
        binding.panelName.setOnClickListener { vm.runPanelNameSettings(childFragmentManager) }
        binding.resetSettings.setOnClickListener { vm.runResetSettings(childFragmentManager) }
        binding.importButton.setOnClickListener { vm.importSettings(childFragmentManager, requireContext()) }
        binding.exportButton.setOnClickListener { vm.exportSettings(childFragmentManager, requireContext()) }
        binding.autoShutdownTime.addTextChangedListener(vm.autoShutdownTimeTextChanged)

        vm.bgColorEvent.observe(viewLifecycleOwner) { data -> binding.bg.setBackgroundColor(data.color) }

        vm.exportResult.observe(viewLifecycleOwner) { data ->
            val title = getString(R.string.export_settings_title)
            val message = getString(R.string.export_settings_success)
            MessageDialogFragment(title, message).show(childFragmentManager, null) }
        vm.importResult.observe(viewLifecycleOwner) { data ->
            val message = getString(if (data.isError) R.string.import_settings_error else R.string.import_settings_success)
            val title = getString(R.string.import_settings_title)
            MessageDialogFragment(title, message).show(childFragmentManager, null) }

        vm.dateTimeChanged.observe(viewLifecycleOwner) {
            if (!it) return@observe
            val message = getString(R.string.reboot_date_message)
            val noText = getString(R.string.no)
            val yesText = getString(R.string.yes)
            // A true value asks with an empty title whether to reboot, handing vm.reboot to the
            // dialog.
            AskingDialogFragment("", message, noText, yesText, vm.reboot).show(childFragmentManager, null) }

        vm.onResetOrientation.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // A true reset event forces landscape.
            requireActivity().requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //при сбросе выставим альбомную
        }

        if (message.isNotEmpty()) { //покажем переданное сообщение
            val title = getString(R.string.import_settings_title)
            MessageDialogFragment(title, message).show(childFragmentManager, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the date settings result is handled. It re-enables the button and brightness-off,
        // restores brightness through MainActivity when the activity is one, then calls
        // defineDate.
        if (requestCode == dataRequestCode) {
            binding.datetime.isEnabled = true
            vm.setBrightnessOffEnabled(true)
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vm.defineDate()
        }
    }
}
