/*
 * Shows a dialog for resetting a password with three fields: a code, a new password and a repeat
 * of it. The view model's watchers check the password fields as they change, and the eye icons
 * switch each password field between hidden and visible through VMUtils. Each passwordEvent either
 * writes an error under the field concerned and keeps the dialog open, or closes the dialog and
 * reports the outcome to click, true on success and false on cancel. The click callback is
 * required, so every closing event reaches the caller.
 */
package ru.elnotor.webpanel.ui.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import kotlinx.android.synthetic.main.reset_password_dialog_fragment.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.ResetPasswordDialogFragmentBinding
import ru.elnotor.webpanel.model.ResetPasswordEventModel
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.ResetPasswordDialogViewModel

class ResetPasswordDialogFragment(
    val click: ((Boolean)->Unit)
): DialogFragment() {

    private val vm: ResetPasswordDialogViewModel by viewModel()
    private val vmUtils: VMUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ResetPasswordDialogFragmentBinding>(
            LayoutInflater.from(context),
            R.layout.reset_password_dialog_fragment,
            null,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = vm

        val root = binding.root
        root.background = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_background)
        // A transparent window background leaves only the root's dialog_background drawable
        // visible, and the gravity keeps the dialog centred.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(false)

        // Only ERROR_CODE makes the code error visible, and any edit to the code field hides it
        // again.
        root.code.addTextChangedListener(object: OwenTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (root.code_error.visibility == View.VISIBLE)
                    root.code_error.visibility = View.INVISIBLE
            }
        })
        root.new_password.addTextChangedListener(vm.passwordWatcher)
        root.repeat_password.addTextChangedListener(vm.repeatPasswordWatcher)
        // For each password field the green eye passes false and the gray eye passes true, and
        // each pair acts only on its own field.
        root.green_eye.setOnClickListener {
            vmUtils.setPasswordType(root.new_password, root.green_eye, root.gray_eye, false)
        }
        root.gray_eye.setOnClickListener {
            vmUtils.setPasswordType(root.new_password, root.green_eye, root.gray_eye, true)
        }
        root.green_eye_2.setOnClickListener {
            vmUtils.setPasswordType(root.repeat_password, root.green_eye_2, root.gray_eye_2, false)
        }
        root.gray_eye_2.setOnClickListener {
            vmUtils.setPasswordType(root.repeat_password, root.green_eye_2, root.gray_eye_2, true)
        }

        // The observer is tied to this fragment, so events stop arriving once it is destroyed.
        vm.passwordEvent.observe(this) {
            when(it.event) {
                ResetPasswordEventModel.ResetPasswordEvent.ERROR -> root.repeat_password_error.text = getString(R.string.passwords_is_not_equal)
                ResetPasswordEventModel.ResetPasswordEvent.ERROR_EMPTY_PASSWORD -> root.new_password_error.text = getString(R.string.password_error)
                // The code error is the only message whose visibility is set here, since typing in
                // the code field hides it.
                ResetPasswordEventModel.ResetPasswordEvent.ERROR_CODE -> {
                    root.code_error.visibility = View.VISIBLE
                    root.code_error.text = getString(R.string.uncorrect_code)
                }
                ResetPasswordEventModel.ResetPasswordEvent.ERROR_SAVE -> root.repeat_password_error.text = getString(R.string.passwords_is_not_saved)
                ResetPasswordEventModel.ResetPasswordEvent.SUCCESS -> {
                    dialog?.dismiss()
                    click.invoke(true)
                }
                ResetPasswordEventModel.ResetPasswordEvent.CANCEL -> {
                    dialog?.cancel()
                    click.invoke(false)
                }
                else -> {}
            }
        }

        return root
    }
}
