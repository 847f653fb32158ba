/*
 * Builds the portrait admin-settings screen from a data-bound layout backed by a
 * UserAddingViewModel. onCreateView inflates the binding and attaches the view model.
 * onViewCreated then starts the view model with the given user and restore flag, paints the
 * background and logo from it, and wires the login and password fields, the eye icons and the
 * save-error alert. Any focus change on a field or tap on an eye icon first calls
 * restoreScreenBrightness on the hosting MainActivity.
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
import ru.elnotor.webpanel.databinding.AdminSettingsPortraitFragmentBinding
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.AlertDlg
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel

class AdminSettingsPortraitFragment(val user: User?, val restore: Boolean = false) :
    Fragment() {
    private lateinit var binding: AdminSettingsPortraitFragmentBinding
    private val vm by viewModel<UserAddingViewModel>()
    private val vmUtils by inject<VMUtils>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AdminSettingsPortraitFragmentBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData expressions in the layout observe their data and refresh
        // the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vm.start runs before the background colour and logo are read from the view model below.
        vm.start(user, restore)

        // binding.vm was set to vm in onCreateView, so the non-null assertion holds once that
        // method has run.
        binding.vm!!.let {
            binding.bg.setBackgroundColor(it.backgroundColor)
            // The logo is replaced only when the view model has a bitmap; otherwise the layout's
            // own image stays.
            it.logoImg?.let { img -> binding.logoBg.setImageBitmap(img) }
        }

        // The text watchers come from the view model, so every edit of the three fields is passed
        // to it.
        binding.login.addTextChangedListener(vm.loginTextChanged)
        binding.password.addTextChangedListener(vm.passwordTextChanged)
        binding.repeatPassword.addTextChangedListener(vm.repeatPasswordTextChanged)

        // Both lambda parameters are ignored, so this runs when the field gains focus and when it
        // loses it; the safe cast skips the call when the host is not a MainActivity.
        binding.login.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.password.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.repeatPassword.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.greenEye.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            // The green and gray eyes of one pair pass opposite flags for the same password field.
            // greenEye2 and grayEye2 do the same for repeatPassword.
            vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, false)
        }
        binding.grayEye.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, true)
        }
        binding.greenEye2.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.repeatPassword, binding.greenEye2, binding.grayEye2, false)
        }
        binding.grayEye2.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vmUtils.setPasswordType(binding.repeatPassword, binding.greenEye2, binding.grayEye2, true)
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Only
        // ERROR_SAVE shows an alert, and all other events are ignored.
        vm.userActionEvent.observe(viewLifecycleOwner) {
            when (it.event) {
                UserActionEventModel.UserActionEvent.ERROR_SAVE -> {
                    AlertDlg.show(requireContext(), requireContext().getString(R.string.internal_error))
                }

                else -> {}
            }
        }
    }
}
