/*
 * Shows the web page settings screen by binding a layout to WebSettingsViewModel, which supplies
 * the background color, optional logo, orientation and page list. Button and row clicks go to
 * vm.clicked along with the child fragment manager. Touching, scrolling or focusing the list asks
 * MainActivity to restore screen brightness. The urls LiveData refreshes the adapter's data, while
 * ADDED or REMOVED events replace the adapter entirely.
 */
package ru.elnotor.webpanel.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

import ru.elnotor.webpanel.databinding.WebSettingsPortraitFragmentBinding
import ru.elnotor.webpanel.model.WebActionEventModel
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.WebListSettingsAdapter
import ru.elnotor.webpanel.ui.viewmodel.WebAction
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel

class WebSettingsPortraitFragment : Fragment() {

	/**
	 * Resolved without synchronization on first use, which happens on the main thread in
	 * onCreateView.
	 */
	private val vm by lazy(LazyThreadSafetyMode.NONE) { getViewModel<WebSettingsViewModel>() }
	private lateinit var binding: WebSettingsPortraitFragmentBinding
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding is set here, so onViewCreated relies on onCreateView having run first.
		binding = WebSettingsPortraitFragmentBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = this
		binding.vm = vm
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		vm.start()
		binding.bg.setBackgroundColor(vm.backgroundColor)
		vm.logoImg?.let{ img ->
			binding.logoBg.setImageBitmap(img)
		}
		binding.addButton.setOnClickListener{
			// The add button passes -1 as the id, while row clicks pass the selected item's id.
			vm.clicked(id = -1, WebAction.ADD, childFragmentManager = childFragmentManager
			)
		}
		val itemClick = { selectedId: Any, action: WebAction ->
			vm.clicked(id = selectedId, action = action, childFragmentManager = childFragmentManager
			)
		}
		val adapter = WebListSettingsAdapter(clicked = itemClick, orientation = vm.orientation)
		binding.webPageList.adapter = adapter
		// urls must already hold a value, or !! throws a NullPointerException.
		adapter.updateData(vm.urls.value!!)
		// Any interaction with the list restores the screen brightness
		binding.webPageList.setOnClickListener{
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
		// focusedChild is read once, so if no row has focus now, no listener is attached.
		binding.webPageList.focusedChild?.setOnClickListener{
			(activity as? MainActivity)?.restoreScreenBrightness(null, true)
		}
		// Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
		vm.urls.observe(viewLifecycleOwner) { urls ->
			(binding.webPageList.adapter as? WebListSettingsAdapter)?.updateData(urls)
		}
		vm.webActionEvent.observe(viewLifecycleOwner) { webActionEvent: WebActionEventModel ->
			when(webActionEvent.event){
				// Rebuild the adapter from scratch when the list of pages changes
				WebActionEventModel.WebActionEvent.ADDED, WebActionEventModel.WebActionEvent.REMOVED -> {
					// Detaching the adapter and clearing the pool drops cached row views, so the
					// new adapter inflates fresh ones.
					binding.webPageList.adapter = null
					binding.webPageList.recycledViewPool.clear()
					val adapter = WebListSettingsAdapter(clicked = itemClick, orientation = vm.orientation)
					binding.webPageList.adapter = adapter
					adapter.updateData(vm.urls.value!!)
				}
				else -> {}
			}
		}
	}
	
}
