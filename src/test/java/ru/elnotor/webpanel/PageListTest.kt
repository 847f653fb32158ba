/*
 * Robolectric tests of the web page list settings screen. open() writes the users, pages and panel
 * settings files, serves each page from this test's own PageServer, starts MainActivity, logs in
 * as pager and opens the settings screen. The tests then press row buttons and dialogs, and check
 * both the saved web settings file and the rows and tabs the screen shows. The last tests drive
 * WebSettingsViewModel and WebAddingDialogViewModel directly, without the activity. tearDown stops
 * the activity and Koin and closes the server.
 */
package ru.elnotor.webpanel

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.UsersSettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.model.UrlEventModel
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.model.WebActionEventModel
import ru.elnotor.webpanel.model.User
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.WebListSettingsAdapter
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebAddingDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.fragments.WebRemovingDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsPortraitFragment
import ru.elnotor.webpanel.ui.viewmodel.WebAddingDialogViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebSettingsViewModel
import java.io.File

/** The web page list settings, from the start through the menu. */
@RunWith(RobolectricTestRunner::class)
class PageListTest {
    private var controller: ActivityController<MainActivity>? = null
    /**
     * One server per test instance, closed in tearDown. Page URLs carry its port, so saved
     * addresses are compared through server.url.
     */
    private val server = PageServer()
    private val gson = Gson()
    /**
     * Second entry of the users list written by open(), hence spinner position 1 at login; its
     * password 4321 is typed there.
     */
    private val pager = User(1, "pager", "4321", 4)

    @After fun tearDown() {
        Host.stop(controller)
        server.close()
    }

    private fun webFile() = File(Host.paths.appPath + "/" + Host.paths.webSettingsFileName)

    /**
     * Reads the file anew on each call, so it shows whatever the app has written by then.
     */
    private fun saved() = gson.fromJson(webFile().readText(), WebSettingsData::class.java).urls.toList()

    /**
     * Colour 0xff008f86 is opaque; its low six hex digits, 008f86, are what the edit dialog shows.
     */
    private fun page(id: Int, name: String, visible: Boolean = true) =
        UrlModel(id, name, server.url("/$name"), true, visible, 0xff008f86.toInt())

