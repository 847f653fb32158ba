/*
 * Drives the screen that shows configured web pages as tabs, rendered either by a GeckoView
 * session or by a chrome view that the fragment drives from events posted here. The view model
 * keeps the full page list from WebSettingsManager and exposes only its visible entries through
 * urls. It tracks the page on screen in currentWebSession and its Gecko session in
 * currentGeckoSession, and one of the load overloads must run before back, reload, forward,
 * hideNavigation or the touch listener are used. UI state goes out through MutableLiveData
 * visibility flags and one-shot LiveEvents, while input comes in through touch and gesture
 * listeners, dialog callbacks and DataSender broadcasts handled in listen. Two coroutine timers
 * hide the bottom tab bar and the navigation buttons after a delay, and USB export goes through
 * dialog fragments whose callbacks re-enable buttons or post results.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.WebSessionModel
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.common.OwenTextWatcher
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.fragments.ExportFileDialogFragment
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.views.IOnGestureListener
import ru.elnotor.webpanel.ui.views.ITouchEventListener
import ru.elnotor.webpanel.web_session.GeckoContentDelegate
import ru.elnotor.webpanel.web_session.GeckoPromptDelegate
import ru.elnotor.webpanel.web_session.GeckoSessionNavigationDelegate
import ru.elnotor.webpanel.web_session.GeckoSessionProgressDelegate
import ru.elnotor.webpanel.web_session.LoadFileFromUrl
import ru.elnotor.webpanel.web_session.TabGeckoSession

/**
 * IDataReceiver lets start register this instance with DataSender so broadcasts reach listen, and
 * onCleared removes it again; IFileLoader is the callback type handed to LoadFileFromUrl through a
 * weak reference.
 */
