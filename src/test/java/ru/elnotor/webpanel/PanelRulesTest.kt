/*
 * Drives the panel settings screens under Robolectric and checks that bad input, missing rights
 * and cancelled dialogs leave the stored settings untouched. Each test first writes the settings
 * files with prepare(), then opens the app through the shared PanelSteps helpers. Most tests take
 * a snapshot with saved() before an action and compare it afterwards, which proves that a refused
 * or cancelled edit never reached the panel settings file. Anything asynchronous, such as screen
 * switches, dialog removal or a shutdown request, is polled with Host.runUntil under a time limit
 * instead of being asserted at once.
 */
package ru.elnotor.webpanel

import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.fragments.BackgroundSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.BarsSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsFragment
import ru.elnotor.webpanel.ui.fragments.NetSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.OrientationSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.PanelNameSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsFragment
import ru.elnotor.webpanel.ui.fragments.PanelSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.ResetSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ScreenSettingsDialogFragment
import java.io.File

/** The rules the panel jobs rest on: ranges, formats, rights, cancel paths and error paths. */
@RunWith(RobolectricTestRunner::class)
class PanelRulesTest : PanelSteps() {
    /**
     * A second user with rights value 1; panelRightsAndResetCode logs in as it to check that the
     * menu offers it the panel entry alone, and later checks that its name is still in the users
     * file after the refused reset.
     */
    private val oper = User(1, "Oper", "p1", 1)

    /** Screen dialog: timeouts outside 5-6000, empty or not numbers are refused (both errors at once); the bounds pass; Cancel keeps all. */
    @Test fun screenDialogRefusesTimeoutsOutOfRangeAndCancelKeepsTheSettings() {
        // With no arguments, prepare() writes version 1 default panel settings and the admin as
        // the only user.
        prepare()
        val panel = openPanelSettings()
        // Snapshot of the stored settings; every refused Save in the loop below must leave the
        // file equal to it.
        val before = saved()
        tap(panel.v(R.id.screen))
        val dialog = await<ScreenSettingsDialogFragment>()
        // Both modes are switched on so that Save validates both timeout fields; the bars test
        // shows that a field whose mode is off is not checked.
        tap(dialog.v<CheckBox>(R.id.pritushino_mode_check))
        tap(dialog.v<CheckBox>(R.id.brightness_off_mode_check))
        // Each pair breaks the range in both fields: 4 is below 5, 6001 is above 6000, and the
        // empty string and "x" are not numbers. The "$dim/$off" message names the pair that
        // failed.
        for ((dim, off) in listOf("4" to "6001", "" to "x", "6001" to "4")) {
            type(dialog.v(R.id.pritushino_mode_time), dim)
            type(dialog.v(R.id.brightness_off_mode_time), off)
            tap(dialog.v(R.id.save_button))
            assertEquals("$dim/$off", listOf(View.VISIBLE, View.VISIBLE),
                listOf(R.id.pritushino_mode_time_error, R.id.brightness_off_mode_time_error).map { dialog.v<View>(it).visibility })
            // A refused Save keeps the dialog attached, so the user can correct the values.
            assertTrue(dialog.isAdded)
            assertEquals(before, saved())
        }
        // 5 and 6000 are the inclusive bounds, so this Save must pass, close the dialog and store
        // both modes as on.
        type(dialog.v(R.id.pritushino_mode_time), "5")
        type(dialog.v(R.id.brightness_off_mode_time), "6000")
        tap(dialog.v(R.id.save_button))
        awaitGone<ScreenSettingsDialogFragment>()
        assertEquals(listOf(true, true, 5, 6000), saved().run { listOf(pritushinoMode, brightnessOffMode, pritushinoModeTimeOut, brightnessOffModeTimeOut) })

        // The accepted state becomes the reference for the Cancel check that follows.
        val accepted = saved()
        tap(panel.v(R.id.screen))
        val again = await<ScreenSettingsDialogFragment>()
        // Dimming is switched off and the off timeout is changed to 100; Cancel must discard both
        // edits.
        tap(again.v<CheckBox>(R.id.pritushino_mode_check))
        type(again.v(R.id.brightness_off_mode_time), "100")
        tap(again.v(R.id.cancel_button))
        awaitGone<ScreenSettingsDialogFragment>()
        assertEquals(accepted, saved())
    }

