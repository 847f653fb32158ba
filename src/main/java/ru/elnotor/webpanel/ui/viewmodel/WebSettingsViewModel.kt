/*
 * Backs a settings screen for an ordered list of UrlModel entries that the user can reorder, add,
 * edit and remove. The list is loaded once from WebSettingsManager into _urls, and every change
 * writes the new array both to _urls and back through webSettingsManager.save. Taps enter through
 * clicked, which runs moves at once and opens add, edit or remove dialogs; those dialogs call back
 * through cancel, onAddClicked, onEditClicked or onRemoveClicked, which clear dialogOpened and
 * apply the change. Results are reported on webActionEvent.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import org.koin.core.KoinComponent
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.model.WebActionEventModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.services.ColorService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.ui.fragments.WebAddingDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebRemovingDialogFragment

class WebSettingsViewModel : ViewModel(), KoinComponent {
    /**
     * Each dependency is fetched from Koin on first access, with no lock around the lazy
     * initialisation.
     */
    private val webSettingsManager: WebSettingsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val navigationViewService: NavigationViewService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val panelSettingsManager: PanelSettingsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val colorService: ColorService by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val dataSender: DataSender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * Set while clicked runs and reset in its finally block, so a nested call during the same
     * handling is ignored.
     */
    private var clicked = false

    /**
     * True from the moment a dialog is shown until one of the four callback lambdas runs, so
     * repeated taps cannot stack a second dialog.
     */
    private var dialogOpened = false

    val backgroundColor: Int
        get() = panelSettingsManager.backgroundColor

    val orientation: Int
        get() = panelSettingsManager.orientation

    val logoBackgroundVisible: MutableLiveData<Int> = MutableLiveData(View.GONE)

    /**
     * Starts white; start() replaces it with the colour ColorService picks for backgroundColor.
     */
    var labelColor: MutableLiveData<Int> = MutableLiveData(colorService.white)

    private val _urls: MutableLiveData<Array<UrlModel>> = MutableLiveData(arrayOf())
    val urls: LiveData<Array<UrlModel>>
        get() = _urls

    /**
     * LiveEvent hands each posted result to observers once instead of replaying it, as LiveData
     * would after a configuration change.
     */
    val webActionEvent: LiveEvent<WebActionEventModel> = LiveEvent()

    val logoImg: Bitmap?
        get() = panelSettingsManager.logoImg

    init {
        // Cloned so the in-place swaps and edits below change this copy, not the array urls
        // returned.
        _urls.value = webSettingsManager.urls.clone()
    }

    fun start() {
        labelColor.value = colorService.getTextColor(backgroundColor)
    }

    val cancel: () -> Unit = {
        dialogOpened = false
    }

    val onAddClicked: (UrlModel) -> Unit = { data: UrlModel ->
        dialogOpened = false
        addWeb(data)
    }

    val onEditClicked: (UrlModel) -> Unit = { data: UrlModel ->
        dialogOpened = false
        editWeb(data)
    }

    val onRemoveClicked: (UrlModel) -> Unit = { data: UrlModel ->
        dialogOpened = false
        remove(data.id)
    }

    fun back() {
        navigationViewService.pages()
    }

    /**
     * Every action except ADD needs an Int id, and any other id is ignored. Early returns still
     * pass through finally, so clicked is always reset.
     */
    fun clicked(id: Any, action: WebAction, childFragmentManager: FragmentManager) {
        if (clicked) return
        try {
            // Sent before the action is checked, so it goes out even when the action then does
            // nothing.
            dataSender.send("restore_screen_brightness")
            clicked = true
            var model: UrlModel?
            when (action) {
                WebAction.MOVE_UP -> {
                    moveUp(id)
                }

                WebAction.MOVE_DOWN -> {
                    moveDown(id)
                }

                WebAction.ADD -> {
                    if (dialogOpened) return
                    dialogOpened = true
                    WebAddingDialogFragment(onAddClicked, cancel)
                        .show(
                            childFragmentManager,
                            panelSettingsManager.context.getString(R.string.adding_dialog_tag)
                        )
                }

                WebAction.EDIT -> {
                    if (id !is Int) return
                    model = urls.value?.find { it.id == id }

                    if (model == null) return
                    if (dialogOpened) return
                    dialogOpened = true
                    WebAddingDialogFragment(onEditClicked, cancel, model).show(
                        childFragmentManager,
                        panelSettingsManager.context.getString(R.string.editing_dialog_tag)
                    )
                }

                WebAction.REMOVE -> {
                    if (id !is Int) return
                    // Unlike EDIT, which returns silently, REMOVE reports an error when no list is
                    // loaded.
                    if (urls.value == null) {
                        webActionEvent.postValue(WebActionEventModel.error())
                        return
                    }

                    model = urls.value?.find { it.id == id }
                    if (model == null) return
                    if (dialogOpened) return
                    dialogOpened = true
                    WebRemovingDialogFragment(onRemoveClicked, cancel, model).show(
                        childFragmentManager,
                        panelSettingsManager.context.getString(R.string.removing_dialog_tag)
                    )
                }

                else -> return
            }
        } finally {
            clicked = false
        }
    }

    /**
     * Swaps the entry with its predecessor inside the array _urls already holds, then passes that
     * same array to set to notify observers and persist it. Example: ids [3, 7, 9] with tag 7
     * gives [7, 3, 9].
     */
    private fun moveUp(tag: Any) {
        if (tag !is Int) return

        val data = urls.value ?: return
        val index = data.indexOfFirst { it.id == tag }
        // Index 0, which is already first, and -1, which is not found, both fail this check.
        if (index < 1) return

        val temp = data[index - 1]
        data[index - 1] = data[index]
        data[index] = temp
        set(data)
    }

    /**
     * Mirror of moveUp. Example: ids [3, 7, 9] with tag 7 gives [3, 9, 7].
     */
    private fun moveDown(tag: Any) {
        if (tag !is Int) return

        val data = urls.value ?: return
        val index: Int = data.indexOfFirst { it.id == tag }
        // The last entry (index size - 1) and an id not in the list (-1) stay where they are.
        if (index < 0 || index > data.size - 2) return

        val temp = data[index + 1]
        data[index + 1] = data[index]
        data[index] = temp
        set(data)
    }

    /**
     * Builds a new array without the matching entry instead of editing in place, then reports
     * removed. It is reached only from the dialog callback.
     */
    private fun remove(id: Int) {
        val data = urls.value ?: return

        val urlToRemove = data.find { it.id == id }
        if (urlToRemove == null) {
            webActionEvent.postValue(WebActionEventModel.error())
            return
        }
        innerSet(data.toMutableList().apply { remove(urlToRemove) })
        webActionEvent.postValue(WebActionEventModel.removed())
    }

    private fun addWeb(url: UrlModel) {
        // Only entries without an assigned id (negative) are added
        if (url.id < 0) {
            if (urls.value == null) {
                webActionEvent.postValue(WebActionEventModel.error())
                return
            }

            val data = urls.value ?: return

            // This branch is needed because maxOf throws NoSuchElementException on an empty
            // collection, so the first entry gets id 0 explicitly.
            if (data.isEmpty()) {
                set(data.toMutableList().apply { add(url.copy(id = 0)) })
                webActionEvent.postValue(WebActionEventModel.added())
                return
            }

            // Ids come from the current maximum, not the size. Example: ids [0, 4, 2] give a new
            // id of 5, so gaps left by removals are never reused.
            val newId = data.maxOf { it.id } + 1
            innerSet(data.toMutableList().apply { add(url.copy(id = newId)) })
            webActionEvent.postValue(WebActionEventModel.added())
            return
        }

        webActionEvent.postValue(WebActionEventModel.error())
    }

    /**
     * Replaces the entry with the same id in its existing position, so the order is kept. An id
     * that is absent reports an error.
     */
    private fun editWeb(url: UrlModel) {
        val data = urls.value ?: return

        val index = data.indexOfFirst { it.id == url.id }

        if (index < 0) {
            webActionEvent.postValue(WebActionEventModel.error())
            return
        }

        data[index] = url
        set(data)
        webActionEvent.postValue(WebActionEventModel.edited())
    }

    private fun set(data: MutableList<UrlModel>) {
        set(data.toTypedArray())
    }

    /**
     * Assigns through LiveData.setValue, which must run on the main thread, so observers see the
     * new array immediately.
     */
    private fun set(data: Array<UrlModel>) {
        _urls.value = data
        webSettingsManager.save(data)
    }

    private fun innerSet(data: MutableList<UrlModel>) {
        innerSet(data.toTypedArray())
    }

    /**
     * Uses postValue, which can be called from any thread but delivers the value later on the main
     * thread. The save happens right away, before observers are notified.
     */
    private fun innerSet(data: Array<UrlModel>) {
        _urls.postValue(data)
        webSettingsManager.save(data)
    }
}
