/*
 * Runs the startup wait as two timed stages, each on a Job that replaces the one before. start
 * shows or hides the logo background, waits time1 and posts expire1. It then waits time2, posts
 * expire2 and opens the pages. cancel and resetPasswordAskClick stop the pending stage.
 * onResetSettings and onRClicked restart the second stage, and onResetSettings can first reset all
 * three settings managers.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.model.InitEventModel
import ru.elnotor.webpanel.services.NavigationViewService

class InitViewModel : ViewModel(), KoinComponent {

    private val navigationViewService by inject<NavigationViewService>()
    private val panelSettingsManager by inject<PanelSettingsManager>()
    private val userManager by inject<UserManager>()
    private val webSettingsManager by inject<WebSettingsManager>()

    /**
     * Each stage cancels this Job and makes a new one, so a stage waiting in its delay is stopped
     * before it posts anything.
     */
    private var job: CompletableJob = Job()

    /**
     * Set by cancel and cleared by waitTime2; checked after the time2 delay, so a stage that
     * resumes after cancel posts nothing.
     */
    private var cancel = false

    private val time1 = 3000L
    private val time2 = 5000L

    val initEvent = LiveEvent<InitEventModel>()
    val logoBackgroundVisible = MutableLiveData<Int>(View.GONE)

    val onResetSettings: (Boolean) -> Unit = { save: Boolean ->
        if (save) {
            panelSettingsManager.reset()
            userManager.reset()
            webSettingsManager.reset()
        }

        waitTime2()
    }

    val onRClicked: (Boolean) -> Unit = {
        waitTime2()
    }

    fun getBackgroundColor() = panelSettingsManager.backgroundColor

    fun getLogoImg(): Bitmap? = panelSettingsManager.logoImg

    fun start() {
        logoBackgroundVisible.value = if (panelSettingsManager.logoAdd) View.VISIBLE else View.GONE

        waitTime1()
    }

    fun resetPasswordAskClick() {
        cancel()

        initEvent.postValue(InitEventModel.reset())
    }

    private fun waitTime1() {
        job.cancel()
        job = Job()
        // Adding this Job to the context lets job.cancel stop the coroutine; postValue is used
        // because the body runs on Dispatchers.IO.
        viewModelScope.launch(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            delay(time1)
            initEvent.postValue(InitEventModel.expire1())
            // Starts the second stage on Main.
            withContext(Dispatchers.Main) { waitTime2() }
        }
    }

    fun cancel() {
        cancel = true
        job.cancel()
    }

    fun waitTime2() {
        cancel = false
        job.cancel()
        job = Job()
        viewModelScope.launch(CoroutineScope(job + Dispatchers.IO).coroutineContext) {
            delay(time2)

            if (cancel) return@launch

            initEvent.postValue(InitEventModel.expire2())

            launchPages()
        }
    }

    private fun launchPages() {
        // Runs on viewModelScope's own context, not the stage Job, so a later job.cancel does not
        // stop the navigation.
        viewModelScope.launch { navigationViewService.pages() }
    }

    /**
     * Stops any pending stage when the view model is cleared.
     */
    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
