/*
 * Shows the portrait network-settings layout bound to NetSettingsViewModel, applying the view
 * model's background colour and optional logo bitmap. Its button opens the system wireless
 * settings with request code 1002. Before launching, it disables the button, turns the
 * brightness-off flag off and restores brightness through MainActivity. onActivityResult matches
 * the same code, undoes those steps and calls vm.get(). The binding, view model and request code
 * are shared between the click handler and the result handler.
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
import ru.elnotor.webpanel.databinding.NetSettingsPortraitFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.NetSettingsViewModel

class NetSettingsPortraitFragment : Fragment() {

	/**
	 * Set in onCreateView; the click and result handlers both rely on it being initialised.
	 */
	private lateinit var binding: NetSettingsPortraitFragmentBinding
	private val vm by viewModel<NetSettingsViewModel>()
	private val dataRequestCode = 1002

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = NetSettingsPortraitFragmentBinding.inflate(inflater, container, false).apply {
			lifecycleOwner = this@NetSettingsPortraitFragment
			// Gives the layout's binding expressions access to the same view model instance the
			// fragment calls.
			vm = this@NetSettingsPortraitFragment.vm
		}
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		vm.start()

		binding.bg.setBackgroundColor(vm.getBackgroundColor())

		// Nothing is drawn when the view model has no logo.
		vm.getLogoImg()?.let { img ->
			binding.logoBg.setImageBitmap(img)
		}

		binding.openSettings.setOnClickListener {
			binding.openSettings.isEnabled = false
			// The flag stays off while the settings screen is open and is switched back on in
			// onActivityResult.
			vm.setBrightnessOffEnabled(false)
			(activity as? MainActivity)?.restoreScreenBrightness(null, true)
			val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
			startActivityForResult(intent, dataRequestCode)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only request code 1002 is handled; the result code and data are not examined.
		when (requestCode) {
			dataRequestCode -> {
				binding.openSettings.isEnabled = true
				vm.setBrightnessOffEnabled(true)
				(activity as? MainActivity)?.restoreScreenBrightness(null, true)
				// Called after the button and flag are restored, so it runs on every return from
				// settings.
				vm.get()
			}
		}
	}
}
