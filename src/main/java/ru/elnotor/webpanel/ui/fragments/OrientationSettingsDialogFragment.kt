/*
 * Shows a non-cancellable-by-touch dialog that edits OrientationSettingsData through
 * OrientationSettingsDialogViewModel, seeded with the optional data passed in. While it is open,
 * each requestedOrientation value changes the host activity's orientation immediately. When
 * closedDialog emits, the cancel flag chooses between the cancel callback with dialog.cancel() and
 * the click callback with the emitted data followed by dismiss().
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.OrientationSettingsData
import ru.elnotor.webpanel.databinding.OrientationSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.viewmodel.OrientationSettingsDialogViewModel

class OrientationSettingsDialogFragment(
	val click: ((OrientationSettingsData) -> Unit),
	val cancel: () -> Unit,
	private val data: OrientationSettingsData?
) : BaseDialogFragment() {

	private val vm by viewModel<OrientationSettingsDialogViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflated with no parent, since the dialog window hosts the view.
		val binding = DataBindingUtil.inflate<OrientationSettingsDialogFragmentBinding>(
			LayoutInflater.from(context),
			R.layout.orientation_settings_dialog_fragment,
			null,
			false
		)
		binding.lifecycleOwner = this
		binding.vm = vm
		val view = binding.root
		setBackground(view)
		// Requires the fragment to be shown as a dialog; otherwise dialog is null and !! throws.
		dialog!!.setCanceledOnTouchOutside(false)

		// Null data is passed through unchanged.
		vm.start(data)

		vm.requestedOrientation.observe(viewLifecycleOwner) {
			// Values outside 0–3 leave the orientation as it is; for example, 2 sets reverse
			// landscape.
			when (it) {
				0 -> {
					requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				}
				1 -> {
					requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
				}
				2 -> {
					requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
				}
				3 -> {
					requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				}
			}
		}

		vm.closedDialog.observe(viewLifecycleOwner) {
			// The callback runs before the dialog closes.
			if (it.cancel) {
				cancel()
				dialog!!.cancel()
			} else {
				click(it)
				dialog!!.dismiss()
			}
		}

		return view
	}
}
