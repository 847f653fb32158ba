/*
 * Lets the user pick a background colour and an optional logo image. The fragment starts the view
 * model with the incoming settings and mirrors its logo state onto button enablement and text
 * colours. It also feeds the colour text field and the hue slider into the view model. Picking a
 * logo goes through usbExist: FileExplorerActivity is launched and returns the chosen path to
 * onActivityResult, which stores it in vm.logoPath. The closedDialog event ends the dialog through
 * cancel or click, except when it reports an error.
 */
package ru.elnotor.webpanel.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.BackgroundSettingsData
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.databinding.BackgroundSettingsDialogFragmentBinding
import ru.elnotor.webpanel.ui.activity.FileExplorerActivity
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.common.OwenEditorActionListener
import ru.elnotor.webpanel.ui.viewmodel.BackgroundSettingsDialogViewModel

class BackgroundSettingsDialogFragment(
    val click: (BackgroundSettingsData) -> Unit,
    val cancel: () -> Unit,
    val data: BackgroundSettingsData? = null
) : BaseDialogFragment() {
    private val vm: BackgroundSettingsDialogViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<BackgroundSettingsDialogViewModel>() }

    private lateinit var binding: BackgroundSettingsDialogFragmentBinding
    /**
     * Lets onActivityResult recognise the result coming back from the file explorer.
     */
    private val dataRequestCode = 1003

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.background_settings_dialog_fragment, null, false)
        binding.lifecycleOwner = this
        binding.vm = vm
        val root = binding.root
        setBackground(root)
        dialog!!.setCanceledOnTouchOutside(false)

        // This call must come before logoAddChecked is read below, because the initial controls
        // are set from the view-model state after start has received data.
        vm.start(data)
        // isChecked is a var so the checkbox listener can reassign it. Grey text marks a disabled
        // control, while defaultText or white marks an enabled one.
        var isChecked = vm.logoAddChecked.value!!
        binding.logoSelectButton.isEnabled = isChecked
        binding.logoAddCheckLabel.setTextColor(
            if (isChecked) requireContext().getColor(
                R.color.defaultText
            ) else requireContext().getColor(R.color.colorOwenGray)
        )
        binding.logoSelectTextLabel.setTextColor(
            if (isChecked) requireContext().getColor(
                R.color.defaultText
            ) else requireContext().getColor(R.color.colorOwenGray)
        )
        binding.logoSelectButton.setTextColor(
            if (isChecked) requireContext().getColor(
                R.color.white
            ) else requireContext().getColor(R.color.colorOwenGray)
        )
        // Reset is usable only while a logo path is set. An empty path disables it and greys its
        // text.
        val isLogoResetButtonEnabled = vm.logoPath.isNotEmpty()
        binding.logoResetButton.setTextColor(
            if (isLogoResetButtonEnabled) requireContext().getColor(
                R.color.white
            ) else requireContext().getColor(R.color.colorOwenGray)
        )
        binding.logoResetButton.isEnabled = isLogoResetButtonEnabled

        binding.colorCode.addTextChangedListener(vm.colorCodeTextChanged)
        binding.colorCode.setOnEditorActionListener(OwenEditorActionListener())
        // When MainActivity hosts the dialog, each interaction here calls
        // restoreScreenBrightness(null, true). With any other host the as? cast yields null and
        // nothing is called.
        binding.colorCode.setOnClickListener {
            (this.activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        binding.colorSlider.setOnSeekBarChangeListener(vm.seekBarChangeListener)
        binding.logoAddCheck.setOnClickListener {
            (this.activity as? MainActivity)?.restoreScreenBrightness(null, true)
            // This reads the checkbox state after the click and repeats the enable and colour
            // rules from the initial setup, so the two places must change together.
            isChecked = binding.logoAddCheck.isChecked
            binding.logoSelectButton.isEnabled = isChecked
            val colorId = if (isChecked) {
                requireContext().getColor(R.color.defaultText)
            } else {
                requireContext().getColor(R.color.colorOwenGray)
            }
            binding.logoSelectTextLabel.setTextColor(colorId)
            binding.logoAddCheckLabel.setTextColor(colorId)
            binding.logoSelectButton.setTextColor(
                if (isChecked) requireContext().getColor(
                    R.color.white
                ) else requireContext().getColor(R.color.colorOwenGray)
            )
        }
        binding.logoResetButton.setOnClickListener {
            (this.activity as? MainActivity)?.restoreScreenBrightness(null, true)
            // Clearing the path is what drops the logo; the checkbox is left as it is. The reset
            // button stays disabled until onActivityResult receives a new file.
            vm.logoPath = ""
            binding.logoResetButton.setTextColor(requireContext().getColor(R.color.colorOwenGray))
            binding.logoResetButton.isEnabled = false
        }
        // The cast requires the colour view's background to be a GradientDrawable.
        vm.colorEvent.observe(viewLifecycleOwner, {
            (binding.color.background as GradientDrawable).setColor(it)
        })
        vm.hueColorEvent.observe(viewLifecycleOwner, {
            binding.colorSlider.progress = it
        })
        vm.usbExist.observe(viewLifecycleOwner, {
            // The flag is cleared on either outcome so another selection can start. On error only
            // a message is shown; otherwise data holds the root path handed to the file explorer.
            vm.selectLogoStarting = false
            if (it.isError) {
                MessageDialogFragment(
                    getString(R.string.help_logo_title), getString(R.string.usb_is_off)
                ).show(childFragmentManager, null)
            } else {
                val intent = Intent(requireContext(), FileExplorerActivity::class.java)
                intent.putExtra("ROOT_PATH_KEY", it.data!!)
                startActivityForResult(intent, dataRequestCode)
            }
        })
        vm.closedDialog.observe(viewLifecycleOwner, {
            if (it.error) {
                // An error result leaves the dialog open.
                return@observe
            }
            if (it.cancel) {
                cancel()
                dialog!!.cancel()
            } else {
                click(it)
                dialog!!.dismiss()
            }
        })
        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == dataRequestCode) {
            (this.activity as? MainActivity)?.restoreScreenBrightness(null, true)
            // A cancelled result or missing data keeps the previous logo path and reset-button
            // state.
            if (resultCode == Activity.RESULT_CANCELED) {
                return
            }
            if (data == null) {
                return
            }
            val value = data.getStringExtra("ABSOLUTE_PATH_KEY")
            // An absent extra is stored as an empty path.
            vm.logoPath = value ?: ""
            binding.logoResetButton.setTextColor(requireContext().getColor(R.color.white))
            binding.logoResetButton.isEnabled = true
        }
    }
}
