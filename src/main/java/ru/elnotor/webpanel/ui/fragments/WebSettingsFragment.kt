/*
 * Shows the editable list of web pages, bound through data binding to WebSettingsViewModel. Once
 * the view exists, it starts the view model and applies its background colour and optional logo.
 * It routes add-button and list-row actions to vm.clicked with childFragmentManager, so any
 * dialogs it opens belong to this fragment. The list follows the urls LiveData, and ADDED or
 * REMOVED events from webActionEvent replace the adapter entirely. Touching, scrolling or focusing
 * the list asks MainActivity to restore screen brightness.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.elnotor.webpanel.databinding.WebSettingsFragmentBinding
import ru.elnotor.webpanel.model.WebActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.WebListSettingsAdapter
import ru.elnotor.webpanel.ui.viewmodel.WebAction
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel

class WebSettingsFragment : Fragment() {
    private lateinit var binding: WebSettingsFragmentBinding
    private val vm : WebSettingsViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebSettingsFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before backgroundColor, logoImg, orientation and urls are read below.
        vm.start()
        binding.bg.setBackgroundColor(vm.backgroundColor)
        vm.logoImg?.also { bitmap ->
            binding.logoBg.setImageBitmap(bitmap)
        }

        binding.addButton.setOnClickListener {
            // No row is involved in ADD, so -1 is passed in place of row data.
            vm.clicked(-1,WebAction.ADD,childFragmentManager)
        }

        // One lambda serves both the first adapter and every rebuilt one, so row clicks reach
        // vm.clicked the same way after a rebuild.
        val scrollClick = { data : Any, action : WebAction ->
            vm.clicked(data,action,childFragmentManager)
        }
        val adapterView = WebListSettingsAdapter(scrollClick,vm.orientation)
        binding.webPageList.adapter = adapterView
        // This needs urls to hold a list already, because !! throws on null. The observer below
        // delivers the same value again once the view lifecycle starts.
        adapterView.updateData(vm.urls.value!!)

        // Any interaction with the list restores the screen brightness
        binding.webPageList.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        binding.webPageList.setOnScrollChangeListener { _, _, _, _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        binding.webPageList.setOnContextClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            true
        }

        binding.webPageList.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }

        // This only covers the row that has focus at this moment, if there is one.
        binding.webPageList.focusedChild?.setOnClickListener{
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }


        // The safe cast skips the update whenever the adapter is missing or of another type.
        vm.urls.observe(viewLifecycleOwner) { data ->
            (binding.webPageList.adapter as?WebListSettingsAdapter)?.updateData(data)
        }



        vm.webActionEvent.observe(viewLifecycleOwner, Observer{
            @Suppress("NON_EXHAUSTIVE_WHEN")
            when (it.event) {
                WebActionEventModel.WebActionEvent.ADDED ,WebActionEventModel.WebActionEvent.REMOVED -> {
                    // Rebuild the list adapter from scratch after an item was added or removed
                    binding.webPageList.adapter = null
                    // Clearing the pool stops row views made by the old adapter from being reused
                    // by the new one.
                    binding.webPageList.recycledViewPool.clear()
                    // The new adapter reads vm.orientation again and is loaded with the current
                    // urls value.
                    with(WebListSettingsAdapter(scrollClick,vm.orientation)){
                        binding.webPageList.adapter = this
                        updateData(vm.urls.value!!)
                    }
                }
                else -> {}
            }

        })
    }

}
