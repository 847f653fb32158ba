package ru.elnotor.webpanel

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowWifiInfo
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.UsersSettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.FileExplorerActivity
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.BackgroundSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.BarsSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.ExportSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.InitFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.OrientationSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.PanelNameSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.ResetSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ScreenSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ShutdownDialogFragment
import ru.elnotor.webpanel.ui.fragments.UserSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsFragment
import java.io.File
import java.net.InetAddress

/** Steps shared by PanelTest and PanelRulesTest: files the app reads, the start, the login, views and dialogs. */
abstract class PanelSteps {
    /**
     * Set by startOnPages and null until then; tearDown passes it to Host.stop whether or not a
     * start took place.
     */
    protected var controller: ActivityController<MainActivity>? = null
    /**
     * Only valid after startOnPages has run.
     */
    protected lateinit var activity: MainActivity
    protected val gson = Gson()
    /**
     * The user that prepare() writes when no users are given; rights value 31.
     */
    protected val admin = User(0, defaultLogin, DEFAULT_PASSWORD, 31)

    @After fun tearDown() {
        UsbDrive.detach()
        Host.stop(controller)
    }

    // ---- files the app reads, and what it wrote ----

    protected fun file(name: String) = File(Host.paths.appPath, name)

    /**
     * Overwrites both the users file and the panel settings file; with no arguments it writes
     * version 1 defaults and the admin alone.
     */
    protected fun prepare(panel: PanelSettingsData = PanelSettingsData(version = 1), vararg users: User = arrayOf(admin)) {
        // The users are wrapped in UsersSettingsData with a null first field and the given users
        // as an array.
        file(Host.paths.userSettingsFileName).writeText(gson.toJson(UsersSettingsData(null, arrayOf(*users))))
        file(Host.paths.panelSettingsFileName).writeText(gson.toJson(panel))
    }

    /**
     * Parses the current panel settings file on each call, so it always reflects the app's latest
     * write.
     */
    protected fun saved(): PanelSettingsData =
        gson.fromJson(file(Host.paths.panelSettingsFileName).readText(), PanelSettingsData::class.java)

    protected fun app() = RuntimeEnvironment.getApplication()

    // ---- views ----

    protected fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Goes depth-first through every fragment, nested ones included, and returns the first of type
     * T that is added and still has a view; fragments being removed or whose views are gone are
     * skipped.
     */
    protected inline fun <reified T : Fragment> shown(): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /**
     * Fails with the fragment's class name if no such fragment shows within 5 s.
     */
    protected inline fun <reified T : Fragment> await(): T {
        assertTrue("${T::class.simpleName} not shown", Host.runUntil(5000) { shown<T>() != null })
        return shown()!!
    }

    /**
     * Fails with the class name if the fragment is still shown after 5 s.
     */
    protected inline fun <reified T : Fragment> awaitGone() =
        assertTrue("${T::class.simpleName} still shown", Host.runUntil(5000) { shown<T>() == null })

    /**
     * requireView throws if the fragment has no view, and !! fails if the id is not in its layout.
     */
    protected fun <V : View> Fragment.v(id: Int): V = requireView().findViewById<V>(id)!!

    protected fun <V : View> a(id: Int): V = activity.findViewById<V>(id)!!