class WebPagesViewModel : ViewModel(), KoinComponent, IDataReceiver,
    LoadFileFromUrl.IFileLoader {

    /**
     * Payload for rebuilding the tab strip. data is the list of visible tabs; index is where the
     * new tab was inserted in it; offset carries the per-screen tab cap (8 in landscape, 6
     * in portrait).
     */
    data class NewSessionData(
        val data: Array<UrlModel>,
        val itemWidth: Int,
        val index: Int,
        val offset: Int
    )

    companion object {
        private const val debugLogging = false
        /**
         * Held in the companion, so one runtime is created by the first start call and shared by
         * every instance of this view model in the process; createSession dereferences it with !!
         * and so needs start to have run.
         */
        private var geckoRuntime: GeckoRuntime? = null
    }

    private val webSettingsManager: WebSettingsManager by inject()
    private val panelSettingsManager: PanelSettingsManager by inject()
    private val vmUtils: VMUtils by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val userManager: UserManager by inject()
    private val dataSender: DataSender by inject()
    private val usbService: UsbService by inject()
    private val fileService: FileService by inject()
    private val pathService: PathService by inject()

    /**
     * Set only by the Gecko overload of load; the chrome overload leaves the previous session
     * here, which is why back, reload and forward test currentWebSession.url.useChrome before
     * touching it.
     */
    private var currentGeckoSession: TabGeckoSession? = null

    /**
     * Full page list including hidden entries; startNewSession inserts into it by full index,
     * while urls filters it for the tab adapter.
     */
    private var _urls: MutableList<UrlModel> = mutableListOf()
    /**
     * Builds a new filtered array on every access, so its indices differ from those of _urls
     * whenever a hidden entry sits earlier: with _urls = [A, hidden B, C], C is 1 here and 2 in
     * _urls.
     */
    val urls: Array<UrlModel>
        get() {
            return _urls.filter {
                it.visible
            }.toTypedArray()
        }

    val user: User
        get() {
            return userManager.currentUser
        }

    val onStartEvent = LiveEvent<UrlModel>()
    val bottomPanelVisibleEvent = LiveEvent<Int>()
    val userChangeEvent = LiveEvent<Int>()
    val noUserEvent = LiveEvent<Int>()
    val screenshotEvent = LiveEvent<Int>()

    val bottomBarEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    val navigationVisibleEvent = LiveEvent<Int>()
    /**
     * Saved visibilities of the six navigation controls in the order back, disabled back, update,
     * forward, disabled forward, PDF download; hideNavigation fills it before hiding, and
     * viewTouchEventListener copies it back when the bar reappears.
     */
    private var navVisibleArray = arrayOf<Int?>(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE)

    val geckoViewVisibility = MutableLiveData(View.VISIBLE)
    val chromeViewVisibility = MutableLiveData(View.GONE)
    val chromeView2Visibility = MutableLiveData(View.GONE)
    val pdfViewVisibility = MutableLiveData(View.GONE)
    val webNavigationVisibility = MutableLiveData(View.GONE)
    val backButtonVisibility = MutableLiveData(View.GONE)
    val disabledBackButtonVisibility = MutableLiveData(View.GONE)
    val updateButtonVisibility = MutableLiveData(View.GONE)
    val updateButtonEnabled = MutableLiveData(true)
    val forwardButtonVisibility = MutableLiveData(View.GONE)
    val disabledForwardButtonVisibility = MutableLiveData(View.GONE)
    val pdfDownloadButtonVisibility = MutableLiveData(View.GONE)
    val pageAddButtonVisibility = MutableLiveData(View.GONE)
    val bgVisibility = MutableLiveData(View.GONE)
    val textBgVisibility = MutableLiveData(View.GONE)
    val progressVisibility = MutableLiveData(View.GONE)
    val screenProgressVisibility = MutableLiveData(View.GONE)
    val geckoViewIsFocusable = MutableLiveData(true)
    val geckoViewFocusableInTouchMode = MutableLiveData(true)
    val pdfViewIsFocusable = MutableLiveData(true)
    val pdfViewFocusableInTouchMode = MutableLiveData(true)
    val chromeViewIsFocusable = MutableLiveData(true)
    val chromeViewFocusableInTouchMode = MutableLiveData(true)

    /**
     * Loading flag for the chrome path only; Gecko pages use the flag inside
     * GeckoSessionProgressDelegate instead. Both load overloads reset it to false.
     */
    var isWebLoading = AtomicBoolean(false)

    var webDialogVisibility = MutableLiveData(View.GONE)
    var webDialogUser = MutableLiveData("")
    var webDialogUserVisibility = MutableLiveData(View.GONE)
    var webDialogPassword = MutableLiveData("")
    var webDialogPasswordVisibility = MutableLiveData(View.VISIBLE)

    val loginEvent = LiveEvent<User?>()

    /**
     * Answers the Gecko auth prompt with no user and posts null on loginEvent; unlike webDialogOk
     * it leaves the typed fields as they are.
     */
    fun webDialogCancel() {
        (currentGeckoSession?.promptDelegate as? GeckoPromptDelegate)?.setUser(null)
        loginEvent.postValue(null)
    }

    fun webDialogOk() {
        // The User gets id -1 and 0 as its last argument. Both fields are read with !!, so neither
        // may be null here. The fields are cleared only after the User is built, so the posted
        // object keeps the typed values.
        val user = User(-1, webDialogUser.value!!, webDialogPassword.value!!, 0)
        (currentGeckoSession?.promptDelegate as? GeckoPromptDelegate)?.setUser(user)
        webDialogUser.value = ""
        webDialogPassword.value = ""
        loginEvent.postValue(user)
    }

    /**
     * Each edit in the login field sends restore_screen_brightness through DataSender, as the
     * touch listeners do.
     */
    val webUserTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
        }
    }

    val webPasswordTextChanged = object : OwenTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            dataSender.send("restore_screen_brightness")
        }
    }

    /**
     * Each timer start replaces its Job, so cancel stops only the latest timer; the initial Job()
     * makes cancel callable before any timer has started.
     */
    private var hideTabsTimerJob: Job = Job()
    private var clickJob: Job = Job()

    private var clickCount: Int = 0
    internal var clickEnabled: Boolean = true
    private var hideNavigationTimerJob: Job = Job()

    val viewBackgroundTouchEventListener = object : ITouchEventListener {
        override fun onTouchEvent(event: MotionEvent) {
            dataSender.send("restore_screen_brightness")
        }
    }

    /**
     * Needs currentWebSession set by load first, because reading the lateinit property earlier
     * throws. It returns early only while webNavigationVisibility holds null.
     */
    val viewTouchEventListener = object : ITouchEventListener {
        override fun onTouchEvent(event: MotionEvent) {
            if (webNavigationVisibility.value == null) {
                return
            }
            if (currentWebSession.url!!.nav) {
                if (currentWebSession.url!!.useChrome) {
                    if (!isWebLoading.get()) {
                        // Only a hidden bar is restored, so repeated touches on a visible bar
                        // neither overwrite the button states nor restart the hide timer.
                        if (webNavigationVisibility.value!! == View.GONE) {
                            webNavigationVisibility.value = View.VISIBLE
                            backButtonVisibility.value = navVisibleArray[0]
                            disabledBackButtonVisibility.value = navVisibleArray[1]
                            updateButtonVisibility.value = navVisibleArray[2]
                            forwardButtonVisibility.value = navVisibleArray[3]
                            disabledForwardButtonVisibility.value = navVisibleArray[4]
                            pdfDownloadButtonVisibility.value = navVisibleArray[5]
                            startHideNavigationTimerTask()
                        }
                    }
                } else {
                    // A Gecko page whose session has no GeckoSessionProgressDelegate counts as not
                    // loading, so the bar can still appear.
                    val session = currentGeckoSession?.progressDelegate as? GeckoSessionProgressDelegate
                    if (session == null || !session.isWebLoading.get()) {
                        if (webNavigationVisibility.value!! == View.GONE) {
                            webNavigationVisibility.value = View.VISIBLE
                            backButtonVisibility.value = navVisibleArray[0]
                            disabledBackButtonVisibility.value = navVisibleArray[1]
                            updateButtonVisibility.value = navVisibleArray[2]
                            forwardButtonVisibility.value = navVisibleArray[3]
                            disabledForwardButtonVisibility.value = navVisibleArray[4]
                            pdfDownloadButtonVisibility.value = navVisibleArray[5]
                            startHideNavigationTimerTask()
                        }
                    }
                }
            }
            // clickCount is private and never assigned, so it stays 0: every ACTION_DOWN and every
            // ACTION_OUTSIDE sends restore_screen_brightness, whether or not the page has
            // navigation.
            if ((clickCount == 0 && event.action == MotionEvent.ACTION_DOWN) || event.action == MotionEvent.ACTION_OUTSIDE) {
                dataSender.send("restore_screen_brightness")
            }
        }
    }

    /**
     * Swipe up shows the bottom panel and swipe down opens the tab list. A tap outside hides the
     * bottom panel or closes the tabs, depending on which bar modes are on; both happen when both
     * modes are set.
     */
    val touchGestureObject = object : IOnGestureListener {
        override fun onSwipeTop() {
            bottomPanelVisibleEvent.postValue(View.VISIBLE)
        }

        override fun onSwipeBottom() {
            navigationViewService.openTabs()
        }

        override fun onClickOutBounds() {
            if (panelSettingsManager.downBarMode) {
                bottomPanelVisibleEvent.postValue(View.GONE)
            }
            if (panelSettingsManager.upBarMode) {
                navigationViewService.closeTabs()
            }
        }
    }

    init {
        // start reads the list again, so settings changed between construction and start are
        // picked up there.
        _urls = webSettingsManager.urls.toMutableList()
    }

    /**
     * Checked after the delay as well as cancelling the job, so stopHideTabsTimerTask also stops a
     * timer whose delay has already ended.
     */
    private var isHideTabsEnabled = true
    /**
     * Atomic because the timer reads it on Dispatchers.IO while the main thread sets it.
     */
    private var isHideNavigationEnabled: AtomicBoolean = AtomicBoolean(true)

    /**
     * The three outcomes of startNewSession: a full strip rebuild, a plain insert at a position,
     * or an insert that also carries the per-screen tab cap.
     */
    val newSessionByReloadEvent = LiveEvent<NewSessionData>()
    val newSessionByAddEvent = LiveEvent<Pair<UrlModel, Int>>()
    val newSessionByAddOffsetEvent = LiveEvent<Triple<UrlModel, Int, Int>>()
    val chromeLoadEvent = LiveEvent<UrlModel>()

    val chromeBackEvent = LiveEvent<Boolean>()
    val chromeForwardEvent = LiveEvent<Boolean>()
    val chromeReloadEvent = LiveEvent<Boolean>()
    val exportResult = LiveEvent<ResultData<UsbService.ExportCode>>()

    var exportPdfEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val exportPdfFileResult = LiveEvent<ResultData<Pair<UsbService.ExportCode, String>>>()
    /**
     * Re-enables the export button, then posts errors always and successes unless the user
     * cancelled; when isError is false, data must be non-null because of the !!.
     */
    private val exportPdfClicked =
        { result: ResultData<Pair<UsbService.ExportCode, String>> ->
            exportPdfEnabled.value = true
            if (result.isError || result.data!!.first != UsbService.ExportCode.CANCEL) {
                exportPdfFileResult.postValue(result)
            }
        }
    /**
     * Callback for the message dialogs, which only need to give the export button back.
     */
    private val exportPdfErrorClicked: () -> Unit = {
        exportPdfEnabled.value = true
    }

    val saveFileResult = LiveEvent<ResultData<Pair<UsbService.ExportCode, String>>>()
    /**
     * Clears the session's file-loading mark first, so a cancelled save also frees it, then posts
     * under the same rule as exportPdfClicked.
     */
    private val saveFileClicked =
        { result: ResultData<Pair<UsbService.ExportCode, String>> ->
            currentWebSession.isFileLoading = false
            if (result.isError || result.data!!.first != UsbService.ExportCode.CANCEL) {
                saveFileResult.postValue(result)
            }
        }

    /**
     * Matches the broadcast by its text, so any payload whose toString equals a key triggers that
     * branch; other values, null included (its text is "null"), are ignored.
     */
    override fun listen(data: Any?) {
        when (data.toString()) {
            "user_changed" -> {
                userChangeEvent.postValue(1)
            }
            "screenshot" -> {
                // Blocks overlapping screenshots. exportScreen() sets clickEnabled back to true on
                // both of its return paths, and the fragment does when the capture gives no bitmap.
                if (!clickEnabled) {
                    return
                }
                screenshotEvent.postValue(1)
                clickEnabled = false
            }
        }
    }

    /**
     * Re-reads the page list, creates the shared runtime once with JavaScript, about:config and
     * web manifests enabled, and registers for broadcasts on every call. In bottom-bar mode with a
     * positive timeout it also starts the tab hide timer.
     */
    fun start(context: Context) {
        _urls = webSettingsManager.urls.toMutableList()
        if (geckoRuntime == null) {
            val runtimeSettings = GeckoRuntimeSettings.Builder()
                .javaScriptEnabled(true)
                .allowInsecureConnections(0)
                .aboutConfigEnabled(true)
                .webManifest(true)
            val builder = runtimeSettings.build()
            geckoRuntime = GeckoRuntime.create(context, builder)
        }
        dataSender.add(this)
        if (panelSettingsManager.downBarMode) {
            if (panelSettingsManager.downBarModeTimeOut > 0) {
                startHideTabsTimerTask()
            }
        }
    }

    /**
     * With at least one visible page the fragment is told to start on the first one. Otherwise the
     * empty background appears, and the add-page button shows only when no user is defined or the
     * user may edit pages.
     */
    fun onStart() {
        if (urls.isNotEmpty()) {
            onStartEvent.postValue(urls.first())
        } else {
            geckoViewVisibility.value = View.GONE
            pdfViewVisibility.value = View.GONE
            webNavigationVisibility.value = View.GONE
            bgVisibility.value = View.VISIBLE
            if (user.undefined || user.pageSettingsEnabled) {
                pageAddButtonVisibility.value = View.VISIBLE
            }
        }
    }

    /**
     * Without a defined user it posts noUserEvent instead of opening settings; otherwise the
     * pending tab hide is cancelled before the settings open.
     */
    fun startPagesSettingsClick() {
        if (user.undefined) {
            noUserEvent.postValue(1)
            return
        }
        hideTabsTimerJob.cancel()
        navigationViewService.pagesSettings(panelSettingsManager.orientation)
    }

    /**
     * The old timer is cancelled before the mode check, so a call with downBarMode off still stops
     * a running timer. The timeout is in seconds: 5 gives a delay of 1000 * 5 = 5000 ms.
     */
    fun startHideTabsTimerTask() {
        hideTabsTimerJob.cancel()
        if (!panelSettingsManager.downBarMode) {
            return
        }
        isHideTabsEnabled = true
        hideTabsTimerJob = Job()
        // The fresh Job in this context becomes the coroutine's parent in place of
        // viewModelScope's, so cancelling hideTabsTimerJob stops the delay. The coroutine also
        // does not end with the scope, which is why onCleared cancels the Job itself.
        viewModelScope.launch(CoroutineScope(hideTabsTimerJob + Dispatchers.IO).coroutineContext) {
            delay(1000 * panelSettingsManager.downBarModeTimeOut.toLong())
            if (!isHideTabsEnabled) {
                return@launch
            }
            // The mode is checked again because it may have been switched off during the wait.
            if (panelSettingsManager.downBarMode) {
                bottomPanelVisibleEvent.postValue(View.GONE)
            }
        }
    }

    fun stopHideTabsTimerTask() {
        isHideTabsEnabled = false
        hideTabsTimerJob.cancel()
    }

    /**
     * Hides the navigation after a fixed 15 s. It posts navigationVisibleEvent instead of setting
     * the visibility flags, because the coroutine runs on Dispatchers.IO and LiveData.setValue
     * must be called on the main thread.
     */
    fun startHideNavigationTimerTask() {
        hideNavigationTimerJob.cancel()
        isHideNavigationEnabled.set(true)
        hideNavigationTimerJob = Job()
        viewModelScope.launch(CoroutineScope(hideNavigationTimerJob + Dispatchers.IO).coroutineContext) {
            delay(15000)
            if (!isHideNavigationEnabled.get()) {
                return@launch
            }
            navigationVisibleEvent.postValue(View.GONE)
        }
    }

    /**
     * Used by load and by back, reload and forward, so a pending hide does not fire over a page
     * change or a button press.
     */
    private fun stopHideNavigationTimerTask() {
        isHideNavigationEnabled.set(false)
        hideNavigationTimerJob.cancel()
    }

    /**
     * Hides the bar only for nav pages that are not loading; a Gecko page also needs its session's
     * own url to be non-null with nav set. The current button states are saved first, and each
     * must be non-null, so a later touch can bring them back.
     */
    fun hideNavigation() {
        if (!currentWebSession.url!!.nav) {
            return
        }
        if (currentWebSession.url!!.useChrome) {
            if (isWebLoading.get()) {
                return
            }
        } else {
            if (currentGeckoSession?.url == null) {
                return
            }
            if (!currentGeckoSession?.url!!.nav) {
                return
            }
            val session = currentGeckoSession?.progressDelegate as? GeckoSessionProgressDelegate
            if (session != null && session.isWebLoading.get()) {
                return
            }
        }
        navVisibleArray[0] = backButtonVisibility.value!!
        navVisibleArray[1] = disabledBackButtonVisibility.value!!
        navVisibleArray[2] = updateButtonVisibility.value!!
        navVisibleArray[3] = forwardButtonVisibility.value!!
        navVisibleArray[4] = disabledForwardButtonVisibility.value!!
        navVisibleArray[5] = pdfDownloadButtonVisibility.value!!
        internalHideNavigation()
    }

    /**
     * Sets all seven navigation flags to GONE without saving them, so navVisibleArray keeps
     * whatever hideNavigation stored last.
     */
    private fun internalHideNavigation() {
        webNavigationVisibility.value = View.GONE
        backButtonVisibility.value = View.GONE
        disabledBackButtonVisibility.value = View.GONE
        updateButtonVisibility.value = View.GONE
        forwardButtonVisibility.value = View.GONE
        disabledForwardButtonVisibility.value = View.GONE
        pdfDownloadButtonVisibility.value = View.GONE
    }

    /**
     * Inserts a tab for url right after the current page, copying its nav, color, keyboardHide and
     * desktop settings, and picks the event by the visible count read before the insert. In
     * portrait (cap 6), 0 to 4 visible tabs give a plain add, 6 or more an add with offset 6, and
     * exactly 5 a full rebuild.
     */
    fun startNewSession(url: String) {
        // index is the position among the visible tabs (the adapter's list), fullIndex the one in
        // the full list. indexOf returns -1 if the current page is missing, and then the new tab
        // goes first (index + 1 = 0).
        val index = urls.indexOf(currentWebSession.url)
        val fullIndex = _urls.indexOf(currentWebSession.url)
        val size = vmUtils.getScreenSize()
        val isLandscape = size[0] > size[1]
        // Maximum number of tabs on screen: 8 in landscape, 6 in portrait
        val cnt = if (isLandscape) 8 else 6

        if (urls.size < cnt - 1) {
            val urlModel =  UrlModel(
                -1,
                name = UrlModel.getName(url, true),
                address = url,
                nav = currentWebSession.url!!.nav,
                color = currentWebSession.url!!.color,
                keyboardHide = currentWebSession.url!!.keyboardHide,
                desktop = currentWebSession.url!!.desktop
            )

            // A fullIndex of -1 puts the new tab at position 0 of the full list as well.
            _urls.add(fullIndex + 1,
                urlModel
            )
            newSessionByAddEvent.postValue(Pair(urlModel, index + 1))
        } else if (urls.size >= cnt) {
            val urlModel =  UrlModel(
                -1,
                name = UrlModel.getName(url, true),
                address = url,
                nav = currentWebSession.url!!.nav,
                color = currentWebSession.url!!.color,
                keyboardHide = currentWebSession.url!!.keyboardHide,
                desktop = currentWebSession.url!!.desktop
            )

            _urls.add(fullIndex + 1,
                urlModel
            )
            newSessionByAddOffsetEvent.postValue(Triple(urlModel, index + 1, cnt))
        } else {
            _urls.add(fullIndex + 1,
                UrlModel(
                    -1,
                    name = UrlModel.getName(url, true),
                    address = url,
                    nav = currentWebSession.url!!.nav,
                    color = currentWebSession.url!!.color,
                    keyboardHide = currentWebSession.url!!.keyboardHide,
                    desktop = currentWebSession.url!!.desktop
                )
            )

            // The rebuilt strip shows the visible tabs, like the adapter built in the fragment.
            val urlArray = urls
            // The item width is computed from the list read after the insert.
            newSessionByReloadEvent.postValue(NewSessionData(urlArray, getItemWidth(urlArray), index + 1, cnt))
        }
    }

    fun getItemWidth(): Int {
        return getItemWidth(urls)
    }

    /**
     * Splits the screen width among the tabs, with the same cap of 8 or 6: a 1280-wide landscape
     * screen gives 1280 / 4 = 320 for 4 tabs and 1280 / 8 = 160 for 10. An empty list gives 0 and
     * avoids dividing by zero.
     */
    private fun getItemWidth(urls: Array<UrlModel>): Int {
        var result = 0
        if (urls.isNotEmpty()) {
            val size = vmUtils.getScreenSize()
            val isLandscape = if (size[0] > size[1]) 1 else 0
            result = size[0]
            val cnt = if (isLandscape == 1) 8 else 6
            if (urls.size < cnt) {
                result /= urls.size
            } else {
                result /= cnt
            }
        }
        return result
    }

    /**
     * Assigned only by the load overloads; it is lateinit, so any reader that runs before the
     * first load throws.
     */
    lateinit var currentWebSession: WebSessionModel
        private set

    /**
     * The timers run under their own Jobs rather than viewModelScope's, so they are cancelled here
     * by hand; the shared Gecko runtime is left open.
     */
    override fun onCleared() {
        dataSender.remove(this)
        clickJob.cancel()
        hideTabsTimerJob.cancel()
        hideNavigationTimerJob.cancel()
        super.onCleared()
    }

    /**
     * Resets the login dialog and empties the temp directory. For a non-null session it clears
     * each delegate of the expected type before closing it; delegates of other types are skipped
     * by the safe casts.
     */
    fun clearSession(session: GeckoSession?) {
        webDialogVisibility.value = View.GONE
        webDialogUser.value = ""
        webDialogPassword.value = ""
        fileService.removeFilesFromDir(pathService.getTempPath())

        if (session != null) {
            (session.progressDelegate as? GeckoSessionProgressDelegate)?.clear()
            (session.navigationDelegate as? GeckoSessionNavigationDelegate)?.clear()
            (session.contentDelegate as? GeckoContentDelegate)?.clear()
            (session.promptDelegate as? GeckoPromptDelegate)?.clear()
            session.close()
        }
    }

    /**
     * Opens a private-mode session with tracking protection on the shared runtime, with a desktop
     * or mobile user agent chosen by url.desktop. It then wires four delegates that hold the
     * fragment through the weak reference and keep this view model.
     */
    fun createSession(fragmentRef: WeakReference<WebPagesFragment>, url: UrlModel): TabGeckoSession {
        val session = TabGeckoSession(
            GeckoSessionSettings
            .Builder()
            .usePrivateMode(true)
            .useTrackingProtection(true)
            .userAgentMode(if (url.desktop) GeckoSessionSettings.USER_AGENT_MODE_DESKTOP else GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
            .displayMode(GeckoSessionSettings.DISPLAY_MODE_BROWSER)
            .allowJavascript(true)
            .build())
        session.open(geckoRuntime!!)
        session.navigationDelegate = GeckoSessionNavigationDelegate(fragmentRef, this)
        session.progressDelegate = GeckoSessionProgressDelegate(fragmentRef, this)
        session.contentDelegate = GeckoContentDelegate(fragmentRef, this)
        session.promptDelegate = GeckoPromptDelegate(fragmentRef, this)

        return session
    }

    /**
     * Makes session current for url, hides every content view, prepares the navigation buttons,
     * and passes url to the progress and navigation delegates before loading.
     */
    fun load(session: TabGeckoSession, url: UrlModel, first: Boolean = false) {
        currentWebSession = WebSessionModel(url, null, null)
        currentGeckoSession = session

        stopHideNavigationTimerTask()

        geckoViewVisibility.value = View.GONE
        chromeViewVisibility.value = View.GONE
        chromeView2Visibility.value = View.GONE
        pdfViewVisibility.value = View.GONE
        pdfDownloadButtonVisibility.value = View.GONE

        // On the first load the whole bar stays hidden; later nav pages that are visible show the
        // disabled back and forward buttons.
        if (first) {
            internalHideNavigation()
        } else {
            if (url.nav && url.visible) {
                backButtonVisibility.value = View.GONE
                disabledBackButtonVisibility.value = View.VISIBLE
                forwardButtonVisibility.value = View.GONE
                disabledForwardButtonVisibility.value = View.VISIBLE
            } else {
                internalHideNavigation()
            }
        }

        (session.progressDelegate as? GeckoSessionProgressDelegate)?.setData(url)
        (session.navigationDelegate as? GeckoSessionNavigationDelegate)?.setData(url)

        isWebLoading.set(false)

        // A page marked not visible gets the text background without progress, and nothing is
        // loaded into the session.
        if (!url.visible) {
            pageAddButtonVisibility.value = View.GONE
            bgVisibility.value = View.VISIBLE
            textBgVisibility.value = View.VISIBLE
            progressVisibility.value = View.GONE
            return
        }
        geckoViewVisibility.value = View.VISIBLE
        progressVisibility.value = View.VISIBLE
        // keyboardHide makes the views non-focusable, so page inputs cannot take focus and bring
        // up the soft keyboard.
        geckoViewIsFocusable.value = !url.keyboardHide
        geckoViewFocusableInTouchMode.value = !url.keyboardHide
        pdfViewIsFocusable.value = !url.keyboardHide
        pdfViewFocusableInTouchMode.value = !url.keyboardHide
        bgVisibility.value = View.GONE
        textBgVisibility.value = View.GONE
        session.loadUri(url)
    }

    /**
     * Chrome counterpart of the Gecko load: it leaves currentGeckoSession unchanged, also hides
     * the login dialog, and hands the page to the fragment through chromeLoadEvent.
     */
    fun load(url: UrlModel, first: Boolean = false) {
        currentWebSession = WebSessionModel(url, null, null)
        stopHideNavigationTimerTask()

        webDialogVisibility.value = View.GONE
        geckoViewVisibility.value = View.GONE
        chromeViewVisibility.value = View.GONE
        chromeView2Visibility.value = View.GONE
        pdfViewVisibility.value = View.GONE
        pdfDownloadButtonVisibility.value = View.GONE

        if (first) {
            internalHideNavigation()
        } else {
            if (url.nav && url.visible) {
                backButtonVisibility.value = View.GONE
                disabledBackButtonVisibility.value = View.VISIBLE
                forwardButtonVisibility.value = View.GONE
                disabledForwardButtonVisibility.value = View.VISIBLE
            } else {
                internalHideNavigation()
            }
        }

        // Reset so that a true left over from the previous page cannot block the touch listener or
        // hideNavigation.
        isWebLoading.set(false)

        if (!url.visible) {
            pageAddButtonVisibility.value = View.GONE
            bgVisibility.value = View.VISIBLE
            textBgVisibility.value = View.VISIBLE
            progressVisibility.value = View.GONE
            // null tells the fragment that a hidden page is current and nothing should load.
            chromeLoadEvent.postValue(null)
            return
        }
        // Alternate between the two chrome views
        webViewIndex++
        if (webViewIndex > 2) {
            webViewIndex = 1
        }
        // Starting from 0 the index runs 1, 2, 1, 2, so consecutive loads show chromeView and
        // chromeView2 in turn, both of which were set to GONE above.
        if (webViewIndex == 1) {
            chromeViewVisibility.value = View.VISIBLE
        } else {
            chromeView2Visibility.value = View.VISIBLE
        }
        progressVisibility.value = View.VISIBLE
        chromeViewIsFocusable.value = !url.keyboardHide
        chromeViewFocusableInTouchMode.value = !url.keyboardHide
        bgVisibility.value = View.GONE
        textBgVisibility.value = View.GONE

        chromeLoadEvent.postValue(url)
    }

    /**
     * Picks the chrome event or the Gecko session by the page's useChrome flag; with no Gecko
     * session the Gecko branch does nothing.
     */
    fun back() {
        dataSender.send("restore_screen_brightness")
        stopHideNavigationTimerTask()
        if (currentWebSession.url!!.useChrome) {
            chromeBackEvent.postValue(true)
        } else {
            currentGeckoSession?.goBack()
        }
    }

    /**
     * Neither path reloads a PDF. On the Gecko path the update button is disabled just before the
     * reload.
     */
    fun reload() {
        dataSender.send("restore_screen_brightness")
        stopHideNavigationTimerTask()
        if (currentWebSession.url!!.useChrome) {
            if (!currentWebSession.isPdf) {
                currentWebSession.reload()
                chromeReloadEvent.postValue(true)
            }
        } else {
            if (currentGeckoSession != null && !currentGeckoSession!!.isPdf) {
                updateButtonEnabled.value = false
                currentGeckoSession?.reload()
            }
        }
    }

    /**
     * Same routing as back, in the forward direction.
     */
    fun forward() {
        dataSender.send("restore_screen_brightness")
        stopHideNavigationTimerTask()
        if (currentWebSession.url!!.useChrome) {
            chromeForwardEvent.postValue(true)
        } else {
            currentGeckoSession?.goForward()
        }
    }

    @Throws(IOException::class)
    fun exportScreen(bmp: Bitmap): ResultData<UsbService.ExportCode> {
        val exportAvailable = usbService.exportAvailable()
        if (exportAvailable != UsbService.ExportCode.SUCCESS) {
            clickEnabled = true
            screenProgressVisibility.value = View.GONE
            val result = ResultData<UsbService.ExportCode>(UsbService.ExportCode.NO_USB)
            exportResult.postValue(result)
            return result
        }
        val result = usbService.exportScreen(bmp)
        exportResult.postValue(result)
        screenProgressVisibility.value = View.GONE
        clickEnabled = true
        return result
    }

    /**
     * Disables the export button until a dialog callback gives it back. With USB ready it needs
     * the session's data or file name: if both are null an error dialog appears, otherwise
     * ExportFileDialogFragment receives the name, extension, bytes and file path.
     */
    fun exportPdfFile(childFragmentManager: FragmentManager, context: Context) {
        exportPdfEnabled.value = false
        val exportAvailable = usbService.exportAvailable()
        when(exportAvailable) {
            UsbService.ExportCode.SUCCESS -> {
                if (currentWebSession.data == null && currentWebSession.fileName == null) {
                    val dialog =
                        MessageDialogFragment(
                            context.getString(R.string.export_pdf_title),
                            context.getString(R.string.save_file_error),
                            exportPdfErrorClicked
                        )
                    dialog.show(childFragmentManager, null)
                    return
                }
                val dialog =
                    ExportFileDialogFragment(
                        context.getString(R.string.export_pdf_title),
                        currentWebSession.name,
                        currentWebSession.ext,
                        currentWebSession.data,
                        currentWebSession.fileName,
                        exportPdfClicked
                    )
                dialog.show(childFragmentManager, null)
            }
            else -> {
                // Every non-SUCCESS code shows the same USB-off message.
                val dialog =
                    MessageDialogFragment(
                        context.getString(R.string.export_pdf_title),
                        context.getString(R.string.usb_is_off),
                        exportPdfErrorClicked
                    )
                dialog.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Offers downloaded bytes for saving, with fileName split into name and extension. The USB-off
     * dialog has no callback, so isFileLoading is cleared directly here.
     */
    fun saveFile(bytes: ByteArray, fileName: String, childFragmentManager: FragmentManager, context: Context) {
        val exportAvailable = usbService.exportAvailable()
        when(exportAvailable) {
            UsbService.ExportCode.SUCCESS -> {
                val dialog =
                    ExportFileDialogFragment(context.getString(R.string.save_file_title),
                        UrlModel.getName(fileName, false),
                        UrlModel.getExt(fileName),
                        bytes,
                        null,
                        saveFileClicked
                    )
                dialog.show(childFragmentManager, null)
            }
            else -> {
                val dialog =
                    MessageDialogFragment(
                        context.getString(R.string.save_file_title),
                        context.getString(R.string.usb_is_off)
                    )
                dialog.show(childFragmentManager, null)
                currentWebSession.isFileLoading = false
            }
        }
    }

    /**
     * Same as the byte overload but hands ExportFileDialogFragment a source file path instead of
     * bytes.
     */
    fun saveFile(sourceFile: String, fileName: String, childFragmentManager: FragmentManager, context: Context) {
        val exportAvailable = usbService.exportAvailable()
        when(exportAvailable) {
            UsbService.ExportCode.SUCCESS -> {
                val dialog =
                    ExportFileDialogFragment(context.getString(R.string.save_file_title),
                        UrlModel.getName(fileName, false),
                        UrlModel.getExt(fileName),
                        null,
                        sourceFile,
                        saveFileClicked
                    )
                dialog.show(childFragmentManager, null)
            }
            else -> {
                val dialog =
                    MessageDialogFragment(
                        context.getString(R.string.save_file_title),
                        context.getString(R.string.usb_is_off)
                    )
                dialog.show(childFragmentManager, null)
                currentWebSession.isFileLoading = false
            }
        }
    }

    private fun loadCodeFromWebPage(url: UrlModel) {
        // The context carries a fresh Job, so this coroutine is not a child of viewModelScope. Any
        // earlier loader is cancelled and replaced before the new one runs for the page's full
        // address.
        viewModelScope.launch(CoroutineScope(Dispatchers.IO).coroutineContext) {
            loadFileFromUrl?.cancel()
            loadFileFromUrl = null
            loadFileFromUrl = LoadFileFromUrl(url.getFullAddress(false), WeakReference(this@WebPagesViewModel))
            loadFileFromUrl!!.run()
        }
    }

    private var loadFileFromUrl: LoadFileFromUrl? = null

    override fun onLoad(fileName: String) {
    }

    override fun onError(uri: String, error: ru.elnotor.webpanel.data.Error) {
    }

    /**
     * 0 until the first visible chrome load, then 1 or 2 for the chrome view currently shown; only
     * load changes it.
     */
    var webViewIndex: Int = 0
        private set
}
