/*
 * Shows a network-settings screen whose layout is data-bound to NetSettingsViewModel, paints the
 * background colour and an optional logo supplied by the view model, and offers a button that
 * opens the system wireless settings. A click disables the button, turns the view model's
 * brightness-off flag off and asks the host MainActivity to restore screen brightness, then
 * launches settings. When that request returns, onActivityResult re-enables the button, turns the
 * flag back on, restores brightness again and calls vm.get().
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.databinding.NetSettingsFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel

class NetSettingsFragment : Fragment() {

	/**
	 * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: NetSettingsFragmentBinding
	private val vm by viewModel<NetSettingsViewModel>()
	/**
	 * Tags the settings launch so onActivityResult reacts only to its own request.
	 */
	private val dataRequestCode = 1002

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = NetSettingsFragmentBinding.inflate(inflater, container, false).apply {
			lifecycleOwner = this@NetSettingsFragment
			vm = this@NetSettingsFragment.vm
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Runs before the background colour and logo are read from the view model.
		vm.start()

		binding.bg.setBackgroundColor(vm.getBackgroundColor())

		// A null logo leaves the layout's default image in place.
		vm.getLogoImg()?.let { binding.logoBg.setImageBitmap(it) }

		binding.openSettings.setOnClickListener {
			// Disabled until the result comes back, so a second tap cannot launch settings twice.
			binding.openSettings.isEnabled = false
			// If the host is not MainActivity, the safe cast skips the brightness restore without
			// error.
			vm.setBrightnessOffEnabled(false)
			(activity as? MainActivity)?.restoreScreenBrightness(null, true)
			val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
			startActivityForResult(intent, dataRequestCode)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			dataRequestCode -> {
				binding.openSettings.isEnabled = true
				vm.setBrightnessOffEnabled(true)
				(activity as? MainActivity)?.restoreScreenBrightness(null, true)
				// Runs whatever resultCode the settings screen returned; other request codes are
				// ignored by the when.
				vm.get()
			}
		}
	}
}