    /**
     * performClick returns true only when a click listener ran; idling the looper then lets the
     * work posted by the click take effect before the next assertion.
     */
    protected fun tap(view: View) {
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * setText fires the field's text watchers; idling lets fields that save on typing, such as the
     * auto shutdown timeout, write before the test reads the file.
     */
    protected fun type(view: EditText, text: String) {
        view.setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** Lets the brightness restore that each edit asks for (100 ms on a background job) come back. */
    protected fun settle() = Host.runUntil(500) { false }

    /**
     * Launches MainActivity through Host and waits, under Host's default time limit, for the web
     * pages screen.
     */
    protected fun startOnPages() {
        controller = Host.start()
        activity = controller!!.get()
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
    }

    /** The login dialog: [name] picked in the spinner, the password typed, "log in". */
    protected fun logInOnDialog(name: String, password: String) {
        // Waits for the login dialog and picks the spinner position whose item equals the name;
        // first() throws if no user has that name.
        val dialog = await<ChangeUserDialogFragment>()
        val users = dialog.v<Spinner>(R.id.users)
        users.setSelection((0 until users.count).first { users.getItemAtPosition(it) == name })
        // Runs the spinner's selection handling before the password is typed.
        ShadowLooper.idleMainLooper()
        type(dialog.v(R.id.password), password)
        tap(dialog.v(R.id.login_button))
        awaitGone<ChangeUserDialogFragment>()
    }

    /** The guest's menu button asks for a login; [name] logs in and the menu opens. */
    protected fun logInThroughMenu(name: String = defaultLogin, password: String = DEFAULT_PASSWORD) {
        // For a guest, the menu button opens the login dialog, and the top sheet stays GONE.
        tap(a(R.id.menu_button))
        assertEquals(View.GONE, a<View>(R.id.top_sheet).visibility)
        logInOnDialog(name, password)
        // After a successful login the menu opens without another tap.
        assertTrue("menu", Host.runUntil(3000) { a<View>(R.id.top_sheet).visibility == View.VISIBLE })
    }

    /**
     * Returns the landscape settings fragment, so it serves only tests whose stored orientation
     * keeps that variant.
     */
    protected fun openPanelSettings(name: String = defaultLogin, password: String = DEFAULT_PASSWORD): Fragment {
        startOnPages()
        logInThroughMenu(name, password)
        tap(a(R.id.settings_panel))
        return await<PanelSettingsFragment>()
    }

    /**
     * Returns, in this fixed order, the menu entries that are visible, so tests can compare the
     * result with the entries a user's rights allow.
     */
    protected fun menuEntries() = listOf(R.id.settings_admin, R.id.settings_page, R.id.settings_panel, R.id.settings_network)
        .filter { a<View>(it).visibility == View.VISIBLE }

    /**
     * Pops the next activity started through the shadow application, or returns null if none is
     * pending.
     */
    protected fun startedActivity(): Intent? = shadowOf(app()).nextStartedActivity

    /**
     * Sends a battery broadcast with level 40; plugged 0 means running on battery and
     * BATTERY_PLUGGED_AC means back on mains.
     */
    protected fun battery(plugged: Int) {
        app().sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_PLUGGED, plugged))
        ShadowLooper.idleMainLooper()
    }

    /** The drive stand-in plugged in; the app has made it the active drive. */
    protected fun attachDrive(): File {
        val root = UsbDrive.attach()
        assertTrue("drive", Host.runUntil(5000) { Host.getKoin().get<UsbService>().getRoot() == root.path })
        return root
    }

    /**
     * Creates the parent folders and writes a 4x4 ARGB bitmap as PNG to the file.
     */
    protected fun png(file: File): File {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** An active Wi-Fi link: 192.168.5.20, gateway .1, DNS .2; the DHCP address 127.0.0.1 gives lo's mask. */
    protected fun wifi() {
        // Marks a connected Wi-Fi network as the active one.
        val cm = shadowOf(app().getSystemService(ConnectivityManager::class.java))
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wm = app().getSystemService(WifiManager::class.java)!!
        // The added configuration yields a network id, which the connection info needs to point at
        // a known network.
        wm.isWifiEnabled = true
        val id = wm.addNetwork(WifiConfiguration().apply { SSID = "\"lab\"" })
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setNetworkId(id)
        shadowOf(info).setMacAddress("02:11:22:33:44:55")
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.5.20"))
        shadowOf(wm).setConnectionInfo(info)
        // The DHCP fields are ints; the gateway and DNS values give the addresses listed above.
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply {
            ipAddress = 0x0100007F; gateway = 0x0105A8C0; dns1 = 0x0205A8C0; dns2 = 0
        })
    }

}

/** The panel jobs (menu, panel settings, network screen, dimming, shutdown), each from the start of the app. */
@RunWith(RobolectricTestRunner::class)
class PanelTest : PanelSteps() {
    // ---- jobs ----

