/*
 * Shows a login dialog bound to AuthDialogViewModel through data binding, which touches outside it
 * do not close. The dialog waits on the view model's loginEvent. On OK it builds a User from the
 * entered name and password, passes it to the callback and dismisses. On CANCEL it passes null and
 * cancels the dialog.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.AuthDialogFragmentBinding
import ru.elnotor.webpanel.model.DialogActionEventModel.DialogActionEvent
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.viewmodel.AuthDialogViewModel

class AuthDialogFragment(val click: (User?) -> Unit) : BaseDialogFragment() {
    private val vm by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AuthDialogViewModel>() }
    private lateinit var binding: AuthDialogFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.auth_dialog_fragment, null, false)
        binding.lifecycleOwner = this
        binding.vm = vm
        val root = binding.root
        setBackground(root)
        dialog!!.setCanceledOnTouchOutside(false)
        // Any event other than OK or CANCEL is ignored, so the dialog stays open.
        vm.loginEvent.observe(viewLifecycleOwner, {
            when (it.event) {
                DialogActionEvent.OK -> {
                    val user = vm.user.value!!
                    val password = vm.password.value!!
                    // Only the name and password come from the view model, and both are asserted
                    // non-null. The id -1 and the trailing 0 are fixed values.
                    click(User(-1, user, password, 0))
                    dialog!!.dismiss()
                }
                DialogActionEvent.CANCEL -> {
                    click(null)
                    dialog!!.cancel()
                }
                else -> {}
            }
        })
        return root
    }
}