    /** Bars dialog: timeouts outside 3-60 are refused, both errors at once; a mode switched off keeps its stored timeout unchecked. */
    @Test fun barsDialogRefusesTimeoutsOutOfRangeAndSkipsAModeThatIsOff() {
        prepare()
        val panel = openPanelSettings()
        val before = saved()
        tap(panel.v(R.id.bars))
        val dialog = await<BarsSettingsDialogFragment>()
        // Both hide modes are switched on so that both timeout fields are validated on Save.
        tap(dialog.v<CheckBox>(R.id.hide_up_bar_check))
        tap(dialog.v<CheckBox>(R.id.hide_down_bar_check))
        // 2 is below the lower bound 3 and 61 is above the upper bound 60, so both error labels
        // must show together.
        type(dialog.v(R.id.hide_up_bar_time), "2")
        type(dialog.v(R.id.hide_down_bar_time), "61")
        tap(dialog.v(R.id.save_button))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE),
            listOf(R.id.hide_up_bar_time_error, R.id.hide_down_bar_time_error).map { dialog.v<View>(it).visibility })
        assertEquals(before, saved())

        // The up timeout is set to the upper bound 60. The down mode is then switched off while
        // its field still holds 61, so this Save can pass only if the timeout of a mode that is
        // off is not checked.
        type(dialog.v(R.id.hide_up_bar_time), "60")
        tap(dialog.v<CheckBox>(R.id.hide_down_bar_check))
        tap(dialog.v(R.id.save_button))
        awaitGone<BarsSettingsDialogFragment>()
        // The down timeout stays at the stored 30, because the 61 typed while its mode was off is
        // not written.
        assertEquals(listOf<Any>(true, 60, false, 30), saved().run { listOf(upBarMode, upBarModeTimeOut, downBarMode, downBarModeTimeOut) })
    }

    /** Orientation dialog: Cancel after a 90° preview turns back to landscape and keeps the saved orientation. */
    @Test fun orientationCancelRestoresTheSavedOrientation() {
        prepare()
        val panel = openPanelSettings()
        tap(panel.v(R.id.orientation))
        val dialog = await<OrientationSettingsDialogFragment>()
        // Picking 90° previews the turn at once: the screen becomes the portrait variant of panel
        // settings before anything is saved.
        tap(dialog.v(R.id.radio90))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is PanelSettingsPortraitFragment })
        tap(dialog.v(R.id.cancel_button))
        awaitGone<OrientationSettingsDialogFragment>()
        // Cancel asks for landscape again, which is the orientation of the stored value 0.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is PanelSettingsFragment })
        assertEquals(0, saved().orientation)
    }

    /** Background dialog: a code that is not six hex digits is refused, the dialog stays and nothing is saved. */
    @Test fun backgroundDialogRefusesAWrongHex() {
        prepare()
        val panel = openPanelSettings()
        val before = saved()
        tap(panel.v(R.id.background_button))
        val dialog = await<BackgroundSettingsDialogFragment>()
        // Waits out the background brightness restore before the colour code is edited.
        settle()
        // Each code breaks the six-hex-digit rule in a different way: too short, letters outside
        // hex, a sign, too long.
        for (code in listOf("12345", "GG0000", "-12345", "1234567")) {
            type(dialog.v(R.id.color_code), code)
            tap(dialog.v(R.id.save_button))
            // Waits 500 ms for the dialog to be removed and expects that not to happen; runUntil
            // returns false here, and .not() turns that into a pass.
            assertTrue(code, Host.runUntil(500) { !dialog.isAdded }.not())
            assertEquals(code, View.VISIBLE, dialog.v<View>(R.id.color_code_error).visibility)
            assertEquals(code, before, saved())
        }
    }

    /** Panel name dialog: a name of spaces only is refused; Cancel keeps the saved name. */
    @Test fun panelNameDialogRefusesAnEmptyName() {
        prepare()
        val panel = openPanelSettings()
        val before = saved()
        tap(panel.v(R.id.panel_name))
        val dialog = await<PanelNameSettingsDialogFragment>()
        // A name made only of spaces is trimmed to empty, so Save must show the error.
        type(dialog.v(R.id.panel_name), "   ")
        tap(dialog.v(R.id.save_button))
        assertEquals(View.VISIBLE, dialog.v<View>(R.id.panel_name_error).visibility)
        assertTrue(dialog.isAdded)
        // A valid name is typed and then cancelled, so both the file and the label must keep the
        // stored default name.
        type(dialog.v(R.id.panel_name), "Другое")
        tap(dialog.v(R.id.cancel_button))
        awaitGone<PanelNameSettingsDialogFragment>()
        assertEquals(before, saved())
        assertEquals("ВП110", panel.v<TextView>(R.id.panel_name).text.toString())
    }

    /**
     * Auto shutdown: a timeout outside 5-6000 or not a number shows the error and keeps the saved one; 6000 passes.
     * With the switch off, or with power back before the timeout, the panel keeps running.
     */
    @Test fun autoShutdownRefusesBadTimeoutsAndKeepsRunningWhenPowerReturnsOrSwitchIsOff() {
        prepare()
        val panel = openPanelSettings()
        val time = panel.v<EditText>(R.id.auto_shutdown_time)
        // These are below 5, above 6000, not a number, and empty. This field has no Save button
        // and writes on typing, so the stored timeout staying at 5 shows that each value was
        // refused.
        for (text in listOf("4", "6001", "abc", "")) {
            type(time, text)
            assertEquals(text, View.VISIBLE, panel.v<View>(R.id.auto_shutdown_time_error).visibility)
            assertEquals(text, 5, saved().shutdownTimeout)
        }
        // A valid value is written at once and the error label goes back to INVISIBLE.
        type(time, "6000")
        assertEquals(View.INVISIBLE, panel.v<View>(R.id.auto_shutdown_time_error).visibility)
        assertEquals(6000, saved().shutdownTimeout)
        // The timeout is set back to 5 s so that the 6.5 s waits below outlast it.
        type(time, "5")

        // Pops one pending started activity, so the later polls only see activities started by the
        // power events.
        startedActivity()
        // Mains power is lost (plugged 0) and AC comes back at once, well before the 5 s timeout
        // runs out.
        battery(0)
        battery(BatteryManager.BATTERY_PLUGGED_AC)
        // No shutdown intent may appear within 6.5 s, which is longer than the 5 s timeout.
        assertTrue("power back", Host.runUntil(6500) { startedActivity()?.action == SHUTDOWN }.not())

        // Unticking writes the switch as off at once and leaves the timeout at 5.
        tap(panel.v<CheckBox>(R.id.auto_shutdown_check))
        assertEquals(false to 5, saved().let { it.autoShutdown to it.shutdownTimeout })
        battery(0)
        assertTrue("switch off", Host.runUntil(6500) { startedActivity()?.action == SHUTDOWN }.not())
    }

    /** An old (version 0) settings file is read with auto shutdown on and a timeout of at least 5 s. */
    @Test fun oldSettingsFileGetsAutoShutdownWithAtLeastFiveSeconds() {
        // A version 0 file with the switch off and a 3 s timeout; reading it must turn the switch
        // on and raise the timeout to 5.
        prepare(PanelSettingsData(version = 0, autoShutdown = false, shutdownTimeout = 3))
        val panel = openPanelSettings()
        assertTrue(panel.v<CheckBox>(R.id.auto_shutdown_check).isChecked)
        assertEquals("5", panel.v<EditText>(R.id.auto_shutdown_time).text.toString())
    }

    /** Rights: a panel-only user's menu has the panel entry alone and no reset; the admin's reset refuses a wrong code. */
    @Test fun panelRightsAndResetCode() {
        // Writes the system settings file with the factory number, which the reset dialog checks
        // the typed code against.
        File(Host.paths.getInfoPath()).mkdirs()
        File(Host.paths.getInfoPath(), Host.paths.getSystemSettingsFileName()).writeText("""{"factory_number":"AB1234567890"}""")
        // Both users are written; admin has rights 31 and oper has rights 1.
        prepare(PanelSettingsData(version = 1, panelName = "Цех"), admin, oper)
        startOnPages()
        logInThroughMenu(oper.name, oper.password)
        // With oper logged in, the only visible menu entry is panel settings.
        assertEquals(listOf(R.id.settings_panel), menuEntries())
        tap(a(R.id.settings_panel))
        // The reset control is hidden for oper on the landscape panel settings screen.
        assertEquals(View.INVISIBLE, await<PanelSettingsFragment>().v<View>(R.id.reset_settings).visibility)

        // The user area opens the login dialog; switching to admin on the open screen has to make
        // the reset control visible without reopening it.
        tap(a(R.id.user_layout))
        logInOnDialog(admin.name, admin.password)
        assertTrue(Host.runUntil(5000) { shown<PanelSettingsFragment>()?.v<View>(R.id.reset_settings)?.visibility == View.VISIBLE })
        val before = saved()
        tap(shown<PanelSettingsFragment>()!!.v(R.id.reset_settings))
        val dialog = await<ResetSettingsDialogFragment>()
        assertEquals(View.INVISIBLE, dialog.v<View>(R.id.code_error).visibility)
        // A code that does not match the factory number.
        type(dialog.v(R.id.code), "00000")
        tap(dialog.v(R.id.yes_button))
        // The error label is polled for 2 s, because the code check may not finish within the tap.
        assertTrue(Host.runUntil(2000) { dialog.v<View>(R.id.code_error).visibility == View.VISIBLE })
        assertTrue(dialog.isAdded)
        assertEquals(before, saved())
        assertEquals("Цех", saved().panelName)
        // The users file still lists oper, so the refused reset did not rewrite the user settings
        // either.
        assertTrue(File(Host.paths.appPath, Host.paths.userSettingsFileName).readText().contains("Oper"))
    }

    /** Network screen: with no network the address fields are blank; the landscape screen shows the saved logo. */
    @Test fun networkScreenWithoutNetworkIsBlankAndShowsTheLogo() {
        // Writes a small PNG into the logo folder; its path is stored together with logoAdd so the
        // network screen can load it.
        val logo = png(File(Host.paths.getLogoPath(), "logo.png"))
        prepare(PanelSettingsData(version = 1, logoAdd = true, logoPath = logo.path))
        // Clears the active network, so the screen has no connection to read addresses from.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        startOnPages()
        logInThroughMenu()
        tap(a(R.id.settings_network))
        val net = await<NetSettingsFragment>()
        // All five address fields must hold empty strings.
        assertEquals(List(5) { "" }, listOf(R.id.ip_address, R.id.dns, R.id.mac_address, R.id.mask, R.id.gateway)
            .map { net.v<TextView>(it).text.toString() })
        assertTrue(net.v<ImageView>(R.id.logo_bg).drawable is BitmapDrawable)
    }

    /** Network screen, portrait (orientation 3): the same values from NetSettingsManager. */
    @Test fun portraitNetworkScreenShowsTheConnection() {
        // Orientation 3 selects the portrait variant of the network screen.
        prepare(PanelSettingsData(version = 1, orientation = 3))
        wifi()
        startOnPages()
        logInThroughMenu()
        tap(a(R.id.settings_network))
        val net = await<NetSettingsPortraitFragment>()
        // These are the values that wifi() sets up; the mask comes from the loopback interface, as
        // noted on wifi().
        assertEquals(listOf("192.168.5.20", "192.168.5.2", "02:11:22:33:44:55", "255.0.0.0", "192.168.5.1"),
            listOf(R.id.ip_address, R.id.dns, R.id.mac_address, R.id.mask, R.id.gateway).map { net.v<TextView>(it).text.toString() })
        // The reflection helper that reads the address assignment passes each value as its own argument
        assertEquals("ab", Reflection.callMethodByJava("a", "concat", arrayOf("java.lang.String"), arrayOf("b")))
    }

    /**
     * Holds the action that the app starts to ask the system to power off; the auto shutdown
     * checks poll for it.
     */
    private companion object {
        const val SHUTDOWN = "com.android.internal.intent.action.REQUEST_SHUTDOWN"
    }
}
