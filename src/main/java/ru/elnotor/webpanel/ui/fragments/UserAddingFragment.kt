/*
 * Shows a form for adding a user, or for editing one when a user is passed in. It inflates a
 * data-bound layout and starts its view model with the given user and restore flag. It then wires
 * the login and password fields to the view model and to shared helpers. Focus changes and
 * eye-icon taps first ask the host MainActivity, when it is one, to restore screen brightness.
 * Removal goes through a confirmation dialog, and save errors from the view model appear as an
 * alert.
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
import ru.elnotor.webpanel.databinding.UserAddingFragmentBinding
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.AlertDlg
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel

class UserAddingFragment(val user: User?, val restore: Boolean = false) : Fragment()
{
    /**
     * The view model is scoped to this fragment through Koin, and VMUtils is injected from the
     * same container.
     */
    private val vm by viewModel<UserAddingViewModel>()
    private val vmUtils: VMUtils by inject()
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: UserAddingFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = UserAddingFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's bindings a lifecycle, so the LiveData they read updates the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model is started again with the same user
        // and flag whenever the view is rebuilt.
        vm.start(user, restore)
        binding.bg.setBackgroundColor(vm.backgroundColor)
        vm.logoImg?.let { binding.logoBg.setImageBitmap(it) }
        // This is the same view model set on the binding above. The lambda parameter shadows the
        // property, so the observer below names it through the fragment.
        binding.vm!!.let {vm ->
            binding.login.addTextChangedListener(vm.loginTextChanged)
            binding.password.addTextChangedListener(vm.passwordTextChanged)
            binding.repeatPassword.addTextChangedListener(vm.repeatPasswordTextChanged)
            binding.login.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
            binding.password.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
            binding.repeatPassword.setOnFocusChangeListener { _, _ -> (activity as? MainActivity)?.restoreScreenBrightness(null, true) }
            binding.greenEye.setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)

                // Each eye icon passes the opposite flag and both icons to the helper, which then
                // sets the password field's input type and icon state.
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
            binding.removeButton.setOnClickListener {
                // The dialog is shown through childFragmentManager, which ties it to this
                // fragment.
                AskingDialogFragment(
                    getString(R.string.remove_user_title), getString(R.string.remove_ask_text),
                    getString(R.string.no), getString(R.string.yes), vm.remove
                )
                    .show(childFragmentManager, null)
            }

            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a rebuilt view does not receive duplicate events.
            this@UserAddingFragment.vm.userActionEvent.observe(viewLifecycleOwner) {
                when (it.event)
                {
                    UserActionEventModel.UserActionEvent.ERROR_SAVE -> AlertDlg.show(
                        requireContext(),
                        requireContext().getString(R.string.internal_error)
                    )
                    else -> {}
                }
            }
        }
    }
}
