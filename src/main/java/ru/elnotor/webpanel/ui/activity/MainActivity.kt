/*
 * Hosts the panel's single-activity UI: a fragment container driven by a Cicerone navigator, a top
 * toolbar that slides in and out, a drop-down settings sheet, and battery and status indicators.
 * On creation it locks screen orientation from the view model, replays the last screen recorded in
 * navigationViewService, and wires LiveData observers that react to screen changes, user changes,
 * battery updates and update errors. Toolbar visibility is coordinated through showTopPanel, the
 * tabsHiding flag and view-model timers, while the container's top constraint moves between the
 * toolbar and topBound as the toolbar hides and shows. Touches and key presses outside the INIT
 * and LOGIN screens restore brightness and restart the inactivity timer. The navigator is attached
 * to navigatorHolder only between onResumeFragments and onPause.
 */
package ru.elnotor.webpanel.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.math.roundToInt

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.MainActivityBinding
import ru.elnotor.webpanel.manager.UserUpdateType
import ru.elnotor.webpanel.model.FragmentEventModel.FragmentEvent
import ru.elnotor.webpanel.services.AnalyticsService
import ru.elnotor.webpanel.services.NavigationViewService
import ru.elnotor.webpanel.ui.common.BackButtonListener
import ru.elnotor.webpanel.ui.common.KeyboardManager
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.fragments.AskingDialogFragment
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel

class MainActivity : AppCompatActivity() {
    private val vmUtils: VMUtils by inject()
    private val navigationViewService: NavigationViewService by inject()
    private val vm: MainViewModel by viewModel()
    private lateinit var binding: MainActivityBinding
    /**
     * True from the moment a hide animation starts until a show or an INIT, LOGIN or no-rights
     * PAGES event clears it; it stops a second hide from starting, and tells the show path to
     * animate the toolbar back even while it is still marked VISIBLE mid-hide.
     */
    private var tabsHiding: Boolean = false