    /** A guest is asked to log in; the admin's menu opens each of the four screens. */
    @Test fun menuAsksAGuestToLogInThenOpensTheScreensOfTheRights() {
        // Admin rights give all four menu entries, so every screen is reachable.
        prepare()
        startOnPages()
        logInThroughMenu()
        assertEquals(listOf(R.id.settings_admin, R.id.settings_page, R.id.settings_panel, R.id.settings_network), menuEntries())
        val screens = listOf(R.id.settings_admin to UserSettingsFragment::class, R.id.settings_page to WebSettingsFragment::class,
            R.id.settings_panel to PanelSettingsFragment::class, R.id.settings_network to NetSettingsFragment::class)
        for ((entry, screen) in screens) {
            // Picking an entry closes the menu, as the last check in the loop asserts, so it is
            // reopened before the next pick unless it is still showing.
            if (a<View>(R.id.top_sheet).visibility != View.VISIBLE) tap(a(R.id.menu_button))
            tap(a(entry))
            // Host.screen returns the current main screen; the class is polled until it matches
            // the entry.
            assertTrue(screen.simpleName, Host.runUntil(5000) { screen.isInstance(Host.screen(activity)) })
            assertEquals(View.GONE, a<View>(R.id.top_sheet).visibility)
        }
    }

