/*
 * Shows a dialog listing settings files that can be imported, sizes itself to fit the list, and
 * reports the import outcome through the click callback. onCreateView inflates and binds the
 * layout, then starts the view model and wires the adapter to vm.clicked so that row taps go back
 * to the view model. The onInit observer either shows the message label (on an error or an empty
 * list) or resizes the dialog and fills the adapter. The closedDialog observer turns each result
 * into a callback plus dismissal, or into an error message dialog.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.databinding.ImportSettingsDialogFragmentBinding
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.ImportFileListSettingsAdapter
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.ImportSettingsDialogViewModel

class ImportSettingsDialogFragment(
    val click: (ResultData<UsbService.ImportCode>) -> Unit
): BaseDialogFragment() {

    private val vm by viewModel<ImportSettingsDialogViewModel>()

    private val vmUtils by inject<VMUtils>()

    /**
     * Setting setCanceledOnTouchOutside(true) below means an outside tap ends up here, so the
     * caller always hears CANCEL for that path.
     */
    override fun onCancel(dialog: DialogInterface) {
        click(ResultData(UsbService.ImportCode.CANCEL))
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ImportSettingsDialogFragmentBinding>(
            LayoutInflater.from(context),
            R.layout.import_settings_dialog_fragment,
            null,
            false
        )
        // Without a lifecycle owner, LiveData bound in the layout through vm would not update the
        // views.
        binding.lifecycleOwner = this
        binding.vm = vm
        val roof = binding.root
        setBackground(roof)
        dialog!!.setCanceledOnTouchOutside(true)

        vm.start()

        val adapter =
            ImportFileListSettingsAdapter(vm.clicked)
        binding.importFiles.adapter = adapter
        // Scrolling or touching the list forwards to the activity's restoreScreenBrightness; the
        // touch listener returns false so the list still scrolls and handles taps.
        binding.importFiles.setOnScrollChangeListener { _, _, _, _, _ ->
            (requireActivity() as? MainActivity)?.restoreScreenBrightness(
                null, true
            )
        }
        binding.importFiles.setOnTouchListener { _, event: MotionEvent ->
            (activity as? MainActivity)?.restoreScreenBrightness(
                event = event
            )
            false
        }
        vm.onInit.observe(viewLifecycleOwner) {
            if (it.isError) {
                binding.messageLabel.visibility = View.VISIBLE
                binding.importFiles.visibility = View.GONE
                return@observe
            }
            // The !! assumes a non-error result always carries a list.
            if (it.data!!.isEmpty()) {
                binding.messageLabel.visibility = View.VISIBLE
                binding.importFiles.visibility = View.GONE
                return@observe
            }
            if (it.data.isNotEmpty()) {
                // Size the list to show at most six rows
                var size = it.data.size
                if (size > 6) size = 6
                // With 3 files this gives dpToPx(10 + 120) = dpToPx(130) for the list; with 10
                // files size is capped at 6, giving dpToPx(250). The root then gets that height
                // plus 108, added after conversion, so it is in pixels.
                val dpHeight = vmUtils.dpToPx(10 + size * 40)
                roof.layoutParams =
                    FrameLayout.LayoutParams(
                        roof.layoutParams.width,
                        dpHeight + 108
                    )

                // New ConstraintLayout params built from width and height alone carry no
                // constraints, so the anchors and margins are copied from the old params.
                val oldLP = binding.importFiles.layoutParams as ConstraintLayout.LayoutParams
                val newLP = ConstraintLayout.LayoutParams(oldLP.width, dpHeight)
                newLP.topToBottom = oldLP.topToBottom
                newLP.bottomToTop = oldLP.bottomToTop
                newLP.startToStart = oldLP.startToStart
                newLP.endToEnd = oldLP.endToEnd
                newLP.marginStart = oldLP.marginStart
                newLP.marginEnd = oldLP.marginEnd
                newLP.topMargin = oldLP.topMargin
                newLP.bottomMargin = oldLP.bottomMargin
                binding.importFiles.layoutParams = newLP
            }
            adapter.updateData(it.data)
        }

        vm.closedDialog.observe(viewLifecycleOwner) {
            if (it.isError) {
                MessageDialogFragment(
                    getString(R.string.import_settings_title),
                    getString(R.string.import_settings_error)
                ).show(childFragmentManager, null)
                return@observe
            }
            // CANCEL calls back before dismissing, while SUCCESS dismisses first. Any other code,
            // like an error result, keeps the dialog open and shows the error message.
            when (it.data) {
                UsbService.ImportCode.CANCEL -> {
                    click(it)
                    dialog!!.dismiss()
                }
                UsbService.ImportCode.SUCCESS -> {
                    dialog!!.dismiss()
                    click(it)
                }
                else -> {
                    MessageDialogFragment(
                        getString(R.string.import_settings_title),
                        getString(R.string.import_settings_error)
                    ).show(childFragmentManager, null)
                }
            }
        }
        return roof
    }
}