    /**
     * Replaces fragments inside R.id.main_container; both overrides pass straight through to
     * AppNavigator.
     */
    private val navigator: Navigator = object : AppNavigator(this, R.id.main_container) {
        override fun applyCommands(commands: Array<out Command>) {
            super.applyCommands(commands)
        }

        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment
        ) {
            super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment)
        }
    }

    /**
     * Passed to vmUtils.hideAnimation by showTopPanel; it only sets the toolbar to GONE, because
     * the container was already re-anchored to topBound before the hide animation began.
     */
    private val onTopPanelHide: () -> Unit = {
        binding.mainToolbar.visibility = View.GONE
    }
    /**
     * Passed to the toolbar show animations; it moves the container's top anchor from topBound
     * back to the bottom of mainToolbar, and clearing topToTop leaves the toolbar-bottom anchor as
     * the only top constraint.
     */
    private val onTopPanelShowed: () -> Unit = {
        (binding.mainContainer.layoutParams as LayoutParams).apply {
            topToTop = ConstraintLayout.LayoutParams.UNSET
            topToBottom = binding.mainToolbar.id
        }
        binding.mainContainer.requestLayout()
    }

    /**
     * Receives the navigator in onResumeFragments and loses it in onPause; Cicerone's holder keeps
     * commands issued in between until a navigator is set again.
     */
    private val navigatorHolder: NavigatorHolder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view is inflated.
        VMUtils.hookWebView()
        // Passing null instead of savedInstanceState means the framework restores no saved
        // fragments; the visible screen is rebuilt below from
        // navigationViewService.currentFragment instead.
        super.onCreate(null)

        AnalyticsService.start()

        // Data binding exposes vm to the layout, and lifecycleOwner lets LiveData bound in the
        // layout update views while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        binding.lifecycleOwner = this
        binding.vm = vm
        title = ""
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        vm.init(this)

        // Users flagged noRights start without the toolbar; the observers below keep it hidden for
        // them as well.
        if (vm.currentUser.noRights) {
            binding.mainToolbar.visibility = View.GONE
        }

        // 1000 is the system UID, only then the brightness setting can be written
        if (Process.myUid() == Process.SYSTEM_UID) {
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, vm.brightness)
        }

        // vm.orientation is the panel's own orientation code
        when (vm.orientation) {
            // Codes 0 to 3 map to landscape, reverse portrait, reverse landscape and portrait. The
            // bottom panel is laid out from the base orientation, so code 2 gets the same
            // landscape layout as 0. Any other code leaves both requestedOrientation and the panel
            // layout untouched.
            0 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                placeItemsOfBottomPanel(Configuration.ORIENTATION_LANDSCAPE)
            }
            1 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                placeItemsOfBottomPanel(Configuration.ORIENTATION_PORTRAIT)
            }
            2 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                placeItemsOfBottomPanel(Configuration.ORIENTATION_LANDSCAPE)
            }
            3 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                placeItemsOfBottomPanel(Configuration.ORIENTATION_PORTRAIT)
            }
        }

        // Replays the screen recorded in navigationViewService; for example, a current event of
        // NET_SETTINGS reopens network settings through netSettings(vm.orientation). INIT, LOGIN
        // and any unlisted event fall back to init().
        when (navigationViewService.currentFragment.event) {
            FragmentEvent.PAGES -> {
                navigationViewService.pages()
            }
            FragmentEvent.NET_SETTINGS -> navigationViewService.netSettings(vm.orientation)
            FragmentEvent.PANEL_SETTINGS -> navigationViewService.panelSettings(vm.orientation)
            FragmentEvent.USERS_SETTINGS -> navigationViewService.usersSettings()
            FragmentEvent.USER_ADDING_SETTINGS -> navigationViewService.userAdding(null, vm.orientation, true)
            FragmentEvent.ADMIN_SETTINGS -> navigationViewService.adminSettings(null, vm.orientation, true)
            FragmentEvent.PAGES_SETTINGS -> navigationViewService.pagesSettings(vm.orientation)
            else -> navigationViewService.init()
        }

        // Drives toolbar visibility per screen. Screens other than PAGES, INIT and LOGIN force the
        // toolbar on with 1 where showTopPanel passes 500, and they start no hide timer, whereas
        // showTopPanel always calls vm.startHideTopPanelTimerTask after showing.
        navigationViewService.fragmentEvent.observe(this) { fragmentEventModel ->
            when (fragmentEventModel.event) {
                FragmentEvent.PAGES -> {
                    if (vm.currentUser.noRights) {
                        // Clearing tabsHiding first lets showTopPanel(View.GONE) run its hide even
                        // if an earlier hide left the flag set.
                        tabsHiding = false
                        showTopPanel(View.GONE)
                        // Set directly as well, because showTopPanel(View.GONE) does nothing when
                        // the toolbar is not VISIBLE, and otherwise leaves it VISIBLE until the
                        // hide animation callback runs.
                        binding.mainToolbar.visibility = View.GONE
                    } else {
                        showTopPanel(View.VISIBLE)
                    }
                }
                FragmentEvent.INIT , FragmentEvent.LOGIN -> {
                    tabsHiding = false
                    showTopPanel(View.GONE)
                }
                else -> {
                    if (binding.mainToolbar.visibility != View.VISIBLE) {
                        binding.mainToolbar.visibility = View.VISIBLE
                        vmUtils.showAnimation(binding.mainToolbar, -150,  0, 1, onTopPanelShowed)
                        vm.enabledTopBarButtons()
                    }
                }
            }
        }

        // Lets other code show or hide the toolbar through navigationViewService.
        navigationViewService.topPanelVisibleEvent.observe(this) { visible ->
            if (visible) {
                showTopPanel(View.VISIBLE)
            } else {
                showTopPanel(View.GONE)
            }
        }

        // A GONE value hides the toolbar only when the settings sheet is closed and PAGES is the
        // current screen. While the sheet is open the timer is restarted instead, so the toolbar
        // stays up over the menu. Other values are ignored.
        vm.topPanelHidingEvent.observe(this) {
            if (it == View.GONE) {
                if (binding.topSheet.visibility == View.GONE) {
                    if (navigationViewService.currentFragment.event == FragmentEvent.PAGES) {
                        showTopPanel(View.GONE)
                    }
                } else vm.startHideTopPanelTimerTask()
            }
        }

        // For LOGIN_TO_MENU both branches run: showMenu opens the sheet, then the else of the
        // second if calls showTopPanel(View.VISIBLE). LOGIN_TO_WEB_SETTINGS only brings the
        // toolbar in with the short animation and starts no hide timer.
        vm.userChanged.observe(this) { updateType ->
            if (vm.currentUser.noRights) {
                showTopPanel(View.GONE)
                binding.mainToolbar.visibility = View.GONE
            } else {
                if (updateType == UserUpdateType.LOGIN_TO_MENU) showMenu()
                if (updateType == UserUpdateType.LOGIN_TO_WEB_SETTINGS) {
                    if (binding.mainToolbar.visibility != View.VISIBLE) {
                        binding.mainToolbar.visibility = View.VISIBLE
                        vmUtils.showAnimation(
                            binding.mainToolbar,
                            -150,
                            0,
                            1,
                            onTopPanelShowed
                        )
                        vm.enabledTopBarButtons()
                    }
                } else showTopPanel(View.VISIBLE)
            }
        }

        vm.blackScreenVisibleEvent.observe(this) { visible ->
            vm.blackScreenVisible.value = visible
        }

        // The toggle, settings and buttonUp handlers disable their view while they run and
        // re-enable it on every exit path. Here the early return, which keeps the menu open,
        // depends only on the clicked view's id matching R.id.top_sheet.
        binding.hideMenu.setOnClickListener { button ->
            button.isEnabled = false
            vm.restoreScreenBrightness()
            if (button.id == R.id.top_sheet) {
                button.isEnabled = true
                return@setOnClickListener
            }
            hideMenu()
            button.isEnabled = true
        }

        // menuButtonLayout and menuButton behave the same way: after restoring brightness they
        // close the sheet if it is VISIBLE and open it otherwise.
        binding.menuButtonLayout.setOnClickListener { button ->
            button.isEnabled = false
            vm.restoreScreenBrightness()
            if (binding.topSheet.visibility == View.VISIBLE) {
                hideMenu()
                button.isEnabled = true
                return@setOnClickListener
            }
            showMenu()
            button.isEnabled = true
        }

        binding.menuButton.setOnClickListener { button ->
            button.isEnabled = false
            vm.restoreScreenBrightness()
            if (binding.topSheet.visibility == View.VISIBLE) {
                hideMenu()
                button.isEnabled = true
                return@setOnClickListener
            }
            showMenu()
            button.isEnabled = true
        }

        // The four settings entries share one pattern: hide the soft keyboard, ask the view model
        // to open that settings screen, then close the sheet.
        binding.settingsAdmin.setOnClickListener { button ->
            button.isEnabled = false
            KeyboardManager.hideSoftKeyboard(this)
            vm.startUserSettingsClick()
            hideMenu()
            button.isEnabled = true
        }

        binding.settingsPage.setOnClickListener { button ->
            button.isEnabled = false
            KeyboardManager.hideSoftKeyboard(this)
            vm.startPagesSettingsClick()
            hideMenu()
            button.isEnabled = true
        }

        binding.settingsPanel.setOnClickListener { button ->
            button.isEnabled = false
            KeyboardManager.hideSoftKeyboard(this)
            vm.startPanelSettingsClick()
            hideMenu()
            button.isEnabled = true
        }

        binding.settingsNetwork.setOnClickListener { button ->
            button.isEnabled = false
            KeyboardManager.hideSoftKeyboard(this)
            vm.startNetSettingsClick()
            hideMenu()
            button.isEnabled = true
        }

        // An empty listener makes menuBg clickable, so taps on the sheet background are consumed
        // instead of reaching the views beneath it.
        binding.menuBg.setOnClickListener {}

        binding.buttonUp.setOnClickListener { button ->
            button.isEnabled = false
            vm.restoreScreenBrightness()
            hideMenu()
            button.isEnabled = true
        }

        binding.reset.setOnClickListener {
            vm.runReset(supportFragmentManager)
        }

        // batteryByPower chooses between two indicator sets: the battery icon with its label, or
        // the level bar with its text plus the no-power icon. Visibility is changed only where it
        // differs, and the bar width is recomputed only for the second set.
        vm.batteryPercentChanged.observe(this) { percents ->
            if (vm.batteryByPower) {
                if (binding.battery.visibility == View.GONE) {
                    binding.battery.visibility = View.VISIBLE
                    binding.batteryLevelTextLabel.visibility = View.VISIBLE
                }
                if (binding.batteryLevel.visibility == View.VISIBLE) {
                    binding.batteryLevel.visibility = View.GONE
                    binding.batteryLevelText.visibility = View.GONE
                }
                if (binding.batteryNoPower.visibility == View.VISIBLE) {
                    binding.batteryNoPower.visibility = View.GONE
                }
            } else {
                if (binding.battery.visibility == View.VISIBLE) {
                    binding.battery.visibility = View.GONE
                    binding.batteryLevelTextLabel.visibility = View.GONE
                }
                if (binding.batteryLevel.visibility == View.GONE) {
                    binding.batteryLevel.visibility = View.VISIBLE
                    binding.batteryLevelText.visibility = View.VISIBLE
                }
                // Width scales a 32 dp bar by percents; for example, if dpToPx(32f) gives 64 px,
                // then 50 percent yields 32 px and 3 percent yields 1.92, rounded to 2.
                val width = (percents * vmUtils.dpToPx(32f) / 100).roundToInt()
                // In ConstraintLayout a width of 0 means MATCH_CONSTRAINT and would stretch the
                // bar across its constraints, so 0 or less is clamped to 1 px.
                val paramsWidth = if (width <= 0) 1 else width
                // Fresh params are built, and only these anchors, margins and bias are copied from
                // the current ones; any other constraint on batteryLevel is not carried over.
                // Assigning the new params makes the view lay out again.
                val params = LayoutParams(paramsWidth, binding.batteryLevel.layoutParams.height)
                (binding.batteryLevel.layoutParams as LayoutParams).apply {
                    params.startToStart = startToStart
                    params.endToEnd = endToEnd
                    params.topToTop = topToTop
                    params.bottomToBottom = bottomToBottom

                    params.marginStart = marginStart
                    params.marginEnd = marginEnd
                    params.topMargin = topMargin
                    params.bottomMargin = bottomMargin

                    params.horizontalBias = horizontalBias
                }
                binding.batteryLevel.layoutParams = params
                if (binding.batteryNoPower.visibility == View.GONE) {
                    binding.batteryNoPower.visibility = View.VISIBLE
                }
            }
        }

        binding.userLayout.setOnClickListener {
            hideMenu()
            vm.runUserChanging(supportFragmentManager)
        }
        binding.screenshotLayout.setOnClickListener {
            hideMenu()
            vm.takeScreenshot()
        }
        binding.updateButton.setOnClickListener {
            hideMenu()
            vm.runUpdate(supportFragmentManager, this)
        }
        // Handed to the retry dialog so that a retry goes through vm.runUpdateRepeat with this
        // activity's fragment manager.
        val updateRepeat: () -> Unit = {
            vm.runUpdateRepeat(supportFragmentManager)
        }
        vm.updateErrorEvent.observe(this) { codeError ->
            if (codeError == null || codeError != 0) {
                val dialog = AskingDialogFragment(
                    "",
                    "Ошибка загрузки. Повторить загрузку?",
                    "Нет",
                    "Да",
                    updateRepeat
                )
                dialog.show(supportFragmentManager, null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The storage permission prompt is skipped for the same system UID that onCreate checks
        // before writing brightness.
        if (Process.myUid() != 1000) {
            showWriteExternalStoragePermission()
        }

        vm.onStarted()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the bottom panel layout whenever the activity receives a configuration change,
        // using only the portrait or landscape distinction.
        placeItemsOfBottomPanel(newConfig.orientation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of askPermission. Settings.canDrawOverlays exists only from API 23,
        // so the denial toast is limited to those versions.
        if (requestCode == SYSTEM_ALERT_WINDOW_PERMISSION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "Permission denied to alert dialog", Toast.LENGTH_LONG).show()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Brightness is left alone on the INIT and LOGIN screens.
        if (navigationViewService.currentFragment.event != FragmentEvent.INIT && navigationViewService.currentFragment.event != FragmentEvent.LOGIN) {
            restoreScreenBrightness(event)
        }
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (navigationViewService.currentFragment.event != FragmentEvent.INIT && navigationViewService.currentFragment.event != FragmentEvent.LOGIN) {
            // Key events pass force because they carry no MotionEvent. dispatchKeyEvent does the
            // same before handing the event on, so a single key press can restore brightness more
            // than once.
            restoreScreenBrightness(null, true)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (navigationViewService.currentFragment.event != FragmentEvent.INIT && navigationViewService.currentFragment.event != FragmentEvent.LOGIN) {
            restoreScreenBrightness(null, true)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        Log.i("key pressed", event.keyCode.toString())
        if (navigationViewService.currentFragment.event != FragmentEvent.INIT && navigationViewService.currentFragment.event != FragmentEvent.LOGIN) {
            restoreScreenBrightness(null, true)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Only ACTION_DOWN or ACTION_OUTSIDE count, so a gesture restores brightness and restarts the
     * inactivity timer once rather than on every move. force bypasses the check, and a null event
     * without force does nothing.
     */
    fun restoreScreenBrightness(event: MotionEvent?, force: Boolean = false) {
        if (force || event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_OUTSIDE ) {
            vm.restoreScreenBrightness()
            vm.startUserInactivityTimer()
        }
    }

    private fun showMenu() {
        val currentUser = vm.currentUser
        // An undefined user is sent to login tagged LOGIN_TO_MENU; when userChanged later reports
        // that type, its observer calls showMenu again and the sheet opens.
        if (currentUser.undefined) {
            vm.runUserChanging(
                supportFragmentManager,
                UserUpdateType.LOGIN_TO_MENU
            )
        } else {
            // Each of the four settings entries is shown only when the current user's matching
            // flag allows it.
            binding.topSheet.visibility = View.VISIBLE
            binding.settingsAdmin.visibility =
                if (currentUser.adminSettingsEnabled) View.VISIBLE else View.GONE
            binding.settingsPage.visibility =
                if (currentUser.pageSettingsEnabled) View.VISIBLE else View.GONE
            binding.settingsNetwork.visibility =
                if (currentUser.netSettingsEnabled) View.VISIBLE else View.GONE
            binding.settingsPanel.visibility =
                if (currentUser.panelSettingsEnabled) View.VISIBLE else View.GONE
            // hideMenu is made enabled and visible together with the sheet, since its click
            // listener is what closes the menu.
            binding.hideMenu.isEnabled = true
            binding.hideMenu.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the sheet and the hideMenu view; the toolbar is left as it is.
     */
    private fun hideMenu() {
        binding.hideMenu.visibility = View.GONE
        binding.topSheet.visibility = View.GONE
    }

    /**
     * Any value other than VISIBLE is treated as a hide. Showing cancels the pending tabs-hide
     * task, animates only if a hide is in progress or the toolbar is not VISIBLE, and then
     * restarts the top-panel hide timer unconditionally. Hiding acts only on a VISIBLE toolbar
     * that is not already hiding: the container is re-anchored to topBound first, the top bar
     * buttons are disabled, and then the toolbar animates from 0 to -150 and becomes GONE in
     * onTopPanelHide.
     */
    private fun showTopPanel(visible: Int) {
        if (visible == View.VISIBLE) {
            vm.stopHideTabsTimerTask()
            if (tabsHiding || binding.mainToolbar.visibility != View.VISIBLE) {
                tabsHiding = false
                binding.mainToolbar.visibility = View.VISIBLE
                vm.enabledTopBarButtons()
                vmUtils.showAnimation(
                    binding.mainToolbar,
                    -150,
                    0,
                    500,
                    onTopPanelShowed
                )
            }
            tabsHiding = false
            vm.startHideTopPanelTimerTask()
        } else {
            if (binding.mainToolbar.visibility == View.VISIBLE) {
                if (tabsHiding) return
                tabsHiding = true
                (binding.mainContainer.layoutParams as LayoutParams).apply {
                    topToTop = binding.topBound.id
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                binding.mainContainer.requestLayout()
                vm.disabledTopBarButtons()
                vmUtils.hideAnimation(binding.mainToolbar, 0,  -150, 500, onTopPanelHide)
            }
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE when it is not granted. When the system reports that a
     * rationale should be shown, meaning the user refused before, only a toast appears and no new
     * request is made.
     */
    private fun showWriteExternalStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                Toast.makeText(this, "Permission denied to write settings", Toast.LENGTH_LONG).show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Request code matched in onActivityResult for the overlay settings screen opened by
     * askPermission.
     */
    private val SYSTEM_ALERT_WINDOW_PERMISSION = 100
    /**
     * Request code for the runtime storage request, checked in onRequestPermissionsResult.
     */
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 20

    /**
     * Opens the system screen for this package's draw-over-other-apps permission; the outcome
     * arrives in onActivityResult, not in onRequestPermissionsResult.
     */
    fun askPermission(){
        this.startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName)), SYSTEM_ALERT_WINDOW_PERMISSION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults means the request was interrupted, and it is treated like a
            // denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied to alert dialog", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == SYSTEM_ALERT_WINDOW_PERMISSION) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied to alert dialog", Toast.LENGTH_LONG).show()
            }
        } else if (requestCode == 101) if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                this,
                "Permission denied to write your External storage",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached here rather than in onResume, so fragments are already resumed before queued
        // navigation commands run.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Detached before super.onPause, so commands arriving while paused are held by
        // navigatorHolder instead of being applied to a paused activity.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The fragment in main_container gets first refusal: if it implements BackButtonListener and
     * returns true, the default back handling is skipped.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.main_container)
            .let {
                if (it != null && it is BackButtonListener && it.onBackPressed()) {
                    return
                }
            }
        super.onBackPressed()
    }

    /**
     * The toolbar home button is routed the same way as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            supportFragmentManager.findFragmentById(R.id.main_container)
                .let {
                    if (it != null && it is BackButtonListener && it.onBackPressed()) {
                        true
                    } else super.onOptionsItemSelected(item)
                }
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Only PORTRAIT and LANDSCAPE change anything; other values leave the panel as it was.
     * Portrait uses a 72 px menu gap and smaller margins, landscape a zero gap and larger ones.
     */
    private fun placeItemsOfBottomPanel(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.menuFlow.setHorizontalGap(72)
                binding.menuBg.background = ContextCompat.getDrawable(this, R.drawable.ic_top_sheet_portrait_bg)
                binding.mainToolbar.background = ContextCompat.getDrawable(this, R.drawable.ic_top_menu_portrait_bg)
                binding.hideMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_blackout_portrait))

                (binding.reset.layoutParams as LayoutParams).apply {
                    val params = LayoutParams(width, height)
                    params.startToStart = startToStart
                    params.topToTop = topToTop
                    params.bottomToBottom = bottomToBottom

                    params.marginStart = vmUtils.dpToPx(22)
                    params.marginEnd = marginEnd
                    binding.reset.layoutParams = params
                }
                // setConstraintLayoutMargin receives plain numbers, whereas the reset margin above
                // is first converted with dpToPx.
                vmUtils.setConstraintLayoutMargin(binding.dateTime, 22, -1)
                vmUtils.setConstraintLayoutMargin(binding.battery, 22, -1)
                vmUtils.setConstraintLayoutMargin(binding.batteryNoPower, 22, -1)
                vmUtils.setConstraintLayoutMargin(binding.ethernetNetwork, 142, -1)
                vmUtils.setConstraintLayoutMargin(binding.wifiNetwork, 142, -1)
                vmUtils.setConstraintLayoutMargin(binding.mobileNetwork, 142, -1)
                vmUtils.setConstraintLayoutMargin(binding.networkDisabled, 142, -1)
                vmUtils.setConstraintLayoutMargin(binding.updateButton, 196, -1)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                binding.menuFlow.setHorizontalGap(0)
                binding.menuBg.background = ContextCompat.getDrawable(this, R.drawable.ic_top_sheet_bg)
                binding.mainToolbar.background = ContextCompat.getDrawable(this, R.drawable.ic_top_menu_bg)
                binding.hideMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_blackout))

                (binding.reset.layoutParams as LayoutParams).apply {
                    val params = LayoutParams(width, height)
                    params.startToStart = startToStart
                    params.topToTop = topToTop
                    params.bottomToBottom = bottomToBottom

                    params.marginStart = vmUtils.dpToPx(50)
                    params.marginEnd = marginEnd
                    binding.reset.layoutParams = params
                }
                vmUtils.setConstraintLayoutMargin(binding.dateTime, 47, -1)
                vmUtils.setConstraintLayoutMargin(binding.battery, 47, -1)
                vmUtils.setConstraintLayoutMargin(binding.batteryNoPower, 47, -1)
                vmUtils.setConstraintLayoutMargin(binding.ethernetNetwork, 186, -1)
                vmUtils.setConstraintLayoutMargin(binding.wifiNetwork, 186, -1)
                vmUtils.setConstraintLayoutMargin(binding.mobileNetwork, 186, -1)
                vmUtils.setConstraintLayoutMargin(binding.networkDisabled, 186, -1)
                vmUtils.setConstraintLayoutMargin(binding.updateButton, 260, -1)
            }
        }
    }
}