    /** Writes the users, pages and panel files, starts, logs `pager` in through the menu and opens the page settings. */
    private fun open(pages: List<UrlModel>, orientation: Int = 0): Fragment {
        val dir = Host.paths.appPath
        File(dir).mkdirs()
        File(dir, Host.paths.userSettingsFileName).writeText(gson.toJson(
            UsersSettingsData(null, arrayOf(User(0, "admin", "owen", 31), pager))))
        webFile().writeText(gson.toJson(WebSettingsData(pages.toTypedArray())))
        // The tests below find WebSettingsPortraitFragment for orientation 1 and 3.
        File(dir, Host.paths.panelSettingsFileName).writeText(gson.toJson(PanelSettingsData(version = 1, orientation = orientation)))
        // Each page gets an HTML reply at /name, matching the address page() gives it.
        pages.forEach { server.page("/" + it.name, "<html><body>${it.name}</body></html>") }

        controller = Host.start()
        val activity = controller!!.get()
        // Waits up to runUntil's default 15 s for the pages screen, whose menu button is clicked
        // next.
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
        activity.findViewById<View>(R.id.menu_button).performClick()
        val fm = activity.supportFragmentManager
        assertTrue(Host.runUntil(3000) { fm.fragments.filterIsInstance<ChangeUserDialogFragment>().singleOrNull()?.view != null })
        val login = fm.fragments.filterIsInstance<ChangeUserDialogFragment>().single()
        login.requireView().findViewById<Spinner>(R.id.users).setSelection(1)
        login.requireView().findViewById<EditText>(R.id.password).setText("4321")
        Host.runUntil(500) { false } // the spinner reports its selection on a later pass
        login.requireView().findViewById<View>(R.id.login_button).performClick()
        assertTrue(Host.runUntil(3000) { activity.findViewById<View>(R.id.settings_page).visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.settings_page).performClick()
        // The row count must match as well, so no test begins before the adapter has bound every
        // page.
        assertTrue(Host.runUntil(3000) {
            Host.screen(activity).let { it is WebSettingsFragment || it is WebSettingsPortraitFragment } &&
                rows().size == pages.size
        })
        return Host.screen(activity)!!
    }

    private fun activity() = controller!!.get()

    /**
     * Looked up anew on each call, because the screen fragment changes, for example after tabs().
     */
    private fun list() = Host.screen(activity())!!.requireView().findViewById<RecyclerView>(R.id.web_page_list)

    /** Lays the list out, as the next frame would, and gives its rows. */
    private fun rows(): List<View> {
        val list = list()
        // Exactly 1280 x 800 px. Only rows that fit become children, so the lists used here must
        // be short enough to fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1280, 800)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The number is the row's 1-based position, not the page id: ids 0, 4, 2 show as 1, 2, 3.
     */
    private fun shown() = rows().map { "${it.text(R.id.number)} ${it.text(R.id.name)}" }

    /**
     * Fails unless exactly one shown row has this name.
     */
    private fun row(name: String) = rows().single { it.text(R.id.name) == name }

    private inline fun <reified T : Fragment> dialog(): T {
        // Page dialogs belong to the screen fragment's child manager, not the activity's.
        val fm = Host.screen(activity())!!.childFragmentManager
        assertTrue("no " + T::class.simpleName, Host.runUntil(3000) { fm.fragments.filterIsInstance<T>().singleOrNull()?.view != null })
        return fm.fragments.filterIsInstance<T>().single()
    }

    /**
     * True once the screen has no child fragments at all within 3 s.
     */
    private fun noDialog() = Host.runUntil(3000) { Host.screen(activity())!!.childFragmentManager.fragments.isEmpty() }

    /** Back to the pages screen; the names of its tabs. */
    private fun tabs(): List<String> {
        Host.screen(activity())!!.requireView().findViewById<View>(R.id.back).performClick()
        assertTrue(Host.runUntil(3000) { Host.screen(activity()) is WebPagesFragment })
        val tabs = activity().findViewById<RecyclerView>(R.id.tabs)
        // Runs the looper for 1 s before laying the tabs out, so pending updates to them are
        // applied.
        Host.runUntil(1000) { false }
        // A 1280 x 60 px strip; only tabs that fit are counted.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1280, 60)
        return (0 until tabs.childCount).map { (tabs.getChildAt(it) as ViewGroup).findViewById<TextView>(R.id.name_label).text.toString() }
    }

    @Test fun listShowsTheSavedPages() {
        open(listOf(page(0, "One"), page(4, "Two", visible = false), page(2, "Three")))
        assertEquals(listOf("1 One", "2 Two", "3 Three"), shown())
        assertEquals(server.url("/Two"), row("Two").text(R.id.url))
        assertEquals(View.VISIBLE, row("One").findViewById<View>(R.id.visible_check).visibility)
        // A hidden page keeps its row; only its tick turns INVISIBLE rather than GONE, so the
        // tick's space stays.
        assertEquals(View.INVISIBLE, row("Two").findViewById<View>(R.id.visible_check).visibility)
        assertEquals(0, (list().adapter as WebListSettingsAdapter).orientation)
    }

    @Test fun addRefusesAnEmptyFieldThenSavesThePageAsANewTab() {
        val screen = open(listOf(page(0, "One"), page(3, "Two")))
        screen.requireView().findViewById<View>(R.id.add_button).performClick()
        val add = dialog<WebAddingDialogFragment>().requireView()
        add.findViewById<EditText>(R.id.web_address).setText(server.url("/Three"))
        add.findViewById<View>(R.id.save_button).performClick()
        // The dialog stays open; half a second lets any save go through before the file is
        // checked.
        Host.runUntil(500) { false }
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.web_name_error).visibility)
        assertEquals(View.INVISIBLE, add.findViewById<View>(R.id.web_address_error).visibility)
        assertEquals(listOf("One", "Two"), saved().map { it.name })

        add.findViewById<EditText>(R.id.web_name).setText("Three")
        add.findViewById<View>(R.id.save_button).performClick()
        assertTrue(noDialog())
        // The new page's id is the largest saved id, 3, plus one; the unused ids 1 and 2 are not
        // refilled.
        assertEquals(listOf(0 to "One", 3 to "Two", 4 to "Three"), saved().map { it.id to it.name })
        assertEquals(server.url("/Three"), saved()[2].address)
        assertTrue(Host.runUntil(2000) { shown() == listOf("1 One", "2 Two", "3 Three") })
        // tabs() leaves the settings screen, so it comes last.
        assertEquals(listOf("One", "Two", "Three"), tabs())
    }

    @Test fun editSavesTheChangedPage() {
        open(listOf(page(0, "One"), page(1, "Two")))
        row("Two").findViewById<View>(R.id.edit_button).performClick()
        val edit = dialog<WebAddingDialogFragment>().requireView()
        assertEquals("Two", edit.findViewById<EditText>(R.id.web_name).text.toString())
        // The alpha byte ff of 0xff008f86 is dropped.
        assertEquals("008f86", edit.findViewById<EditText>(R.id.color_code).text.toString())
        assertEquals(176, edit.findViewById<SeekBar>(R.id.color_slider).progress)
        edit.findViewById<EditText>(R.id.web_name).setText("Second")
        edit.findViewById<EditText>(R.id.web_address).setText(server.url("/second"))
        edit.findViewById<View>(R.id.save_button).performClick()
        assertTrue(noDialog())
        // Editing keeps id 1 and the page's place in the list.
        assertEquals(listOf(0 to "One", 1 to "Second"), saved().map { it.id to it.name })
        assertEquals(server.url("/second"), saved()[1].address)
        assertEquals(listOf("1 One", "2 Second"), shown())
    }

