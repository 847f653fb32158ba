/*
 * Drives the panel's main screen state. It exposes LiveData for the clock, battery, network icons,
 * top bar buttons and user name, and reacts to battery and network broadcasts and to text messages
 * delivered through DataSender. init must run first with the activity: it registers the receivers
 * and forever-observers and starts two repeating timers, one refreshing the clock every second and
 * one running settingsApply every 100 ms to start the brightness-dimming coroutines. Jobs and
 * TimerTasks live in fields so stopAll can cancel them together, and two mutexes guard the running
 * flags shared between the timer thread and IO coroutines. Dialog callbacks re-enable the top bar
 * buttons that the run methods disabled.
 */
package ru.elnotor.webpanel.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.NetType
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.extenstion.dateString
import ru.elnotor.webpanel.extenstion.timeInSeconds
import ru.elnotor.webpanel.extenstion.timeString
import ru.elnotor.webpanel.manager.ActualVersionManager
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.ScreenManager
import ru.elnotor.webpanel.manager.UpdateManager
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.UserUpdateType
import ru.elnotor.webpanel.model.FragmentEventModel
import ru.elnotor.webpanel.receivers.BatteryBroadcastReceiver
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IBatteryListener
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.receivers.INetworkListener
import ru.elnotor.webpanel.receivers.NetworkChangeReceiver
import ru.elnotor.webpanel.services.FileService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.services.PathService
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.fragments.AskingDialogFragment
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.DownloadDialogFragment
import ru.elnotor.webpanel.ui.fragments.ShutdownDialogFragment
import ru.elnotor.webpanel.updater.UpdateInfoError
import ru.elnotor.webpanel.updater.data.UpdateInfo
import ru.elnotor.webpanel.updater.data.UpdateResultData

/**
 * Implements the battery, network and data-receiver interfaces so the broadcast receivers and
 * DataSender can call back into it. Koin resolves the injected fields lazily on first access.
 */
