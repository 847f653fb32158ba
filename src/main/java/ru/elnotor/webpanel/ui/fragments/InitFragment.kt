/*
 * Shows the start screen bound to InitViewModel and reacts to the view model's init events. Once
 * the activity exists, the view model is started and an optional logo bitmap replaces the default
 * image. An EXPIRE_1 event reveals the settings button. A RESET event cancels the view model and
 * opens an ask dialog whose answer opens the matching reset dialog.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.InitFragmentBinding
import ru.elnotor.webpanel.model.InitEventModel
import ru.elnotor.webpanel.ui.viewmodel.InitViewModel

class InitFragment : Fragment() {
    private lateinit var binding: InitFragmentBinding

    private val vm: InitViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InitFragmentBinding.inflate(inflater, container, false)
        // A lifecycle owner is needed so LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Started before the logo is read and before events are observed.
        vm.start()

        // When no logo bitmap is returned, the default init image stays visible.
        vm.getLogoImg()?.let {
            binding.logoBg.setImageBitmap(it)
            binding.initImage.visibility = View.GONE
        }

        // Called back by the ask dialog: 1 opens the reset-password dialog and 2 the
        // reset-settings dialog, each passed the view model callback it reports to; any other
        // value calls waitTime2.
        val onClickedLocal = { inputType: Int ->
            when (inputType) {
                1 -> ResetAdminPasswordDialogFragment(vm.onRClicked).show(
                    childFragmentManager,
                    getString(R.string.reset_password_dialog_tag)
                )
                2 -> ResetSettingsDialogFragment(vm.onResetSettings).show(
                    childFragmentManager,
                    getString(R.string.reset_settings_dialog_tag)
                )
                else -> vm.waitTime2()
            }
        }

        // Tied to the view lifecycle, so the observer is dropped with the view; events other than
        // EXPIRE_1 and RESET are ignored.
        vm.initEvent.observe(viewLifecycleOwner) { eventModel ->
            when (eventModel.event) {
                InitEventModel.InitEvent.EXPIRE_1 -> binding.settingsButton.visibility = View.VISIBLE
                InitEventModel.InitEvent.RESET -> {
                    vm.cancel()
                    ResetPasswordAskDialogFragment(onClickedLocal).show(
                        childFragmentManager,
                        getString(R.string.reset_password_ask_dialog_tag)
                    )
                }
                else -> {}
            }
        }
    }
}