    @Test fun removeAsksFirstThenDropsThePageFromFileAndTabs() {
        open(listOf(page(0, "One"), page(1, "Two"), page(2, "Three")), orientation = 1)
        // Orientation 1 opens the portrait screen, and its adapter gets the same value.
        assertTrue(Host.screen(activity()) is WebSettingsPortraitFragment)
        assertEquals(1, (list().adapter as WebListSettingsAdapter).orientation)

        row("Two").findViewById<View>(R.id.remove_button).performClick()
        var ask = dialog<WebRemovingDialogFragment>().requireView()
        // The question names the row's page in single quotes.
        assertTrue(ask.text(R.id.remove_name_label).endsWith("'Two'?"))
        ask.findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(noDialog())
        assertEquals(3, saved().size)

        row("Two").findViewById<View>(R.id.remove_button).performClick()
        ask = dialog<WebRemovingDialogFragment>().requireView()
        ask.findViewById<View>(R.id.yes_button).performClick()
        assertTrue(noDialog())
        assertEquals(listOf("One", "Three"), saved().map { it.name })
        // Numbers close up after a removal: Three moves from 3 to 2.
        assertTrue(Host.runUntil(2000) { shown() == listOf("1 One", "2 Three") })
        assertEquals(listOf("One", "Three"), tabs())
    }

    @Test fun moveUpAndDownSavesTheOrder() {
        assertTrue(open(listOf(page(0, "One"), page(1, "Two"), page(2, "Three")), orientation = 3) is WebSettingsPortraitFragment)
        row("Three").findViewById<View>(R.id.move_up_button).performClick()
        // Each move is saved at once, with no looper run between the click and the read.
        assertEquals(listOf("One", "Three", "Two"), saved().map { it.name })
        row("One").findViewById<View>(R.id.move_down_button).performClick()
        assertEquals(listOf("Three", "One", "Two"), saved().map { it.name })
        assertEquals(listOf("1 Three", "2 One", "3 Two"), shown())
        // The first cannot go up, the last cannot go down.
        row("Three").findViewById<View>(R.id.move_up_button).performClick()
        row("Two").findViewById<View>(R.id.move_down_button).performClick()
        assertEquals(listOf("Three", "One", "Two"), saved().map { it.name })
    }

    @Test fun backOnAPageDialogLeavesTheListUsable() {
        val screen = open(listOf(page(0, "One"), page(1, "Two")))
        screen.requireView().findViewById<View>(R.id.add_button).performClick()
        // Back is pressed on the dialog window itself, not on the activity, and that dismisses it.
        dialog<WebAddingDialogFragment>().requireDialog().onBackPressed()
        assertTrue(noDialog())
        row("Two").findViewById<View>(R.id.remove_button).performClick()
        dialog<WebRemovingDialogFragment>().requireDialog().onBackPressed()
        assertTrue(noDialog())
        // The list still answers clicks after both dismissals, and the edit dialog opens filled
        // in.
        row("Two").findViewById<View>(R.id.edit_button).performClick()
        assertEquals("Two", dialog<WebAddingDialogFragment>().requireView().findViewById<EditText>(R.id.web_name).text.toString())
    }

    @Test fun newPagesTakeOnePastTheLargestIdFromZeroAndAnIdAlreadySetIsRefused() {
        File(Host.paths.appPath).mkdirs()
        // An empty list, so ids start from zero.
        webFile().writeText("""{"urls":[]}""")
        val vm = WebSettingsViewModel()
        val events = mutableListOf<WebActionEventModel.WebActionEvent>()
        vm.webActionEvent.observeForever { events.add(it.event) }
        // Id -1 asks for a new id: A gets 0 and B gets 1 (largest plus one). C already carries id
        // 5, so it is refused with ERROR and not saved.
        for (url in listOf(page(-1, "A"), page(-1, "B"), page(5, "C"))) {
            vm.onAddClicked(url)
            // A 100 ms looper run lets each add finish and post its event before the next one
            // starts.
            Host.runUntil(100) { false }
        }
        assertEquals(listOf(0 to "A", 1 to "B"), saved().map { it.id to it.name })
        assertEquals(listOf(WebActionEventModel.WebActionEvent.ADDED, WebActionEventModel.WebActionEvent.ADDED,
            WebActionEventModel.WebActionEvent.ERROR), events)
    }

