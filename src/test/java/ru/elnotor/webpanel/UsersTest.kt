/*
 * Runs each user job end to end. Seed files are written, MainActivity is started through Host, and
 * the test taps real views. It waits with Host.runUntil for fragments to appear or close, then
 * checks both the views and the users file the app wrote. A DataSender receiver records each
 * message as text, so tests can check that a login, logout or rename was announced. prepare must
 * run before start, because the app reads the files when it starts.
 */
package ru.elnotor.webpanel

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.UsersSettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.receivers.DataSender
import ru.elnotor.webpanel.receivers.IDataReceiver
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.AdminSettingsFragment
import ru.elnotor.webpanel.ui.fragments.AdminSettingsPortraitFragment
import ru.elnotor.webpanel.ui.fragments.AskingDialogFragment
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.InitFragment
import ru.elnotor.webpanel.ui.fragments.ResetAdminPasswordDialogFragment
import ru.elnotor.webpanel.ui.fragments.ResetPasswordAskDialogFragment
import ru.elnotor.webpanel.ui.fragments.ResetSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.UserAddingFragment
import ru.elnotor.webpanel.ui.fragments.UserAddingPortraitFragment
import ru.elnotor.webpanel.ui.fragments.UserSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import java.io.File
import java.util.Collections

/** The user jobs, each from the start of the app through its real views. */
@RunWith(RobolectricTestRunner::class)
class UsersTest {
    /**
     * Nullable so that tearDown can run even when a test fails before start.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    private val gson = Gson()
    private val admin = User(0, defaultLogin, DEFAULT_PASSWORD, 31)
    /**
     * A synchronized list filled by the receiver added in start; tests search it for message
     * names.
     */
    private val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @After fun tearDown() = Host.stop(controller)

    // ---- files the app reads, and what it wrote ----

    private fun file(name: String) = File(Host.paths.appPath, name)

    /**
     * Writes the users, default web settings and panel settings. An orientation of 1 leads the app
     * to open the portrait fragments, as the portrait test expects.
     */
    private fun prepare(vararg users: User, orientation: Int = 0) {
        file(Host.paths.userSettingsFileName).writeText(gson.toJson(UsersSettingsData(null, arrayOf(*users))))
        file(Host.paths.webSettingsFileName).writeText(gson.toJson(WebSettingsData()))
        file(Host.paths.panelSettingsFileName).writeText(gson.toJson(PanelSettingsData(orientation = orientation)))
    }

    /**
     * The users file as it stands now, parsed so that whole snapshots compare with equals.
     */
    private fun saved(): UsersSettingsData =
        gson.fromJson(file(Host.paths.userSettingsFileName).readText(), UsersSettingsData::class.java)

    /**
     * The receiver is added after the activity starts, so messages sent while it starts are not
     * recorded.
     */
    private fun start() {
        controller = Host.start()
        activity = controller!!.get()
        Host.getKoin().get<DataSender>().add(object : IDataReceiver {
            override fun listen(data: Any?) { sent.add(data.toString()) }
        })
    }

    private fun startOnPages() {
        start()
        // The wait's result is asserted, so a screen that never comes fails the test instead of
        // hanging it.
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
    }

    // ---- views ----

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Returns the first fragment of type T that is added and has a view, searched through every
     * nested manager. A dialog that has been removed no longer matches.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /**
     * Waits with a limit of 5000 and fails with the fragment type's name, then returns the
     * fragment found.
     */
    private inline fun <reified T : Fragment> await(): T {
        assertTrue("${T::class.simpleName} not shown", Host.runUntil(5000) { shown<T>() != null })
        return shown()!!
    }

    /**
     * The opposite wait, used to see a dialog close.
     */
    private inline fun <reified T : Fragment> awaitGone() =
        assertTrue("${T::class.simpleName} still shown", Host.runUntil(5000) { shown<T>() == null })