    /** The screen dialog's values are merged into the saved panel settings. */
    @Test fun screenDialogSavesBrightnessDimmingAndScreenOff() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.screen))
        val dialog = await<ScreenSettingsDialogFragment>()
        // Both modes are switched on with timeouts of 30 and 60 s, which are inside the 5-6000
        // range.
        tap(dialog.v<CheckBox>(R.id.pritushino_mode_check))
        type(dialog.v(R.id.pritushino_mode_time), "30")
        tap(dialog.v<CheckBox>(R.id.brightness_off_mode_check))
        type(dialog.v(R.id.brightness_off_mode_time), "60")
        // Lets the brightness restore finish before the sliders are moved.
        settle()
        // moved as a drag: updateScreenBrightness skips the first tick after the dialog showed the system brightness
        dialog.v<SeekBar>(R.id.brightness_slider).run { progress = 199; progress = 200 }
        // The dimming level is set to 120 and the screen-off level to 20.
        dialog.v<SeekBar>(R.id.pritushino_brightness_slider).progress = 120
        dialog.v<SeekBar>(R.id.brightness_off_slider).progress = 20
        tap(dialog.v(R.id.save_button))
        awaitGone<ScreenSettingsDialogFragment>()
        val s = saved()
        // The booleans are turned into 1 or 0 so that a single list holds every value; each one
        // must match what was entered.
        assertEquals(listOf(200, 1, 30, 120, 1, 60, 20), listOf(s.screenBrightness, if (s.pritushinoMode) 1 else 0,
            s.pritushinoModeTimeOut, s.pritushinoBrightness, if (s.brightnessOffMode) 1 else 0, s.brightnessOffModeTimeOut, s.brightnessOff))
        // The panel name keeps its default, so saving merges into the stored settings and leaves
        // fields outside the dialog unchanged.
        assertEquals("ВП110", s.panelName)
    }

    /** The orientation dialog previews 90°, saves it and the portrait settings screen is used. */
    @Test fun orientationDialogPreviewsSavesAndUsesThePortraitScreen() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.orientation))
        val dialog = await<OrientationSettingsDialogFragment>()
        tap(dialog.v(R.id.radio90))
        // A 90° preview requests reverse portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.requestedOrientation)
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is PanelSettingsPortraitFragment })
        tap(dialog.v(R.id.save_button))
        awaitGone<OrientationSettingsDialogFragment>()
        // 90° is stored as orientation 1, and the portrait screen stays after Save.
        assertEquals(1, saved().orientation)
        assertTrue(Host.screen(activity) is PanelSettingsPortraitFragment)
        // The menu may have closed, so it is reopened before the network entry is picked.
        if (a<View>(R.id.top_sheet).visibility != View.VISIBLE) tap(a(R.id.menu_button))
        tap(a(R.id.settings_network))
        // With the orientation saved, the network screen also opens in its portrait variant.
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is NetSettingsPortraitFragment })
    }

    /** Bar auto-hide flags and timeouts are saved; on the pages the top bar and the tab strip hide after them. */
    @Test fun barsDialogSavesAutoHideAndTheBarsHide() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.bars))
        val dialog = await<BarsSettingsDialogFragment>()
        tap(dialog.v<CheckBox>(R.id.hide_up_bar_check))
        // 3 s is the lower bound of the 3-60 range; the down bar gets 4 s.
        type(dialog.v(R.id.hide_up_bar_time), "3")
        tap(dialog.v<CheckBox>(R.id.hide_down_bar_check))
        type(dialog.v(R.id.hide_down_bar_time), "4")
        tap(dialog.v(R.id.save_button))
        awaitGone<BarsSettingsDialogFragment>()
        val s = saved()
        assertEquals(listOf(true, true), listOf(s.upBarMode, s.downBarMode))
        assertEquals(listOf(3, 4), listOf(s.upBarModeTimeOut, s.downBarModeTimeOut))

        // Back on the pages, both bars show first and hide once their timeouts have run out.
        tap(panel.v(R.id.back))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is WebPagesFragment })
        assertEquals(View.VISIBLE, a<View>(R.id.main_toolbar).visibility)
        val tabs = a<View>(R.id.tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        // The 8 s limit leaves room beyond the longer 4 s timeout.
        assertTrue("top bar and tab strip hidden", Host.runUntil(8000) {
            a<View>(R.id.main_toolbar).visibility == View.GONE && tabs.visibility == View.GONE
        })
    }

    /** Background colour: the hue slider sets the code; six hex digits typed are saved and the settings screen takes the colour. */
    @Test fun backgroundDialogTakesHueOrHexAndSavesTheColour() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.background_button))
        val dialog = await<BackgroundSettingsDialogFragment>()
        settle()
        // Hue progress 120 has to fill the code field with 00ff00; the text is lowercased so
        // either letter case passes.
        dialog.v<SeekBar>(R.id.color_slider).progress = 120
        ShadowLooper.idleMainLooper()
        assertEquals("00ff00", dialog.v<EditText>(R.id.color_code).text.toString().lowercase())
        type(dialog.v(R.id.color_code), "FF0000")
        tap(dialog.v(R.id.save_button))
        awaitGone<BackgroundSettingsDialogFragment>()
        // The six typed digits are stored as a colour int with full alpha, so FF0000 becomes
        // 0xFFFF0000.
        assertEquals(0xFFFF0000.toInt(), saved().backgroundColor)
        // The settings screen background must be a ColorDrawable of the new colour; the cast fails
        // if it is not.
        assertEquals(0xFFFF0000.toInt(), (panel.v<View>(R.id.bg).background as android.graphics.drawable.ColorDrawable).color)
    }

    /** Background logo: a PNG picked on the drive through the file browser is copied to the logo folder and shows. */
    @Test fun backgroundDialogCopiesALogoFromTheDriveAndShowsIt() {
        prepare()
        val panel = openPanelSettings()
        // The drive is attached before the dialog opens, and the file browser is then opened at
        // its root.
        val root = attachDrive()
        val picked = png(File(root, "pics/logo.png"))
        tap(panel.v(R.id.background_button))
        val dialog = await<BackgroundSettingsDialogFragment>()
        // Tapping toggles the box, so it is tapped only if it is not already ticked.
        if (!dialog.v<CheckBox>(R.id.logo_add_check).isChecked) tap(dialog.v(R.id.logo_add_check))
        tap(dialog.v(R.id.logo_select_button))
        var browser: Intent? = null
        // Polls for the activity started for a result and keeps its intent in browser.
        assertTrue("file browser", Host.runUntil(5000) { browser = shadowOf(activity).nextStartedActivityForResult?.intent; browser != null })
        assertEquals(FileExplorerActivity::class.java.name, browser!!.component!!.className)
        // The browser receives the drive root under ROOT_PATH_KEY, and the pick is returned as an
        // OK result with ABSOLUTE_PATH_KEY.
        assertEquals(root.path, browser!!.getStringExtra("ROOT_PATH_KEY"))
        shadowOf(activity).receiveResult(browser, Activity.RESULT_OK, Intent().putExtra("ABSOLUTE_PATH_KEY", picked.path))
        ShadowLooper.idleMainLooper()
        tap(dialog.v(R.id.save_button))
        awaitGone<BackgroundSettingsDialogFragment>()

        val s = saved()
        assertTrue(s.logoAdd)
        // The picked file is copied into the logo folder under its own name, and the copy's bytes
        // must match the source.
        assertEquals(File(Host.paths.getLogoPath(), "logo.png").path, s.logoPath)
        assertTrue(File(s.logoPath).readBytes().contentEquals(picked.readBytes()))
        assertTrue(Host.runUntil(2000) { panel.v<ImageView>(R.id.logo_bg).drawable is BitmapDrawable })

        // logging out returns to the splash, which shows the logo too
        tap(a(R.id.user_layout))
        // Cancelling the login dialog after the user area tap leaves the user logged out on the
        // splash screen.
        tap(await<ChangeUserDialogFragment>().v(R.id.cancel_button))
        val splash = await<InitFragment>()
        assertTrue(splash.v<ImageView>(R.id.logo_bg).drawable is BitmapDrawable)
    }

    /** The trimmed name is saved, shown, and offered as the export file name. */
    @Test fun panelNameDialogSavesTheTrimmedNameUsedForExport() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.panel_name))
        val dialog = await<PanelNameSettingsDialogFragment>()
        // The leading and trailing spaces must be trimmed before saving and display.
        type(dialog.v(R.id.panel_name), "  Цех 2  ")
        tap(dialog.v(R.id.save_button))
        awaitGone<PanelNameSettingsDialogFragment>()
        assertEquals("Цех 2", saved().panelName)
        assertEquals("Цех 2", panel.v<TextView>(R.id.panel_name).text.toString())

        attachDrive()
        tap(panel.v(R.id.export_button))
        assertEquals("Цех 2", await<ExportSettingsDialogFragment>().v<EditText>(R.id.file_name).text.toString())
    }

    /** Switch and timeout are saved; on power loss the app shuts down after the timeout. */
    @Test fun autoShutdownSavesAndShutsDownAfterPowerLoss() {
        // Starts with the switch off, so the tap below turns it on.
        prepare(PanelSettingsData(version = 1, autoShutdown = false))
        val panel = openPanelSettings()
        tap(panel.v<CheckBox>(R.id.auto_shutdown_check))
        // The timeout is written on typing, together with the switch state.
        type(panel.v(R.id.auto_shutdown_time), "5")
        assertEquals(true to 5, saved().let { it.autoShutdown to it.shutdownTimeout })

        // Drops any pending started activity, so the poll below only sees the shutdown request.
        startedActivity()
        battery(0)
        var shutdown: Intent? = null
        // Polls up to 9 s, which is longer than the 5 s timeout.
        assertTrue("shutdown asked", Host.runUntil(9000) { shutdown = startedActivity(); shutdown != null })
        assertEquals("com.android.internal.intent.action.REQUEST_SHUTDOWN", shutdown!!.action)
        // The default true in getBooleanExtra means a missing KEY_CONFIRM extra would fail; the
        // app has to send false.
        assertFalse(shutdown!!.getBooleanExtra("android.intent.extra.KEY_CONFIRM", true))
    }

    /** The date tile opens the system date settings and comes back enabled. */
    @Test fun dateTileOpensTheSystemDateSettings() {
        prepare()
        val panel = openPanelSettings()
        // The tile stays disabled while the system date screen is open.
        tap(panel.v(R.id.datetime))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_DATE_SETTINGS, started.intent.action)
        assertFalse(panel.v<View>(R.id.datetime).isEnabled)
        // Even a cancelled result enables the tile again.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertTrue(panel.v<View>(R.id.datetime).isEnabled)
    }

    /** The admin's reset with the factory-number code rewrites panel, user and web settings with defaults. */
    @Test fun resetSettingsWithTheCodeRewritesTheDefaults() {
        // The factory number file that the reset code is checked against.
        File(Host.paths.getInfoPath()).mkdirs()
        File(Host.paths.getInfoPath(), Host.paths.getSystemSettingsFileName()).writeText("""{"factory_number":"AB1234567890"}""")
        // A custom name and colour plus a second user, so the reset visibly drops all of them.
        prepare(PanelSettingsData(version = 1, panelName = "Цех", backgroundColor = 0xFF112233.toInt()), admin, User(1, "Oper", "p1", 1))
        // One custom web page, so the reset has something to replace.
        file(Host.paths.webSettingsFileName).writeText(gson.toJson(WebSettingsData(arrayOf(UrlModel(0, "p", "127.0.0.1:9/x", false)))))
        val panel = openPanelSettings()
        assertEquals(View.VISIBLE, panel.v<View>(R.id.reset_settings).visibility)
        tap(panel.v(R.id.reset_settings))
        val dialog = await<ResetSettingsDialogFragment>()
        // The code that matches this factory number; the rules test shows that 00000 is refused.
        type(dialog.v(R.id.code), "67890")
        tap(dialog.v(R.id.yes_button))
        // A successful reset goes back to the splash screen.
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is InitFragment })

        // The panel settings must equal the version 1 defaults.
        assertEquals(PanelSettingsData(version = 1), saved())
        val users = gson.fromJson(file(Host.paths.userSettingsFileName).readText(), UsersSettingsData::class.java)
        // Only the admin remains in the users file.
        assertEquals(listOf(admin), users.users.toList())
        val web = gson.fromJson(file(Host.paths.webSettingsFileName).readText(), WebSettingsData::class.java)
        // The web pages are replaced by a single default address.
        assertEquals(listOf("https://panelcloud.example"), web.urls.map { it.address })
    }

    /** The network screen shows the Wi-Fi connection's values; its button opens the wireless settings. */
    @Test fun networkScreenShowsTheConnectionAndOpensWirelessSettings() {
        prepare()
        wifi()
        startOnPages()
        logInThroughMenu()
        tap(a(R.id.settings_network))
        val net = await<NetSettingsFragment>()
        assertEquals(listOf("192.168.5.20", "192.168.5.2", "02:11:22:33:44:55", "255.0.0.0", "192.168.5.1"),
            listOf(R.id.ip_address, R.id.dns, R.id.mac_address, R.id.mask, R.id.gateway).map { net.v<TextView>(it).text.toString() })
        tap(net.v(R.id.open_settings))
        // The button disables itself while the wireless settings screen is open and is enabled
        // again after a cancelled result.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.intent.action)
        assertFalse(net.v<View>(R.id.open_settings).isEnabled)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertTrue(net.v<View>(R.id.open_settings).isEnabled)
    }

    /** The top bar's shutdown button: reboot goes to PowerManager, shutdown asks the system to power off. */
    @Test fun shutdownDialogRebootsOrShutsDown() {
        prepare()
        startOnPages()
        logInThroughMenu()
        tap(a(R.id.button_up))
        // The shadow PowerManager records each reboot call.
        val power = shadowOf(app().getSystemService(PowerManager::class.java))
        tap(a(R.id.reset))
        tap(await<ShutdownDialogFragment>().v(R.id.reset_button))
        awaitGone<ShutdownDialogFragment>()
        // One reboot with a null reason, and the reset button is enabled again after the dialog.
        assertEquals(listOf<String?>(null), power.rebootReasons)
        assertTrue(a<View>(R.id.reset).isEnabled)

        // Drops any pending started activity, so the next pop is the shutdown request.
        startedActivity()
        tap(a(R.id.reset))
        tap(await<ShutdownDialogFragment>().v(R.id.shutdown_button))
        awaitGone<ShutdownDialogFragment>()
        val shutdown = startedActivity()!!
        assertEquals("com.android.internal.intent.action.REQUEST_SHUTDOWN", shutdown.action)
        assertFalse(shutdown.getBooleanExtra("android.intent.extra.KEY_CONFIRM", true))
        // Shutdown goes through the intent rather than a reboot, so the count stays at 1.
        assertEquals(1, power.timesRebooted)
    }

    /**
     * As the system user (Robolectric's uid 1000, its shadowed Settings): after inactivity the screen dims to
     * the dimming level, then to the screen-off level; a key restores the saved brightness.
     */
    @Test fun screenDimsThenGoesOffAndAKeyRestoresIt() {
        // Uid 1000 lets the app act as the system user when it writes Settings.System.
        ShadowProcess.setUid(1000)
        prepare(PanelSettingsData(version = 1, screenBrightness = 200, pritushinoMode = true, pritushinoModeTimeOut = 5,
            pritushinoBrightness = 60, brightnessOffMode = true, brightnessOffModeTimeOut = 5, brightnessOff = 10))
        startOnPages()
        val resolver = app().contentResolver
        // Returns -1 when no brightness value is set.
        fun brightness() = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1)
        // The saved brightness of 200 is applied at start.
        assertEquals(200, brightness())
        // Dimming to 60 comes after the 5 s timeout; the 12 s limit leaves room for start-up.
        assertTrue("dimmed", Host.runUntil(12000) { brightness() == 60 })
        // After another 5 s timeout the level falls to the screen-off value of 10.
        assertTrue("off", Host.runUntil(9000) { brightness() == 10 })
        // A key press counts as activity and brings back the saved 200.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertTrue("restored", Host.runUntil(3000) { brightness() == 200 })
    }
}
