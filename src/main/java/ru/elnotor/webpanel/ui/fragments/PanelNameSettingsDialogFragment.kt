/*
 * Shows a dialog for editing a panel name, with its layout bound to a view model that is seeded
 * with the optional initial data. Name edits go to the view model, and its closing event is routed
 * to the cancel or click callback.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.PanelNameSettingsData
import ru.elnotor.webpanel.databinding.PanelNameSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.viewmodel.PanelNameSettingsDialogViewModel

class PanelNameSettingsDialogFragment(
    val click: (PanelNameSettingsData) -> Unit,
    val cancel: () -> Unit,
    private val data: PanelNameSettingsData?
) : BaseDialogFragment() {
    private val vm: PanelNameSettingsDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.panel_name_settings_dialog_fragment,
            null,
            false
        ) as PanelNameSettingsDialogFragmentBinding
        // Needed so bound LiveData updates reach the layout.
        binding.lifecycleOwner = this
        binding.vm = vm
        val view = binding.root
        setBackground(view)
        // The user must close the dialog through its own controls, not by tapping outside it.
        dialog!!.setCanceledOnTouchOutside(false)
        vm.start(data)
        binding.panelName.addTextChangedListener(vm.panelNameTextChanged)
        // Touching or focusing the name field asks a hosting MainActivity to restore screen
        // brightness.
        binding.panelName.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.panelName.setOnFocusChangeListener { v, hasFocus ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        // When the emitted value has cancel set, the cancel callback runs and the dialog is
        // cancelled; otherwise click receives the value and the dialog is dismissed.
        vm.closedDialog.observe(viewLifecycleOwner) {
            if(it.cancel) {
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