    // ---- The dialog's rules (WebAddingDialogViewModel.check) on the real view model.

    private fun adding(data: UrlModel? = null): Pair<WebAddingDialogViewModel, MutableList<UrlEventModel>> {
        val vm = WebAddingDialogViewModel()
        // null starts a new page; a UrlModel starts an edit of that page.
        vm.start(data)
        val events = mutableListOf<UrlEventModel>()
        vm.urlEvent.observeForever { events.add(it) }
        // Valid name and address, so each test breaks only the field it checks.
        vm.webName.value = "Page"
        vm.webAddress.value = server.url("/page")
        return vm to events
    }

    private fun saveOf(pair: Pair<WebAddingDialogViewModel, MutableList<UrlEventModel>>): UrlModel? {
        pair.second.clear()
        pair.first.save()
        // single() fails if no event came within 1 s or if more than one did; a null url means the
        // save was refused.
        Host.runUntil(1000) { pair.second.isNotEmpty() }
        return pair.second.single().url
    }

    @Test fun nameAndAddressMustNotBeBlankAndTypingClearsTheirErrors() {
        val add = adding()
        val vm = add.first
        vm.webName.value = "   "
        vm.webAddress.value = " "
        // Whitespace alone counts as blank for both fields.
        assertEquals(null, saveOf(add))
        assertEquals(View.VISIBLE, vm.webNameErrorVisible.value)
        assertEquals(View.VISIBLE, vm.urlErrorVisible.value)
        // Calling the watchers directly, as typing would, hides both errors.
        vm.webNameTextChanged.afterTextChanged(SpannableStringBuilder("P"))
        vm.urlTextChanged.afterTextChanged(SpannableStringBuilder("h"))
        assertEquals(View.INVISIBLE, vm.webNameErrorVisible.value)
        assertEquals(View.INVISIBLE, vm.urlErrorVisible.value)
        vm.webName.value = "  Page "
        vm.webAddress.value = " " + server.url("/page")
        // Surrounding spaces are trimmed from name and address before saving.
        val url = saveOf(add)!!
        assertEquals("Page" to server.url("/page"), url.name to url.address)
        // A new page stays at id -1; WebSettingsViewModel assigns the real id when the page is
        // added.
        assertEquals(-1, url.id)
    }

    @Test fun colourCodeMustBeSixHexDigits() {
        val add = adding()
        val vm = add.first
        // Five and seven digits, a non-hex letter, and a leading sign, which a plain hex number
        // parse would accept, are all refused.
        for (bad in listOf("00ff0", "00ff000", "00fg00", "-00001", "+0ff00")) {
            vm.colorCode.value = bad
            // Reset before each try, so the VISIBLE checked below must come from this save.
            vm.colorCodeErrorVisible.value = View.INVISIBLE
            assertEquals(bad, null, saveOf(add))
            assertEquals(bad, View.VISIBLE, vm.colorCodeErrorVisible.value)
        }
        vm.colorCode.value = "00FF00"
        // Upper-case digits pass, and the colour is saved opaque, with alpha ff.
        assertEquals(0xFF00FF00.toInt(), saveOf(add)!!.color)
    }

    @Test fun updatePeriodIsCheckedOnlyWhenOnAndKeepsTheStoredOneWhenOff() {
        val add = adding()
        val vm = add.first
        vm.updatePeriodCheck.value = true
        // Below 10, above 6000, empty, a letter O in place of zero, and a number beyond Int range.
        for (bad in listOf("9", "6001", "", "1O", "99999999999999999999")) {
            vm.updatePeriod.value = bad
            vm.pageUpdatePeriodErrorVisibility.value = View.INVISIBLE
            assertEquals(bad, null, saveOf(add))
            assertEquals(bad, View.VISIBLE, vm.pageUpdatePeriodErrorVisibility.value)
        }
        vm.updatePeriod.value = "10"
        assertEquals(10, saveOf(add)!!.updatePeriod)
        // Both 10 and 6000 pass, so the range is 10 to 6000 inclusive.
        vm.updatePeriod.value = "6000"
        assertEquals(6000 to true, saveOf(add)!!.let { it.updatePeriod to it.updatePeriodEnabled })

        val edit = adding(UrlModel(7, "Old", server.url("/old"), true, updatePeriodEnabled = true, updatePeriod = 30))
        // With the period switched off, its text is not checked at all; the stored 30 and id 7
        // survive, and enabled turns false.
        edit.first.updatePeriodCheck.value = false
        edit.first.updatePeriod.value = "x"
        val url = saveOf(edit)!!
        assertEquals(listOf(7, 30, false), listOf(url.id, url.updatePeriod, url.updatePeriodEnabled))
    }
}
