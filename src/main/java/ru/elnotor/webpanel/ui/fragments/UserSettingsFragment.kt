/*
 * Sets up a settings screen that shows a data-bound layout, a background colour, an optional logo
 * and a list of users, all taken from UserSettingsViewModel. onCreateView inflates the layout and
 * hands the view model to it. onViewCreated then calls vm.start() before reading any view-model
 * values. Clicks, scrolls and context clicks on the list call
 * MainActivity.restoreScreenBrightness(null, true).
 */
package ru.elnotor.webpanel.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.UserSettingsFragmentBinding
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.UserListSettingsAdapter
import ru.elnotor.webpanel.ui.viewmodel.UserSettingsViewModel

class UserSettingsFragment: Fragment() {
    private lateinit var binding: UserSettingsFragmentBinding
    private val vm: UserSettingsViewModel by viewModel()

    /**
     * Setting lifecycleOwner lets LiveData expressions in the layout follow this fragment's
     * lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserSettingsFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.start()
        binding.bg.setBackgroundColor(vm.backgroundColor)
        // A null logo leaves the image view as the layout declares it.
        vm.getLogoImg()?.let {
            binding.logoBg.setImageBitmap(it)
        }
        // Only portrait and square orientations swap in the portrait drawable, so landscape keeps
        // the layout's own one.
        if (vm.orientation == Configuration.ORIENTATION_PORTRAIT || vm.orientation == Configuration.ORIENTATION_SQUARE) {
            val bgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bottom_settings_portrait_bg)
            binding.bottomSettingsBg.setImageDrawable(bgDrawable)
        }

        // Item clicks go to vm.onClicked, and the list is filled once from vm.getUsers() rather
        // than observed.
        val adapter = UserListSettingsAdapter(vm.onClicked)
        binding.userList.adapter = adapter
        adapter.updateData(vm.getUsers())

        // The safe casts make these handlers do nothing under any other activity, but
        // requireActivity() below throws if the fragment is detached.
        binding.userList.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.userList.setOnScrollChangeListener { _, _, _, _, _ -> (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true) }
        binding.userList.setOnContextClickListener {
            (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
            true
        }
    }
}
