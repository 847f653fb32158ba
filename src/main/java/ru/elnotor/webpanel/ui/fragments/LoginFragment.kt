/*
 * Runs the login screen for LoginViewModel. The view model is started with the constructor's reset
 * flag, then supplies the background colour, an optional logo, the user list and the current user.
 * The user spinner reports picks back by position, and the two eye icons toggle the password field
 * through VMUtils. Typing hides a shown password error. A passwordEvent of ERROR_PASSWORD shows
 * the incorrect-password text, and SUCCESS hides the soft keyboard.
 */
package ru.elnotor.webpanel.ui.fragments

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.LoginFragmentBinding
import ru.elnotor.webpanel.model.LoginActionEventModel
import ru.elnotor.webpanel.ui.common.KeyboardManager
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.LoginViewModel

/**
 * resetSettings defaults to false and is forwarded unchanged to vm.start each time the view is
 * created.
 */
class LoginFragment(private val resetSettings: Boolean = false) : Fragment() {

    private lateinit var binding: LoginFragmentBinding
    private val vm: LoginViewModel by viewModel()
    /**
     * Shared helper obtained from Koin, used here only to switch the password field's input type.
     */
    private val vmUtils: VMUtils by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the reads below, since backgroundColor, logoImg, users and currentUser
        // all come from the started view model.
        vm.start(resetSettings)
        vm.let {
            binding.bg.setBackgroundColor(it.backgroundColor)

            // A null logo leaves the layout's default logo in place.
            vm.logoImg?.let {
                binding.logoBg.setImageBitmap(it)
            }

            // Both eye icons call the same helper with the field and both icons, differing only in
            // the flag: green passes false, gray passes true.
            binding.greenEye.setOnClickListener {
                vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, false)
            }

            binding.grayEye.setOnClickListener {
                vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, true)
            }

            // The closed spinner shows selected_user_row with its text in R.id.user, while open
            // dropdown rows use login_row.
            val adapter = ArrayAdapter(requireContext(), R.layout.selected_user_row, R.id.user, vm.users)
                .apply { setDropDownViewResource(R.layout.login_row) }
            val index = adapter.getPosition(vm.currentUser)
            binding.users.apply {
                // Spinner dropdown width is in pixels, so 372 is not scaled by screen density.
                dropDownWidth = 372
                this.adapter = adapter
                setSelection(index)
                onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, itemSelected: View?, selectedItemPosition: Int, selectedId: Long) {
                        // Positions match indexes into vm.users because the adapter was built
                        // directly from that list.
                        vm.select(selectedItemPosition)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

            binding.password.addTextChangedListener(object : OwenTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // INVISIBLE rather than GONE keeps the error's space, so the layout does not
                    // shift while typing.
                    if (binding.passwordError.visibility == View.VISIBLE) {
                        binding.passwordError.visibility = View.INVISIBLE
                    }
                }
            })

            vm.passwordEvent.observe(viewLifecycleOwner) { model ->
                when (model.event) {
                    LoginActionEventModel.LoginActionEvent.ERROR_PASSWORD -> {
                        binding.passwordError.visibility = View.VISIBLE
                        binding.passwordError.text = getString(R.string.uncorrect_password)
                    }
                    LoginActionEventModel.LoginActionEvent.SUCCESS -> {
                        // The keyboard is closed once the login has gone through.
                        KeyboardManager.hideSoftKeyboard(this)
                    }
                    else -> {}
                }
            }
        }
    }
}