    /**
     * Looks up a view inside the fragment; requireView throws if the fragment has no view.
     */
    private fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)

    /**
     * performClick returns true only when a click listener ran, so tapping a view with no listener
     * fails. The idle then lets posted work finish.
     */
    private fun tap(view: View) {
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    /**
     * setText runs the text watchers, and the idle lets what they post update the model.
     */
    private fun type(view: EditText, text: String) {
        view.setText(text)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The user name shown in the top bar.
     */
    private fun shownName() = activity.findViewById<TextView>(R.id.user_name).text.toString()

    /** The top bar's user button, a user picked in the spinner, the password typed, "log in". */
    private fun logIn(position: Int, password: String): ChangeUserDialogFragment {
        // The spinner position chooses the user by its place in the list, so position 1 is the
        // second stored user.
        tap(activity.findViewById(R.id.user_layout))
        val dialog = await<ChangeUserDialogFragment>()
        dialog.v<Spinner>(R.id.users).setSelection(position)
        ShadowLooper.idleMainLooper()
        type(dialog.v(R.id.password), password)
        tap(dialog.v(R.id.login_button))
        // The dialog is returned so a test can retype and try again in it after a wrong password.
        return dialog
    }

    private fun openUserList(): RecyclerView {
        // Opens the menu, then the admin settings item, which needs a logged-in user allowed to
        // see it.
        tap(activity.findViewById(R.id.menu_button))
        tap(activity.findViewById(R.id.settings_admin))
        val list = await<UserSettingsFragment>().v<RecyclerView>(R.id.user_list)
        // Waits until rows are laid out, so view holders exist for the visible positions.
        assertTrue("user rows", Host.runUntil(5000) { list.childCount > 0 && !list.isLayoutRequested })
        return list
    }

    /**
     * The !! fails when the row is not laid out, so far positions must be scrolled to first.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun edit(list: RecyclerView, position: Int) = tap(row(list, position).findViewById(R.id.edit_button))

    /** Login, password and repeat typed into the add/edit screen. */
    private fun fill(screen: Fragment, login: String?, password: String, repeat: String = password) {
        // A null login leaves the login field untouched, which is how the admin screens, having no
        // login field, are filled.
        login?.let { type(screen.v(R.id.login), it) }
        type(screen.v(R.id.password), password)
        type(screen.v(R.id.repeat_password), repeat)
    }

    // ---- jobs ----

    @Test fun logInWithTheRightPasswordOnlyAndSeeOnlyTheAllowedScreens() {
        prepare(admin, User(1, "Oper", "p1", 4))
        startOnPages()
        val before = saved()

        // Position 1 is Oper. A wrong password shows the error text, keeps the dialog open and
        // writes nothing.
        val dialog = logIn(1, "bad")
        assertEquals(activity.getString(R.string.uncorrect_password), dialog.v<TextView>(R.id.password_error).text.toString())
        assertEquals(before, saved())
        assertTrue(dialog.isAdded)

        // The same dialog is reused. The right password closes it, stores Oper as current user,
        // sends "user_changed" and shows the name.
        type(dialog.v(R.id.password), "p1")
        tap(dialog.v(R.id.login_button))
        awaitGone<ChangeUserDialogFragment>()
        assertEquals("Oper", saved().currentUser!!.name)
        assertTrue("user_changed" in sent)
        assertEquals("Oper", shownName())

        // With Oper's permissions the menu shows the settings page but hides the admin, network
        // and panel items.
        tap(activity.findViewById(R.id.menu_button))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.top_sheet).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.settings_page).visibility)
        for (id in listOf(R.id.settings_admin, R.id.settings_network, R.id.settings_panel))
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
    }

    @Test fun logOutMakesTheGuestCurrentAndReturnsToTheStart() {
        prepare(admin)
        startOnPages()
        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()
        assertEquals(0, saved().currentUser!!.id)

        tap(activity.findViewById(R.id.user_layout))
        // Cancel in the user dialog logs the admin out. The app returns to InitFragment, the
        // current user becomes undefined and "logout" is sent.
        tap(await<ChangeUserDialogFragment>().v(R.id.cancel_button))
        awaitGone<ChangeUserDialogFragment>()
        assertTrue(Host.runUntil(2000) { Host.screen(activity) is InitFragment })
        assertTrue(saved().currentUser!!.undefined)
        assertTrue("logout" in sent)
    }

    @Test fun userListLocksTheAdminRowOnlyForOtherUsersAlsoWhenRowsAreRecycled() {
        // 27 more users make the list longer than the screen, so rows are recycled while it
        // scrolls.
        val others = (3..29).map { User(it, "U$it", "u", 0) }
        prepare(admin, User(1, "Boss", "b", 8), User(2, "Oper", "p1", 5), *others.toTypedArray())
        startOnPages()
        // Boss, who is not the admin, logs in; the admin row must stay locked for him.
        logIn(1, "b")
        awaitGone<ChangeUserDialogFragment>()
        val list = openUserList()

        assertEquals(listOf(defaultLogin, "Boss", "Oper"), (0..2).map { row(list, it).findViewById<TextView>(R.id.name).text.toString() })
        val oper = row(list, 2)
        // Oper's check boxes follow its stored permission: admin and network are hidden, page and
        // panel are shown.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE),
            listOf(R.id.admin_check, R.id.page_check, R.id.net_check, R.id.panel_check).map { oper.findViewById<View>(it).visibility })
        // Scrolls to the end and back. On every bound row the edit button is enabled exactly when
        // the row is not position 0, so a reused holder cannot carry the admin's lock to another
        // row or drop it from the admin.
        for (end in listOf(29, 0)) {
            list.scrollToPosition(end)
            assertTrue(Host.runUntil(5000) { list.findViewHolderForAdapterPosition(end) != null })
            for (i in 0 until list.childCount) {
                val holder = list.getChildViewHolder(list.getChildAt(i))
                assertEquals("row ${holder.adapterPosition}", holder.adapterPosition != 0,
                    holder.itemView.findViewById<View>(R.id.edit_button).isEnabled)
            }
        }
    }

    @Test fun addUserTakesTheNextIdAfterRefusingUnequalPasswords() {
        // Oper has id 5, so the new user should get 6.
        prepare(admin, User(5, "Oper", "p1", 4))
        startOnPages()
        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()
        openUserList()
        tap(await<UserSettingsFragment>().v(R.id.add_button))
        val screen = await<UserAddingFragment>()
        val before = saved()

        // Unequal passwords show the repeat error and write nothing.
        fill(screen, "Nina", "n1", "n2")
        tap(screen.v(R.id.save_button))
        assertEquals(View.VISIBLE, screen.v<View>(R.id.repeat_password_error).visibility)
        assertEquals(before, saved())

        type(screen.v(R.id.repeat_password), "n1")
        // Ticking the network box changes the saved permission value to 13.
        screen.v<CheckBox>(R.id.net_settings_check).performClick()
        tap(screen.v(R.id.save_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        assertEquals(User(6, "Nina", "n1", 13), saved().users.last())
        // The list screen comes back with three rows.
        assertEquals(3, shown<UserSettingsFragment>()!!.v<RecyclerView>(R.id.user_list).adapter!!.itemCount)
    }

    @Test fun editUserAndAdmin() {
        prepare(admin, User(1, "Oper", "p1", 4))
        startOnPages()
        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()

        // Row 1 opens the ordinary edit screen filled with Oper's login. A rename keeps the id,
        // password and permission value.
        edit(openUserList(), 1)
        val screen = await<UserAddingFragment>()
        assertEquals("Oper", screen.v<EditText>(R.id.login).text.toString())
        type(screen.v(R.id.login), "Olga")
        tap(screen.v(R.id.save_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        assertEquals(User(1, "Olga", "p1", 4), saved().users[1])

        // Row 0 opens AdminSettingsFragment instead. The admin is logged in, so the new password
        // is stored both in the users list and in the current user, and admin settings stay
        // enabled.
        edit(openUserList(), 0)
        val adminScreen = await<AdminSettingsFragment>()
        fill(adminScreen, null, "s3cret")
        tap(adminScreen.v(R.id.save_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        assertEquals("s3cret", saved().users[0].password)
        assertEquals("s3cret", saved().currentUser!!.password)
        assertTrue(saved().users[0].adminSettingsEnabled)
    }

    @Test fun editInPortraitRenamesTheShownUserAndChangesTheAdmin() {
        prepare(admin, User(1, "Boss", "b", 8), orientation = 1)
        startOnPages()
        logIn(1, "b")
        awaitGone<ChangeUserDialogFragment>()
        edit(openUserList(), 1)
        val screen = await<UserAddingPortraitFragment>()
        type(screen.v(R.id.login), "Chief")
        tap(screen.v(R.id.save_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        // Renaming the logged-in user sends "usr_name_changed" and updates the top bar and the
        // stored current user.
        assertTrue("usr_name_changed" in sent)
        assertEquals("Chief", shownName())
        assertEquals("Chief", saved().currentUser!!.name)

        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()
        edit(openUserList(), 0)
        val adminScreen = await<AdminSettingsPortraitFragment>()
        fill(adminScreen, null, "s3cret")
        tap(adminScreen.v(R.id.save_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        assertEquals("s3cret", saved().users[0].password)
    }

    @Test fun removeAfterAskingAndRemovingYourselfMakesTheGuestCurrent() {
        prepare(admin, User(1, "Oper", "p1", 4), User(2, "Boss", "b", 8))
        startOnPages()
        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()
        edit(openUserList(), 1)
        // Remove asks first, and the file still holds three users until OK is tapped.
        tap(await<UserAddingFragment>().v(R.id.remove_button))
        val ask = await<AskingDialogFragment>()
        assertEquals(3, saved().users.size)
        tap(ask.v(R.id.ok_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is UserSettingsFragment })
        // Ids are not renumbered: Boss keeps id 2 but now shows at list position 1.
        assertEquals(listOf(0, 2), saved().users.map { it.id })

        // Boss logs in at spinner position 1 and removes himself, so the app returns to
        // InitFragment with an undefined current user.
        logIn(1, "b")
        awaitGone<ChangeUserDialogFragment>()
        edit(openUserList(), 1)
        tap(await<UserAddingFragment>().v(R.id.remove_button))
        tap(await<AskingDialogFragment>().v(R.id.ok_button))
        assertTrue(Host.runUntil(5000) { Host.screen(activity) is InitFragment })
        assertEquals(listOf(0), saved().users.map { it.id })
        assertTrue(saved().currentUser!!.undefined)
    }

    // ---- reset from the splash: the code is the last five characters of the factory number ----

    private fun writeDeviceInfo() {
        // The factory number file goes under the info path, separate from the app's own settings
        // files.
        File(Host.paths.getInfoPath()).mkdirs()
        File(Host.paths.getInfoPath(), Host.paths.getSystemSettingsFileName()).writeText("""{"factory_number":"110A0012345678"}""")
    }

    /**
     * Starts on the splash and waits up to 6000 for its settings button to become visible before
     * tapping it.
     */
    private fun openResetAsk(): ResetPasswordAskDialogFragment {
        start()
        val init = await<InitFragment>()
        val button = init.v<View>(R.id.settings_button)
        assertTrue("settings button", Host.runUntil(6000) { button.visibility == View.VISIBLE })
        tap(button)
        return await()
    }

    @Test fun resetAdminPasswordFromTheSplashNeedsTheCode() {
        writeDeviceInfo()
        prepare(admin.copy(password = "lost"), User(1, "Oper", "p1", 4))
        tap(openResetAsk().v(R.id.reset_password_button))
        val dialog = await<ResetAdminPasswordDialogFragment>()

        // "12345" is five characters from the middle of the factory number, not the last five. It
        // is refused, and the password stays "lost".
        type(dialog.v(R.id.code), "12345")
        tap(dialog.v(R.id.yes_button))
        assertEquals(View.VISIBLE, dialog.v<View>(R.id.code_error).visibility)
        assertEquals("lost", saved().users[0].password)

        // The last five characters reset only the admin password and leave Oper alone. The splash
        // then goes on to the pages, where the default password logs the admin in.
        type(dialog.v(R.id.code), "45678")
        tap(dialog.v(R.id.yes_button))
        awaitGone<ResetAdminPasswordDialogFragment>()
        assertEquals(DEFAULT_PASSWORD, saved().users[0].password)
        assertEquals("Oper", saved().users[1].name)

        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
        logIn(0, DEFAULT_PASSWORD)
        awaitGone<ChangeUserDialogFragment>()
        assertEquals(defaultLogin, shownName())
    }

    @Test fun resetSettingsFromTheSplashNeedsTheCode() {
        writeDeviceInfo()
        prepare(admin.copy(password = "lost"), User(1, "Oper", "p1", 4))
        // A panel name is set so the test can see the reset clear it.
        file(Host.paths.panelSettingsFileName).writeText(gson.toJson(PanelSettingsData(panelName = "Cafe")))
        tap(openResetAsk().v(R.id.reset_settings_button))
        val dialog = await<ResetSettingsDialogFragment>()

        // Wrong only in the last digit, so the code is refused and both users are kept.
        type(dialog.v(R.id.code), "45679")
        tap(dialog.v(R.id.yes_button))
        assertEquals(View.VISIBLE, dialog.v<View>(R.id.code_error).visibility)
        assertEquals(2, saved().users.size)

        // The right code leaves only the default admin, panel settings at their defaults with
        // version 1, and a web list of one page.
        type(dialog.v(R.id.code), "45678")
        tap(dialog.v(R.id.yes_button))
        awaitGone<ResetSettingsDialogFragment>()
        assertEquals(listOf(admin), saved().users.toList())
        val panel = gson.fromJson(file(Host.paths.panelSettingsFileName).readText(), PanelSettingsData::class.java)
        assertEquals(PanelSettingsData(version = 1), panel)
        val web = gson.fromJson(file(Host.paths.webSettingsFileName).readText(), WebSettingsData::class.java)
        assertEquals(1, web.urls.size)
        // The test ends here, before the splash would open the reset page list's address.
    }
}