class MainViewModel :
    ViewModel(),
    KoinComponent,
    IBatteryListener,
    INetworkListener,
    IDataReceiver {
    //*****************************************************************************************************************
    internal val panelSettingsManager by inject<PanelSettingsManager>()
    internal val userManager by inject<UserManager>()
    internal val navigationViewService by inject<NavigationViewService>()
    private val usbService by inject<UsbService>()
    private val actualVersionManager by inject<ActualVersionManager>()
    internal val updateManager by inject<UpdateManager>()
    internal val dataSender by inject<DataSender>()
    internal val screenManager by inject<ScreenManager>()
    private val fileService by inject<FileService>()
    private val pathService by inject<PathService>()
    //*****************************************************************************************************************
    private var dateTimerTask: TimerTask? = null
    private var settingsApplyTimerTask: TimerTask? = null
    private var shutdownTimerTask: TimerTask? = null
    /**
     * Each job field starts as a fresh Job and is replaced before every launch, because a
     * cancelled Job cannot parent new coroutines. Cancelling a field therefore stops only the
     * latest launch started with it.
     */
    private var hideTopPanelJob = Job()
    private var pritushinoJob = Job()
    private var brightnessOffJob = Job()
    private var restoreBrightnessJob = Job()
    private var userInactivityJob = Job()
    /**
     * Time of the last clock tick, overwritten by every period call.
     */
    private var date = Date()

    val topBarEnabled = MutableLiveData(true)
    val topBarResetEnabled = MutableLiveData(true)
    val topBarUpdateEnabled = MutableLiveData(true)
    val topBarUserEnabled = MutableLiveData(true)
    /**
     * Reading currentUser here resolves the lazy userManager during construction, so UserManager
     * must already be available from Koin.
     */
    val userName = MutableLiveData(userManager.currentUser.name)
    val userChanged = LiveEvent<UserUpdateType>()
    /**
     * These getters read through to PanelSettingsManager on every access instead of caching a
     * value.
     */
    val brightness get() = panelSettingsManager.screenBrightness
    val orientation get() = panelSettingsManager.orientation
//*****************************************************************************************************************
    var currentUpBarMode = true
    var sdate = MutableLiveData("")
    var stime = MutableLiveData("")
    var batteryPercent = MutableLiveData("100%")
    /**
     * Posted on every battery level change. postValue queues the value to the main thread instead
     * of setting it directly.
     */
    var batteryPercentChanged = LiveEvent<Int>()
    /**
     * True while on external power. turnOffPower clears it on the first power-loss callback, so
     * repeated callbacks schedule only one shutdown.
     */
    private var _batteryByPower = true
    val batteryByPower get() = _batteryByPower
//*****************************************************************************************************************
    val currentUser get() = userManager.currentUser
    /**
     * Receives View.GONE when the top panel hide delay expires.
     */
    val topPanelHidingEvent = LiveEvent<Int>()
//*****************************************************************************************************************
    private val batInfoReceiver = BatteryBroadcastReceiver(this)
    private val networkChangeReceiver = NetworkChangeReceiver(this)
    /**
     * Context the two receivers are registered on. When it is non-null, they are registered and
     * releaseActivityBindings must unregister them.
     */
    private var receiverContext: Context? = null
    /**
     * Any emission of newVersion shows the update button. The observer is kept in a field so the
     * same instance can be removed later.
     */
    private val newVersionObserver = Observer<Any?> { updateVisible.value = View.VISIBLE }
    private var fragmentEventObserver: Observer<FragmentEventModel>? = null

    /**
     * Undoes what init registered. It runs at the start of init, so a repeated init does not
     * register the receivers or the forever-observers twice, and it runs again from onCleared.
     * Unregistering only when receiverContext is set avoids the IllegalArgumentException that
     * unregisterReceiver throws for a receiver that is not registered.
     */
    private fun releaseActivityBindings() {
        receiverContext?.let {
            it.unregisterReceiver(batInfoReceiver)
            it.unregisterReceiver(networkChangeReceiver)
        }
        receiverContext = null
        updateManager.newVersion.removeObserver(newVersionObserver)
        fragmentEventObserver?.let { navigationViewService.fragmentEvent.removeObserver(it) }
        fragmentEventObserver = null
    }
//*****************************************************************************************************************
    var ethernetNetworkVisible = MutableLiveData(View.VISIBLE)
    var wifiNetworkVisible = MutableLiveData(View.GONE)
    var mobileNetworkVisible = MutableLiveData(View.GONE)
    var noNetworkVisible = MutableLiveData(View.GONE)
    var updateVisible = MutableLiveData(View.GONE)
    /**
     * Creation time of the view model. period compares it with the current time to decide when to
     * call versionIsStable.
     */
    var startTime = Date()
//*****************************************************************************************************************
    var blackScreenVisible = MutableLiveData(View.GONE)
    val blackScreenVisibleEvent = LiveEvent<Int>()
    /**
     * Cleared by stopHideTabsTimerTask, so a hide delay that has already finished still does not
     * hide the panel.
     */
    private var isHideTabsEnabled = true
    /**
     * True while a restore coroutine is pending, so overlapping restoreScreenBrightness calls
     * collapse into one.
     */
    private var isScreenBrightnessRestored = false
//*****************************************************************************************************************
//*****************************************************************************************************************
//*****************************************************************************************************************

    override fun changePercent(level: Int) {
        // Sets the text directly with value, which requires the main thread, where broadcast
        // receivers are called.
        batteryPercent.value = "$level%"
        batteryPercentChanged.postValue(level)
    }

    /**
     * Example: with autoShutdown on and shutdownTimeout 30, a Timer fires after 30000 ms. It shuts
     * down only if autoShutdown is still on and power has not come back. A timeout of 0 or less
     * shuts down at once.
     */
    override fun turnOffPower() {
        if (!_batteryByPower) return
        _batteryByPower = false
        if (!panelSettingsManager.autoShutdown)
            return
        if (panelSettingsManager.shutdownTimeout <= 0) {
            stopAll()
            panelSettingsManager.shutdown(100, true)
        } else {
            shutdownTimerTask = Timer("Shutdown", false).schedule(1000L * panelSettingsManager.shutdownTimeout) {
                if (panelSettingsManager.autoShutdown && !batteryByPower) {
                    stopAll()
                    panelSettingsManager.shutdown(100, true)
                }
            }
        }
    }

    /**
     * Cancelling the pending task and setting the flag both stop a scheduled shutdown. The flag
     * also covers a task that is already running its check.
     */
    override fun turnOnPower() {
        shutdownTimerTask?.cancel()
        _batteryByPower = true
    }

    /**
     * NET_OFF is handled by networkOff. Any other unmatched type returns before network_on is
     * broadcast.
     */
    override fun networkOn(type: NetType) {
        if (type == NetType.NET_OFF)
            return
        noNetworkVisible.value = View.GONE
        when (type) {
            NetType.WIFI -> {
                ethernetNetworkVisible.value = View.GONE
                mobileNetworkVisible.value = View.GONE
                wifiNetworkVisible.value = View.VISIBLE
            }
            NetType.ETHERNET -> {
                wifiNetworkVisible.value = View.GONE
                mobileNetworkVisible.value = View.GONE
                ethernetNetworkVisible.value = View.VISIBLE
            }
            NetType.MOBILE -> {
                ethernetNetworkVisible.value = View.GONE
                wifiNetworkVisible.value = View.GONE
                mobileNetworkVisible.value = View.VISIBLE
            }
            else -> return
        }
        dataSender.send("network_on")
    }

    override fun networkOff() {
        wifiNetworkVisible.value = View.GONE
        ethernetNetworkVisible.value = View.GONE
        mobileNetworkVisible.value = View.GONE
        noNetworkVisible.value = View.VISIBLE
        dataSender.send("network_off")
    }

    /**
     * Call once per activity; calling again first releases the previous registrations.
     */
    fun init(activity: AppCompatActivity) {
        releaseActivityBindings()
        // Receivers are registered on the application context rather than on the activity itself.
        val context = activity.applicationContext
        context.registerReceiver(batInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        context.registerReceiver(networkChangeReceiver, filter)
        receiverContext = context

        // Subscribes listen to the messages sent through DataSender.
        dataSender.add(this)
        updateManager.newVersion.observeForever(newVersionObserver)
        currentUpBarMode = panelSettingsManager.upBarMode
        panelSettingsManager.restoreScreenBrightness()
        screenManager.rotate(orientation)
        // Runs once immediately, so the clock shows before the first timer tick arrives after 3
        // seconds.
        period()
        // Each tick runs on this Timer's own non-daemon thread, not on the main thread.
        dateTimerTask = Timer("Current date", false).schedule(3000L, 1000L) {
            period()
        }
        // settingsApply runs every 100 ms on this timer thread, which is why it may block with
        // runBlocking.
        settingsApplyTimerTask = Timer("Settings", false).schedule(3000L, 100L) {
            settingsApply()
        }
        startUserInactivityTimer()

        // INIT and LOGIN events are ignored. The first later event starts the USB service and the
        // version check exactly once, guarded by buildUpdateCheck. Any event other than PAGES
        // stops the hide timer.
        val fragmentObserver = Observer<FragmentEventModel> { fragment ->
            when (fragment.event) {
                        FragmentEventModel.FragmentEvent.INIT,
                        FragmentEventModel.FragmentEvent.LOGIN -> {}
                        else -> {
                            userName.value = currentUser.name
                            if (!buildUpdateCheck) {
                                buildUpdateCheck = true
                                // The USB start and the version check run in sequence in one
                                // coroutine, and their results are not used here.
                                viewModelScope.launch {
                                    usbServiceStart(activity)
                                    checkNewVersion()
                                }
                            }
                            if (fragment.event != FragmentEventModel.FragmentEvent.PAGES) {
                                stopHideTabsTimerTask()
                            }
                        }
                    }
        }
        navigationViewService.fragmentEvent.observeForever(fragmentObserver)
        fragmentEventObserver = fragmentObserver
        // A user without rights gets the top bar and the user button disabled from the start.
        if (currentUser.noRights) {
            topBarEnabled.value = false
            topBarUserEnabled.value = false
        }
    }

    /**
     * Messages are compared by their toString text, and unknown ones are ignored. Restoring
     * brightness also restarts the inactivity timer, while logout stops it.
     */
    override fun listen(data: Any?) {
        when (data.toString()) {
            "usr_name_changed" -> {
                userName.value = currentUser.name
            }
            "user_changed" -> {
                startUserInactivityTimer()
            }
            "restore_screen_brightness" -> {
                restoreScreenBrightness()
                startUserInactivityTimer()
            }
            "logout" -> {
                restoreScreenBrightness()
                stopUserInactivityTimer()
            }
            "screen_settings" -> {
                resetScreenBrightness()
            }
            else -> {}
        }
    }

    /**
     * Broadcasts to every DataSender receiver. This class's own listen ignores the screenshot
     * message.
     */
    fun takeScreenshot() {

        dataSender.send("screenshot")
    }

    /**
     * Set by the first fragment event past INIT or LOGIN. It also gates the stability check in
     * period.
     */
    var buildUpdateCheck = false

    /**
     * Awaiting the async block suspends until usbServiceDelay finishes, so usbService.start always
     * runs after that wait.
     */
    internal suspend fun usbServiceStart(activity: AppCompatActivity) : ResultData<Boolean>  = coroutineScope {
        async {
            usbServiceDelay()
        }.await()
        return@coroutineScope usbService.start(activity)
    }

    /**
     * Waits on checkNewVersionDelay before asking updateManager for a version check with the true
     * flag.
     */
    internal suspend fun checkNewVersion() : UpdateResultData<UpdateInfo, UpdateInfoError> = coroutineScope {
        async {
            checkNewVersionDelay()
        }.await()
        return@coroutineScope updateManager.checkNewVersion(true)
    }

    /**
     * Picks up the current mode, then starts the hide timer only when the mode is on and its
     * timeout is positive.
     */
    fun onStarted() {
        currentUpBarMode = panelSettingsManager.upBarMode
        if (panelSettingsManager.upBarMode && panelSettingsManager.upBarModeTimeOut > 0)
            startHideTopPanelTimerTask()
    }

    /**
     * Every settings navigation first stops the hide timer so the top panel stays visible while
     * leaving the pages.
     */
    fun startPagesSettingsClick() {
        stopHideTabsTimerTask()
        navigationViewService.pagesSettings(panelSettingsManager.orientation)
    }

    fun startUserSettingsClick() {
        stopHideTabsTimerTask()
        navigationViewService.usersSettings()
    }

    fun startPanelSettingsClick() {
        stopHideTabsTimerTask()
        navigationViewService.panelSettings(panelSettingsManager.orientation)
    }

    fun startNetSettingsClick() {
        stopHideTabsTimerTask()
        navigationViewService.netSettings(panelSettingsManager.orientation)
    }

    /**
     * Cancels any previous hide delay and restarts it only on the PAGES screen with upBarMode on.
     * Example: upBarModeTimeOut 5 waits 5000 ms, then posts View.GONE. postValue is used because
     * the coroutine runs on Dispatchers.IO.
     */
    fun startHideTopPanelTimerTask() {
        hideTopPanelJob.cancel()
        if (navigationViewService.currentFragment.event != FragmentEventModel.FragmentEvent.PAGES)
            return
        if (!panelSettingsManager.upBarMode)
            return
        isHideTabsEnabled = true
        hideTopPanelJob = Job()
        viewModelScope.launch(hideTopPanelJob + Dispatchers.IO) {
            delay(1000 * panelSettingsManager.upBarModeTimeOut.toLong())
            if (isHideTabsEnabled && panelSettingsManager.upBarMode)
                topPanelHidingEvent.postValue(View.GONE)
        }
    }

    /**
     * Clearing the flag also stops a delay that has already passed its cancellation point.
     */
    fun stopHideTabsTimerTask() {
        isHideTabsEnabled = false
        hideTopPanelJob.cancel()
    }

    /**
     * enabledTopBarButtons and disabledTopBarButtons always set all four buttons together.
     */
    fun enabledTopBarButtons() {
        topBarEnabled.value = true
        topBarResetEnabled.value = true
        topBarUpdateEnabled.value = true
        topBarUserEnabled.value = true
    }

    fun disabledTopBarButtons() {
        topBarEnabled.value = false
        topBarResetEnabled.value = false
        topBarUpdateEnabled.value = false
        topBarUserEnabled.value = false
    }

//*****************************************************************************************************************
    //Выключение, перзагрузка
    private val onShutdownCancel: () -> Unit = {
        topBarResetEnabled.value = true
    }

    /**
     * True shuts down and false reboots. Both paths re-enable the reset button first.
     */
    private val onShutdown: (isShutdown: Boolean) -> Unit = {
        topBarResetEnabled.value = true
        if (it) {
            panelSettingsManager.shutdown(100, true)
        }
        else {
            panelSettingsManager.reboot(null, 100)
        }
    }

    /**
     * The reset button stays disabled until one of the dialog callbacks runs.
     */
    fun runReset(supportFragmentManager: FragmentManager) {
        topBarResetEnabled.value = false
        restoreScreenBrightness()
        ShutdownDialogFragment(onShutdown, onShutdownCancel).show(supportFragmentManager, null)
    }
//*****************************************************************************************************************
    //Смен пользователя

    private var settingsRunIfNeeded: UserUpdateType = UserUpdateType.NO

    /**
     * Example: after runUserChanging with LOGIN_TO_WEB_SETTINGS, a successful login posts
     * LOGIN_TO_WEB_SETTINGS and opens the pages settings. With NO, it posts CHANGED. The pending
     * type is reset to NO afterwards. A false result only re-enables the buttons.
     */
    private val onUserChanged: (isLoggedIn: Boolean) -> Unit = {
        topBarUserEnabled.value = true
        topBarEnabled.value = true
        if (it) {
            userName.value = currentUser.name
            userChanged.postValue(if (settingsRunIfNeeded != UserUpdateType.NO) settingsRunIfNeeded else UserUpdateType.CHANGED)
            if (settingsRunIfNeeded == UserUpdateType.LOGIN_TO_WEB_SETTINGS)
                startPagesSettingsClick()
            settingsRunIfNeeded = UserUpdateType.NO
        }
    }

    /**
     * Cancelling drops any pending settings request so a later login does not open settings.
     */
    private val onUserCancel: () -> Unit = {
        settingsRunIfNeeded = UserUpdateType.NO
        topBarUserEnabled.value = true
        topBarEnabled.value = true
    }

    /**
     * Stores the requested follow-up for onUserChanged and disables the top bar and user buttons
     * until the dialog answers.
     */
    fun runUserChanging(supportFragmentManager: FragmentManager, settings: UserUpdateType = UserUpdateType.NO) {
        settingsRunIfNeeded = settings
        topBarEnabled.value = false
        topBarUserEnabled.value = false
        restoreScreenBrightness()
        ChangeUserDialogFragment(onUserChanged, onUserCancel).show(supportFragmentManager, null)
    }
//*****************************************************************************************************************
    //Установка обновления
    internal var isInstalling = false
    /**
     * The error event is suppressed while an install is in progress.
     */
    private val updateError: () -> Unit = {
        if (!isInstalling)
            updateErrorEvent.postValue(1)
    }
    /**
     * Posted with 1 when a download fails outside an install.
     */
    val updateErrorEvent = LiveEvent<Int>()
    /**
     * The flag blocks re-entry. stopAll cancels the timers and clears the temp directory before
     * updateManager.install runs. The same flag pauses period, settingsApply and
     * startBrightnessOff.
     */
    private val install: () -> Unit = {
        if (!isInstalling) {
            isInstalling = true
            stopAll()
            updateManager.install()
            isInstalling = false
        }
    }

    /**
     * buildDateTime is in seconds, so multiplying by 1000 gives the milliseconds Date expects. If
     * the server has no version, the message gets an empty suffix. Both dialog answers re-enable
     * the update button, and download opens the download dialog.
     */
    fun runUpdate(supportFragmentManager: FragmentManager, context: Context) {
        topBarUpdateEnabled.value = false
        restoreScreenBrightness()
        val versionInfo = updateManager.versionOnServer()?.let {
            val buildDate = Date(it.buildDateTime*1000)
            "Версия: ${it.buildVersion} (${buildDate.dateString()})"
        } ?: ""
        val update: () -> Unit = {
            topBarUpdateEnabled.value = true
            DownloadDialogFragment(install, updateError).show(supportFragmentManager, null)
        }
        val updateCancel: () -> Unit = {
            topBarUpdateEnabled.value = true
        }
        AskingDialogFragment(context.getString(R.string.update_title), context.getString(R.string.update_message) + " \n " + versionInfo, context.getString(R.string.not_now), context.getString(
                            R.string.download), update, updateCancel).show(
            supportFragmentManager, null)
    }

    /**
     * Opens the download dialog directly with the same install and error callbacks.
     */
    fun runUpdateRepeat(supportFragmentManager: FragmentManager) {
        DownloadDialogFragment(install, updateError).show(supportFragmentManager, null)
    }
//*****************************************************************************************************************

    internal val pritushinoMutex = Mutex()
    /**
     * pritushinoMutex guards pritushinoIsRunnning and the job swap, and brightnessOffMutex guards
     * brightnessOffRunning.
     */
    internal val brightnessOffMutex = Mutex()

    /**
     * Releases the receivers and observers before cancelling the work.
     */
    override fun onCleared() {
        releaseActivityBindings()
        stopAll()
        super.onCleared()
    }

    /**
     * Cancels every timer and job field except shutdownTimerTask, then deletes the files in the
     * temp path.
     */
    private fun stopAll() {
        dateTimerTask?.cancel()
        settingsApplyTimerTask?.cancel()
        userInactivityTimerTask?.cancel()
        hideTopPanelJob.cancel()
        pritushinoJob.cancel()
        brightnessOffJob.cancel()
        restoreBrightnessJob.cancel()
        userInactivityJob.cancel()
        fileService.removeFilesFromDir(pathService.getTempPath())
    }

    /**
     * Called from the timer thread, so the LiveData are set inside a main-scope coroutine. Once
     * buildUpdateCheck is set and the current timeInSeconds is at least startTime's plus 1800,
     * every tick calls versionIsStable, unless an install is running.
     */
    private fun period() {
        date = Date()
        viewModelScope.launch {
            stime.value = date.timeString()
            sdate.value = date.dateString()
        }
        if (isInstalling)
            return
        if (buildUpdateCheck && date.timeInSeconds() >= startTime.timeInSeconds() + 1800) {
            actualVersionManager.versionIsStable()
        }
    }
//*****************************************************************************************************************
    internal var pritushinoIsRunnning = false
    /**
     * Set when a brightness-off coroutine is scheduled and cleared when it runs or is reset.
     */
    private var brightnessOffRunning = false
//*****************************************************************************************************************

    fun restoreScreenBrightness() {
        // A second call while a restore is pending returns without doing anything.
        if (isScreenBrightnessRestored)
            return
        isScreenBrightnessRestored = true
        restoreBrightnessJob = Job()
        // After the delay, it cancels the dimming jobs, restores the saved brightness and
        // broadcasts the change. The flag is cleared last so the next call can start.
        viewModelScope.launch(restoreBrightnessJob + Dispatchers.IO) {
            async {
                restoreScreenBrightnessDelayAsync()
            }.await()
            resetScreenBrightness()
            panelSettingsManager.restoreScreenBrightness()
            dataSender.send("screen_brightness_changed")
            isScreenBrightnessRestored = false
        }
    }

    /**
     * runBlocking holds the calling thread until both locks are taken. The cancelled jobs and
     * cleared flags let settingsApply start dimming again on a later tick.
     */
    private fun resetScreenBrightness() {
        runBlocking {
            pritushinoMutex.withLock {
                pritushinoJob.cancel()
                pritushinoIsRunnning = false
            }
            brightnessOffMutex.withLock {
                brightnessOffJob.cancel()
                brightnessOffRunning = false
            }
        }
    }
    //Управление яркостью экрана
    private fun settingsApply() {
        // Skipped during an install, on the LOGIN and INIT screens, and when brightnessOffEnabled
        // is false.
        if (isInstalling)
            return
        if (navigationViewService.currentFragment.event == FragmentEventModel.FragmentEvent.LOGIN ||
            navigationViewService.currentFragment.event == FragmentEventModel.FragmentEvent.INIT)
            return
        if (!screenManager.brightnessOffEnabled)
            return
        // Reads the current system brightness, falling back to 100 when the setting is missing.
        val currentBrightness = Settings.System.getInt(panelSettingsManager.context.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS, 100
        )
        runBlocking {
            // Example: with pritushinoBrightness 50, a current brightness of 200 starts one
            // pritushinoWork coroutine. A current brightness of 40 starts nothing. The running
            // flag prevents a second start until a reset.
            pritushinoMutex.withLock {
                val pritushinoBrightness = panelSettingsManager.pritushinoBrightness
                if (!pritushinoIsRunnning && panelSettingsManager.pritushinoMode && currentBrightness > pritushinoBrightness) {
                    pritushinoIsRunnning = true
                    pritushinoJob = Job()
                    viewModelScope.launch(pritushinoJob + Dispatchers.IO) {
                        pritushinoWork(this)
                    }
                }
            }
            // Example: with brightnessOff 10 and pritushinoBrightness 50, a brightness of 40
            // starts the normal brightness-off. With pritushino mode off, a brightness of 200
            // starts it forced. A brightness at or below brightnessOff starts nothing.
            if (currentBrightness > panelSettingsManager.brightnessOff) brightnessOffMutex.withLock {
                val pritushinoBrightness = panelSettingsManager.pritushinoBrightness
                if (!brightnessOffRunning && panelSettingsManager.brightnessOffMode && currentBrightness <= pritushinoBrightness) {
                    startBrightnessOff()
                }
                else if (!brightnessOffRunning && !panelSettingsManager.pritushinoMode && panelSettingsManager.brightnessOffMode) {
                    startBrightnessOff(true)
                }
            }
        }
        // Applies upBarMode changes made elsewhere by restarting the hide timer.
        if (currentUpBarMode != panelSettingsManager.upBarMode) {
            currentUpBarMode = panelSettingsManager.upBarMode
            startHideTopPanelTimerTask()
        }
    }

    /**
     * Sets the running flag, then waits on startBrightnessOffDelayAsync. It then checks again that
     * the feature is enabled, that the flag is still set (a reset clears it), that no install runs
     * and that the mode is on. Clearing the flag under the lock lets settingsApply schedule the
     * next run.
     */
    internal fun startBrightnessOff(force: Boolean = false) {
        if (!screenManager.brightnessOffEnabled)
            return
        if (brightnessOffRunning)
            return
        brightnessOffRunning = true
        brightnessOffJob = Job()
        viewModelScope.launch(brightnessOffJob + Dispatchers.IO) {
            async {
                startBrightnessOffDelayAsync(this@MainViewModel)
            }.await()
            if (!screenManager.brightnessOffEnabled)
                return@launch
            brightnessOffMutex.withLock {
                if (!brightnessOffRunning)
                    return@launch
                brightnessOffRunning = false
                if (isInstalling)
                    return@launch
            }
            if (!panelSettingsManager.brightnessOffMode)
                return@launch
            val pritushinoBrightness = panelSettingsManager.pritushinoBrightness
            val brightnessOff = panelSettingsManager.brightnessOff
            // Re-reads the brightness after the wait, since pritushino dimming may have lowered it
            // meanwhile.
            val currentBrightness = Settings.System.getInt(panelSettingsManager.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
            // Writing system brightness is only done when running as the system user
            if ((force || currentBrightness <= pritushinoBrightness) && Process.myUid() == Process.SYSTEM_UID) {
                Settings.System.putInt(panelSettingsManager.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightnessOff)
                dataSender.send("screen_brightness_changed")
            }
        }
    }
    //***************************************************************************************************************
    private var userInactivityTimerTask: TimerTask? = null
    /**
     * False while a start or stop of the session timer is in progress, and true once it settles.
     */
    internal var isUserInactivity = true
    private var isUserInactivityTimerStarting = false

    /**
     * Ignored while a start is already in progress or no user is defined. It cancels the old task,
     * waits, and aborts if the user became undefined. It then schedules a logout broadcast after
     * 1800000 ms and waits a second delay before clearing the flags. The logout comes back through
     * listen, which stops the timer.
     */
    fun startUserInactivityTimer() {
        if (isUserInactivityTimerStarting)
            return
        if (currentUser.undefined)
            return
        isUserInactivityTimerStarting = true
        userInactivityJob = Job()
        viewModelScope.launch(userInactivityJob + Dispatchers.IO) {
            isUserInactivity = false
            userInactivityTimerTask?.cancel()
            userInactivityTimerTask = null
            async {
                startUserInactivityTimerDelayAsync()
            }.await()
            if (currentUser.undefined) {
                isUserInactivity = true
                isUserInactivityTimerStarting = false
                return@launch
            }
            userInactivityTimerTask = Timer("User session ${(0..100).random()}", false).schedule(1800000L) {
                dataSender.send("logout")
            }
            async {
                startUserInactivityTimerDelayAsync2()
            }.await()
            isUserInactivity = true
            isUserInactivityTimerStarting = false
        }
    }

    /**
     * Unlike the start, this has no in-progress guard. It cancels the pending logout task and
     * marks inactivity settled after the delay.
     */
    private fun stopUserInactivityTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            isUserInactivity = false
            userInactivityTimerTask?.cancel()
            userInactivityTimerTask = null
            async {
                stopUserInactivityTimerDelayAsync()
            }.await()
            isUserInactivity = true
        }
    }
}
