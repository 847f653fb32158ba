/*
 * Shows a form with login, password and repeat-password fields, backed by a UserAddingViewModel
 * that receives the user and restore flag. onCreateView inflates the binding and attaches the view
 * model. onViewCreated relies on that binding, starts the view model, then applies its background
 * colour and optional logo. It also hooks the view model's text watchers to the three fields and
 * adds listeners so that any field focus change or eye tap calls the host MainActivity's
 * restoreScreenBrightness(null, true). The view model's user action events are observed, and
 * ERROR_SAVE shows an internal error alert.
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
import ru.elnotor.webpanel.databinding.AdminSettingsFragmentBinding
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.AlertDlg
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel

/**
 * user may be null. restore defaults to false, and both are passed unchanged to vm.start.
 */
class AdminSettingsFragment(
    val user: User?,
    val restore: Boolean = false
) : Fragment() {
    /**
     * Set in onCreateView, so any access before that throws an uninitialized lateinit error.
     */
    private lateinit var binding: AdminSettingsFragmentBinding
    private val vm: UserAddingViewModel by viewModel()
    private val vmUtils: VMUtils by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdminSettingsFragmentBinding.inflate(inflater, container, false)
        // The fragment itself, not viewLifecycleOwner, is the owner that data-binding expressions
        // use to observe LiveData.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the view model's background colour and logo are read and before any
        // listeners or observers are attached.
        vm.start(user, restore)
        // binding.vm was set in onCreateView, so the !! holds here. The lambda's vm is the same
        // instance as the field.
        binding.vm!!.let { vm ->

            binding.bg.setBackgroundColor(vm.backgroundColor)

            // A null logo leaves whatever image the layout already gives logoBg.
            vm.logoImg?.let {
                binding.logoBg.setImageBitmap(it)
            }

            binding.login.addTextChangedListener(vm.loginTextChanged)
            binding.password.addTextChangedListener(vm.passwordTextChanged)
            binding.repeatPassword.addTextChangedListener(vm.repeatPasswordTextChanged)

            // The focus listeners ignore their arguments and fire on both gaining and losing
            // focus.
            binding.login.setOnFocusChangeListener { v, hasFocus ->
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }

            binding.password.setOnFocusChangeListener { v, hasFocus ->
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }

            binding.repeatPassword.setOnFocusChangeListener { v, hasFocus ->
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }

            binding.greenEye.setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
                // The green eye passes false and the gray eye passes true, and each pair only
                // changes its own field.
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

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // alerts never use a destroyed view.
            vm.userActionEvent.observe(viewLifecycleOwner, {
                @Suppress("UNUSED_VARIABLE")
                val ignore = when (it.event) {
                    // Only ERROR_SAVE is handled, and every other event type is ignored here.
                    UserActionEventModel.UserActionEvent.ERROR_SAVE -> AlertDlg.show(requireContext(), requireContext().getString(R.string.internal_error))
                    else -> {}
                }
            })
        }
    }
}
