/*
 * Runs a panel settings screen: a data-bound layout backed by PanelSettingsViewModel, with a
 * button for each group of settings. The view model is started with the context first, and only
 * then are its background colour and logo applied. Most buttons hand the child fragment manager to
 * a view model action. LiveData observers turn the view model's results into background updates,
 * message dialogs and a reboot prompt. The date button goes out to the system date settings, and
 * onActivityResult undoes what that click disabled.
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
import ru.elnotor.webpanel.databinding.PanelSettingsFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.PanelSettingsViewModel

/**
 * When requestedOrientation is true, the saved orientation is applied on the first onViewCreated.
 * A non-empty message is shown in a dialog under the import title.
 */
class PanelSettingsFragment(
    private var requestedOrientation: Boolean = false,
    val message: String = ""
) : Fragment() {

    /**
     * Tags the launch of the system date settings, so that onActivityResult can tell its return
     * apart from other results.
     */
    private val dataRequestCode = 1001

    private val vm: PanelSettingsViewModel by viewModel()

    private lateinit var binding: PanelSettingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelSettingsFragmentBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData expressions in the layout refresh the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        vm.start(ctx)
        binding.bg.setBackgroundColor(vm.backgroundColor)
        vm.getLogoImg()?.let { binding.logoBg.setImageBitmap(it) }

        // Apply the saved screen orientation only once
        if (requestedOrientation) {
            // The stored value maps to an orientation: 0 is landscape, 1 reverse portrait, 2
            // reverse landscape and 3 portrait. Any other value leaves the activity's orientation
            // unchanged.
            when (vm.getScreenOrientation()) {
                0 -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                1 -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                2 -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                3 -> requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            // Cleared even when no branch matched, so a later onViewCreated on this same instance
            // does not request the orientation again.
            requestedOrientation = false
        }

        // Only true events reload the logo. If getLogoImg returns null, the bundled ic_logo_bg
        // drawable is shown instead.
        vm.logoPathChanged.observe(viewLifecycleOwner) {
            if (!it)
                return@observe
            vm.getLogoImg()?.let { binding.logoBg.setImageBitmap(it) }
                ?: kotlin.run {
                    binding.logoBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_logo_bg
                        )
                    )
                }
        }

        // This is the same view model as vm, read back from the binding that onCreateView filled.
        val vMod = binding.vm!!

        binding.datetime.setOnClickListener {
            // The button and brightness-off stay disabled while the system screen is open, and the
            // current date is saved first. All of this is reversed in onActivityResult when
            // dataRequestCode comes back.
            binding.datetime.setEnabled(false)
            vMod.setBrightnessOffEnabled(false)
            vMod.saveTempDate()
            startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), dataRequestCode)
        }
        binding.screen.setOnClickListener {
            vMod.runScreenSettings(childFragmentManager)
        }
        binding.orientation.setOnClickListener {
            vMod.runOrientationSettings(requireActivity().supportFragmentManager)
        }
        binding.bars.setOnClickListener {
            vMod.runBarsSettings(childFragmentManager)
        }
        binding.backgroundButton.setOnClickListener {
            vMod.runBackgroundSettings(childFragmentManager)
        }
        binding.panelName.setOnClickListener {
            vMod.runPanelNameSettings(childFragmentManager)
        }
        binding.resetSettings.setOnClickListener {
            vMod.runResetSettings(childFragmentManager)
        }
        binding.importButton.setOnClickListener {
            vMod.importSettings(childFragmentManager, requireContext())
        }
        binding.exportButton.setOnClickListener {
            vMod.exportSettings(childFragmentManager, requireContext())
        }
        binding.autoShutdownTime.addTextChangedListener(vMod.autoShutdownTimeTextChanged)

        vm.bgColorEvent.observe(viewLifecycleOwner) {
            binding.bg.setBackgroundColor(it.color)
        }

        vm.exportResult.observe(viewLifecycleOwner) {
            MessageDialogFragment(
                title = getString(R.string.export_settings_title),
                message = getString(R.string.export_settings_success)
            ).show(childFragmentManager, null)
        }

        vm.importResult.observe(viewLifecycleOwner) {
            MessageDialogFragment(
                title = getString(R.string.import_settings_title),
                message = getString(if (it.isError) R.string.import_settings_error else R.string.import_settings_success)
            ).show(childFragmentManager, null)
        }

        // A true value asks the user whether to reboot, with vm.reboot as the dialog's click
        // handler. False is ignored.
        vm.dateTimeChanged.observe(viewLifecycleOwner) {
            if (!it)
                return@observe

            AskingDialogFragment(
                title = "",
                cancelText = getString(R.string.no),
                okText = getString(R.string.yes),
                message = getString(R.string.reboot_date_message),
                click = vm.reboot
            )
                .show(childFragmentManager, null)
        }

        // Only a true value forces landscape; false leaves the orientation as it is.
        vm.onResetOrientation.observe(viewLifecycleOwner) {
            if (it)
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }

        // The dialog is built on every onViewCreated while message is non-empty.
        if (message.isNotEmpty()) {
            MessageDialogFragment(
                title = getString(R.string.import_settings_title),
                message = message
            ).show(childFragmentManager, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code pass through untouched.
        if (requestCode != dataRequestCode)
            return

        binding.datetime.setEnabled(true)
        vm.setBrightnessOffEnabled(true)
        (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        vm.defineDate()
    }
}
