/*
 * Shows the portrait form for adding or restoring a user. It inflates a data-binding layout around
 * UserAddingViewModel and starts that view model with the constructor's user and restore flag. It
 * then applies the view model's background colour and optional logo and attaches the view model's
 * text watchers to the login and both password fields. Every focus change or eye tap first asks
 * the hosting MainActivity to restore screen brightness. Removal goes through a confirmation
 * dialog, and save errors reported by the view model appear as an alert.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.UserAddingPortraitFragmentBinding
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.AlertDlg
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel

class UserAddingPortraitFragment(val user: User?, val restore: Boolean = false) : Fragment() {
    private val vm: UserAddingViewModel by viewModel()
    private lateinit var binding: UserAddingPortraitFragmentBinding
    private val vmUtils: VMUtils by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserAddingPortraitFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData referenced in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts the view model again with the
        // same user and flag.
        vm.start(user, restore)
        binding.bg.setBackgroundColor(vm.backgroundColor)
        // With no logo bitmap, the logo view keeps whatever the layout gives it.
        vm.logoImg?.let {
            binding.logoBg.setImageBitmap(it)
        }
        // Same instance as vm, assigned in onCreateView, so the non-null assertion holds here.
        val bindingVm = binding.vm!!
        binding.login.addTextChangedListener(bindingVm.loginTextChanged)
        binding.password.addTextChangedListener(bindingVm.passwordTextChanged)
        binding.repeatPassword.addTextChangedListener(bindingVm.repeatPasswordTextChanged)
        // Fires on both gaining and losing focus; if the activity is not a MainActivity, nothing
        // happens.
        binding.login.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
        binding.password.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
        binding.repeatPassword.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
        // Each eye pair differs only in the boolean passed, false for the green icon and true for
        // the gray one.
        binding.greenEye.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, false)
        }
        binding.grayEye.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, true)
        }
        // Second pair, acting on the repeat-password field.
        binding.greenEye2.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.repeatPassword, binding.greenEye2, binding.grayEye2, false)
        }
        binding.grayEye2.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.repeatPassword, binding.greenEye2, binding.grayEye2, true)
        }
        binding.removeButton.setOnClickListener {
            // The view model's remove action goes to the dialog. The dialog lives in
            // childFragmentManager, so it belongs to this fragment.
            AskingDialogFragment(
                getString(R.string.remove_user_title),
                getString(R.string.remove_ask_text),
                getString(R.string.no),
                getString(R.string.yes),
                bindingVm.remove
            ).show(childFragmentManager, null)
        }
        // Bound to the view lifecycle so the observer is dropped with the view; only ERROR_SAVE is
        // handled.
        vm.userActionEvent.observe(viewLifecycleOwner) {
            when (it.event) {
                UserActionEventModel.UserActionEvent.ERROR_SAVE -> AlertDlg.show(requireContext(), requireContext().getString(R.string.internal_error))
                else -> {}
            }
        }
    }
}
