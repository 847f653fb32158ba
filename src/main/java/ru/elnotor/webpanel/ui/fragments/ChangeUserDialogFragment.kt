/*
 * Shows a dialog for switching to another user: a spinner lists the users from the view model with
 * the current one preselected, and a password field has two eye buttons that switch how it is
 * shown. The chosen user and the typed text go to the view model, which answers through
 * passwordEvent. The observer then either shows an error or hides the keyboard and closes the
 * dialog. Touches, scrolling and focus changes also ask a MainActivity host to restore screen
 * brightness.
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.ChangeUserDialogFragmentBinding
import ru.elnotor.webpanel.model.LoginActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.KeyboardManager
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.ChangeUserDialogViewModel

/**
 * click is invoked only with true, after a SUCCESS event; cancel runs only when the dialog is
 * cancelled, not when the observer dismisses it.
 */
class ChangeUserDialogFragment(val click: (Boolean) -> Unit, val cancel: () -> Unit): BaseDialogFragment() {
    private val vm: ChangeUserDialogViewModel by viewModel()

    private val vmUtils: VMUtils by inject()

    override fun onCancel(dialog: DialogInterface) {
        cancel.invoke()

        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<ChangeUserDialogFragmentBinding>(LayoutInflater.from(context), R.layout.change_user_dialog_fragment, null, false)
        binding.lifecycleOwner = this
        binding.vm = vm

        setBackground(binding.root)
        // Touching outside cancels the dialog, which reaches onCancel and so the cancel callback.
        dialog!!.setCanceledOnTouchOutside(true)

        val adapter = ArrayAdapter(requireContext(), R.layout.selected_user_row, R.id.user, vm.getUsers())
        adapter.setDropDownViewResource(R.layout.user_row)
        // getPosition gives -1 when currentUser is not among the listed users.
        val index = adapter.getPosition(vm.currentUser)

        with(binding.users) {
            dropDownWidth = 268
            setAdapter(adapter)
            setSelection(index)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // The row position is passed as is, so it indexes the same list that getUsers
                    // returned.
                    binding.vm!!.select(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }
            setOnScrollChangeListener { _, _, _, _, _ ->
                (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
            }
            setOnTouchListener { _, event ->
                (activity as? MainActivity)?.restoreScreenBrightness(event)

                // Returning false leaves the touch unconsumed, so the spinner still handles it as
                // usual.
                false
            }
        }

        with(binding.password) {
            // The view model's own watcher receives every edit of the password.
            addTextChangedListener(binding.vm!!.passwordTextChanged)
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            }
        }

        with(binding.greenEye) {
            setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)

                // The gray eye makes the same call with true instead of false, so the flag alone
                // picks the password display mode.
                vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, false)
            }
        }

        with(binding.grayEye) {
            setOnClickListener {
                (activity as? MainActivity)?.restoreScreenBrightness(null, true)

                vmUtils.setPasswordType(binding.password, binding.greenEye, binding.grayEye, true)
            }
        }

        vm.passwordEvent.observe(viewLifecycleOwner, Observer {event ->
            when (event.event) {
                LoginActionEventModel.LoginActionEvent.ERROR_PASSWORD -> {
                    binding.passwordError.text = getString(R.string.uncorrect_password)
                }

                LoginActionEventModel.LoginActionEvent.SUCCESS -> {
                    KeyboardManager.hideSoftKeyboard(this)
                    // Dismissing, unlike cancelling, does not call onCancel, so the cancel
                    // callback is not invoked here.
                    dialog?.dismiss()

                    click.invoke(true)
                }

                // EXIT closes the dialog like SUCCESS but reports nothing to the caller.
                LoginActionEventModel.LoginActionEvent.EXIT -> {
                    KeyboardManager.hideSoftKeyboard(this)
                    dialog?.dismiss()
                }

                else -> {

                }
            }
        })

        return binding.root
    }
}
