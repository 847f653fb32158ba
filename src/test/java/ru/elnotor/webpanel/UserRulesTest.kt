/*
 * Checks the user rules beneath the screens without starting the activity. It writes a users
 * settings file, takes a UserManager from the app's Koin container, and drives UserAddingViewModel
 * and the two reset dialog models directly. It then reads the file back to see what was stored.
 * After each save the main looper is idled so that posted events arrive before they are read.
 * tearDown stops Host after every test.
 */
package ru.elnotor.webpanel

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.elnotor.webpanel.data.UsersSettingsData
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.manager.UserManager
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.model.UserActionEventModel.UserActionEvent
import ru.elnotor.webpanel.ui.viewmodel.ResetAdminPasswordDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.ResetSettingsDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.UserAddingViewModel
import java.io.File

/** The rules the user jobs rest on, through the add/edit screen's model, UserManager and the reset models. */
@RunWith(RobolectricTestRunner::class)
class UserRulesTest {
    private val gson = Gson()
    /**
     * Id 0 with the default login and password is the admin; tests copy it to change a single
     * field.
     */
    private val admin = User(0, defaultLogin, DEFAULT_PASSWORD, 31)
    /**
     * This is a getter, so the path is taken from Host.paths each time the file is used.
     */
    private val file get() = File(Host.paths.appPath, Host.paths.userSettingsFileName)

    @After fun tearDown() = Host.stop(null)

    private fun given(vararg users: User): UserManager {
        // The file is written before the manager is fetched from Koin, and the current user is
        // left null.
        file.writeText(gson.toJson(UsersSettingsData(null, arrayOf(*users))))
        return Host.getKoin().get()
    }

    /**
     * Parses the file as it is now, so snapshots taken before and after a save can be compared
     * with equals.
     */
    private fun saved(): List<User> = gson.fromJson(file.readText(), UsersSettingsData::class.java).users.toList()

    /** Types into the add (user == null) or edit screen's model and saves; gives the error event, if any. */
    private fun save(user: User?, login: String, password: String, repeat: String = password): UserActionEvent? {
        // Each call uses a fresh model, so no typed text or event from an earlier call carries
        // over.
        val vm = UserAddingViewModel()
        val events = mutableListOf<UserActionEvent>()
        vm.userActionEvent.observeForever { events += it.event }
        // start(null) opens the add form, and start(user) edits that user. The duplicate check is
        // run against the other users.
        vm.start(user)
        vm.login.value = login
        vm.password.value = password
        vm.repeatPassword.value = repeat
        vm.save()
        // Lets anything the save posted to the main looper run before the events are read.
        ShadowLooper.idleMainLooper()
        // The result is null when the save raised no event, which the tests treat as success.
        return events.lastOrNull()
    }

    @Test fun loginIsOneTo32CharactersAndUniqueRegardlessOfCase() {
        given(admin, User(1, "Oper", "p1", 4))
        val before = saved()
        // Empty, blank and 33-character logins are refused, while 32 characters is accepted below.
        // Together with " OPER " being stored as "OPER", this gives 1 to 32 characters after
        // trimming.
        assertEquals(UserActionEvent.LOGIN_ERROR, save(null, "", "x"))
        assertEquals(UserActionEvent.LOGIN_ERROR, save(null, "   ", "x"))
        assertEquals(UserActionEvent.LOGIN_ERROR, save(null, "a".repeat(33), "x"))
        // Matching ignores case, so "oPER" collides with "Oper". Renaming user 1 to the admin's
        // login in upper case also collides.
        assertEquals(UserActionEvent.EXIST_ERROR, save(null, "oPER", "x"))
        assertEquals(UserActionEvent.EXIST_ERROR, save(User(1, "Oper", "p1", 4), defaultLogin.uppercase(), "p1"))
        // None of the refused saves may change the file.
        assertEquals(before, saved())

        assertEquals(null, save(null, "a".repeat(32), "x"))
        // User 1 may take its own name with spaces and a new case, because a user does not collide
        // with itself.
        assertEquals(null, save(User(1, "Oper", "p1", 4), " OPER ", "p1"))
        // drop(1) skips the admin. The edited user keeps its place, and the new user is appended
        // after it.
        assertEquals(listOf("OPER", "a".repeat(32)), saved().drop(1).map { it.name })
    }

    @Test fun passwordIsNotEmptyAndBothPasswordsAreEqual() {
        given(admin)
        val before = saved()
        assertEquals(UserActionEvent.PASSWORD_ERROR, save(null, "Nina", ""))
        // A repeat that differs only by a trailing space, or only by case as in the admin edit
        // below, is refused.
        assertEquals(UserActionEvent.REPEAT_PASSWORD_ERROR, save(null, "Nina", "n1", "n1 "))
        assertEquals(UserActionEvent.REPEAT_PASSWORD_ERROR, save(admin, defaultLogin, "new", "New"))
        assertEquals(before, saved())
    }

    @Test fun newUserIdIsTheLargestIdPlusOne() {
        // The ids 0, 7 and 3 are out of order, so the new id is the largest plus one, 8, not the
        // count or the last id plus one.
        val manager = given(admin, User(7, "B", "b", 0), User(3, "C", "c", 0))
        // Id -1 marks a user to be added, and data reports whether it was.
        assertTrue(manager.addUser(User(-1, "D", "d", 4)).data!!)
        assertEquals(8, saved().last().id)
        // Id 2 belongs to no stored user, yet the user is refused and the file keeps four users.
        assertFalse("a user that has an id is not added again", manager.addUser(User(2, "E", "e", 4)).data!!)
        assertEquals(4, saved().size)
    }

    @Test fun theAdminCannotBeRemovedFromTheEditScreen() {
        // The admin is renamed "Root" so the check does not rest on the default login.
        given(admin.copy(name = "Root"), User(1, "Oper", "p1", 4))
        val vm = UserAddingViewModel()
        vm.start(User(0, "Root", DEFAULT_PASSWORD, 31))
        assertEquals(false, vm.removeButtonEnabled.value)
        vm.start(User(1, "Oper", "p1", 4))
        assertEquals(true, vm.removeButtonEnabled.value)
    }

    @Test fun resetCodeIsTheLastFiveCharactersOfTheFactoryNumber() {
        // The reset models read the factory number from the system settings file under the info
        // path.
        File(Host.paths.getInfoPath()).mkdirs()
        File(Host.paths.getInfoPath(), Host.paths.getSystemSettingsFileName()).writeText("""{"factory_number":"110A0012345678"}""")
        given(admin.copy(password = "lost"))

        val password = ResetAdminPasswordDialogViewModel()
        val results = mutableListOf<Int>()
        password.resultEvent.observeForever { results += it }
        // The tries are the last eight characters, the last four, a near miss and the last five.
        // Only "45678" is accepted, giving 1; every other try gives -1.
        for (code in listOf("12345678", "5678", "45679", "45678")) {
            password.code.value = code
            password.save()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf(-1, -1, -1, 1), results)
        // The accepted code puts the admin password back from "lost" to the default.
        assertEquals(DEFAULT_PASSWORD, saved()[0].password)

        val settings = ResetSettingsDialogViewModel()
        results.clear()
        settings.result.observeForever { results += it }
        // The settings reset takes the same code: a wrong one gives -1 and "45678" gives 1.
        for (code in listOf("00000", "45678")) {
            settings.code.value = code
            settings.save()
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf(-1, 1), results)
    }
}
