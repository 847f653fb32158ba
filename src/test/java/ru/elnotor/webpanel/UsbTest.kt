/*
 * Checks the app's USB drive handling with UsbDrive, which adds a USB device, a storage volume and
 * a real folder per drive. The tests cover which drive becomes active, settings export and import,
 * file export, the file browser and the errors shown when the drive is missing or the write fails.
 * Each test starts the main activity through Host and waits for the pages screen. A drive is
 * plugged in before the start or attached after it. The active drive is then read back through
 * UsbDataManager or UsbService, both taken from Koin. Dialogs are looked up in a parent fragment's
 * child fragment manager and driven by performClick, and every wait polls with Host.runUntil.
 */
package ru.elnotor.webpanel

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.elnotor.webpanel.data.PanelNameSettingsData
import ru.elnotor.webpanel.data.UsbData
import ru.elnotor.webpanel.manager.PanelSettingsManager
import ru.elnotor.webpanel.manager.UsbDataManager
import ru.elnotor.webpanel.manager.WebSettingsManager
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.FileExplorerActivity
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.BackgroundSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ExportFileDialogFragment
import ru.elnotor.webpanel.ui.fragments.ExportSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.ImportSettingsDialogFragment
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UsbTest : KoinComponent {
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity

    /**
     * Drives are pulled out while the activity still runs, so the app's receiver can still get the
     * detach broadcasts; their folders are deleted before the next test.
     */
    @After fun tearDown() { UsbDrive.detach(); Host.stop(controller) }

    private fun start() {
        controller = Host.start()
        activity = controller!!.get()
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
    }

    /** Starts the app and plugs the drive in; returns the drive root once the app has taken it as the active one. */
    private fun startWithDrive(): File {
        start()
        val root = UsbDrive.attach()
        // The app has taken the drive once its saved record's uuid equals the folder name, which
        // UsbDrive also uses as the volume's fs uuid.
        assertTrue(Host.runUntil { get<UsbDataManager>().read()?.uuid == root.name })
        return root
    }

    /** The top menu's "panel settings" entry; returns the settings screen. */
    private fun panelSettings(): Fragment {
        activity.findViewById<View>(R.id.menu_button).performClick()
        activity.findViewById<View>(R.id.settings_panel).performClick()
        // The export button only shows up once the panel settings screen has inflated, so its
        // presence marks that the navigation is done.
        assertTrue(Host.runUntil { Host.screen(activity)?.view?.findViewById<View>(R.id.export_button) != null })
        return Host.screen(activity)!!
    }

    /**
     * Among dialogs of type T, the last one that has a view is taken, so dismissed ones and ones
     * not yet created are skipped.
     */
    private inline fun <reified T : Fragment> dialog(parent: Fragment): T? =
        parent.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }

    private inline fun <reified T : Fragment> open(parent: Fragment, button: Int): T {
        parent.requireView().findViewById<View>(button).performClick()
        assertTrue(Host.runUntil { dialog<T>(parent) != null })
        // The dialog is looked up again after the wait, because runUntil only returns whether the
        // condition held.
        return dialog(parent)!!
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Types the name in an export dialog and presses Save. */
    private fun save(dialog: Fragment, name: String) {
        // The name is set directly on the field, with no keyboard, before Save is pressed.
        dialog.requireView().findViewById<EditText>(R.id.file_name).setText(name)
        dialog.requireView().findViewById<View>(R.id.save_button).performClick()
    }

    /** Waits for a message dialog over [parent] (by default the screen then shown) saying [message]. */
    private fun message(parent: Fragment?, message: Int) = Host.runUntil {
        (parent ?: Host.screen(activity))?.takeIf { it.isAdded }?.let { dialog<MessageDialogFragment>(it) }?.message ==
            activity.getString(message)
    }

    /**
     * Only rows currently laid out as RecyclerView children are returned, so rows scrolled out of
     * view are absent.
     */
    private fun rows(list: RecyclerView, id: Int) = list.children.map { it.findViewById<TextView>(id) }.toList()

    /**
     * After a detach the saved record is cleared. Export then opens a message dialog saying USB is
     * off instead of the export dialog.
     */
    @Test fun attachingMakesTheDriveActiveAndDetachingTurnsExportsIntoNoUsb() {
        startWithDrive()
        UsbDrive.detach()
        assertTrue(Host.runUntil { get<UsbDataManager>().read() == null })
        val screen = panelSettings()
        open<MessageDialogFragment>(screen, R.id.export_button)
        assertTrue(message(screen, R.string.usb_is_off))
    }

    /**
     * A blank name gives the empty-field error. A name with a backslash gives the file-name error.
     * A valid name is written as name.wpcfg in the drive root.
     */
    @Test fun exportSettingsWritesNameWpcfgInTheDriveRootAndRejectsBadNames() {
        val root = startWithDrive()
        val screen = panelSettings()
        val export = open<ExportSettingsDialogFragment>(screen, R.id.export_button)
        save(export, " ")
        assertTrue(Host.runUntil { export.text(R.id.file_name_error) == activity.getString(R.string.empty_field_error) })
        save(export, "line\\1")
        assertTrue(Host.runUntil { export.text(R.id.file_name_error) == activity.getString(R.string.file_name_error) })
        assertEquals(View.VISIBLE, export.requireView().findViewById<View>(R.id.file_name_error).visibility)
        save(export, "line1")
        assertTrue(message(screen, R.string.export_settings_success))
        assertTrue(File(root, "line1.wpcfg").length() > 0)
        // The drive root holds exactly one file, so neither rejected name wrote anything.
        assertEquals(listOf("line1.wpcfg"), root.list()!!.toList())
    }

    /**
     * Known settings are exported to saved.wpcfg, a broken junk.wpcfg and a text file are added,
     * and the settings are changed. Import must then list only the .wpcfg files, reject junk and
     * restore the exported values from saved.
     */
    @Test fun importListsSettingsFilesAppliesTheChosenOneAndRejectsOthers() {
        val root = startWithDrive()
        val panel = get<PanelSettingsManager>()
        val web = get<WebSettingsManager>()
        val pages = arrayOf(UrlModel(3, "Цех 1", "http://127.0.0.1:1/plant", true, true, 5, true, 7000, true, true))
        web.save(pages)
        panel.save(panelNameSettingsData = PanelNameSettingsData(false, "Линия 1"), autoShutdown = true, shutdownTime = 40)
        val screen = panelSettings()
        save(open<ExportSettingsDialogFragment>(screen, R.id.export_button), "saved")
        assertTrue(message(screen, R.string.export_settings_success))
        File(root, "junk.wpcfg").writeText("not settings")
        File(root, "notes.txt").writeText("text")
        web.save(arrayOf(UrlModel(9, "Other", "http://127.0.0.1:1/other", false)))
        panel.save(panelNameSettingsData = PanelNameSettingsData(false, "Changed"), autoShutdown = false, shutdownTime = 9)

        val import = open<ImportSettingsDialogFragment>(screen, R.id.import_button)
        val list = import.requireView().findViewById<RecyclerView>(R.id.import_files)
        // Rows are named without the .wpcfg extension, and notes.txt is not listed; the names are
        // sorted because their order is not asserted.
        assertTrue(Host.runUntil { rows(list, R.id.name).map { it.text.toString() }.sorted() == listOf("junk", "saved") })
        // Every listed name must be shown and have a laid-out size.
        assertTrue(Host.runUntil { rows(list, R.id.name).all { it.isShown && it.width > 0 && it.height > 0 } })
        assertEquals(View.GONE, import.requireView().findViewById<View>(R.id.message_label).visibility)
        rows(list, R.id.name).first { it.text.toString() == "junk" }.performClick()
        // The error appears over the import dialog itself.
        assertTrue(message(import, R.string.import_settings_error))
        // The failed import left the changed settings in place.
        assertEquals("Changed", panel.panelName)
        rows(list, R.id.name).first { it.text.toString() == "saved" }.performClick()
        // The success message is looked for over whatever screen is shown after the import, hence
        // a null parent.
        assertTrue(message(null, R.string.import_settings_success))
        assertEquals(listOf("Линия 1", true, 40), listOf(panel.panelName, panel.autoShutdown, panel.shutdownTimeout))
        // The pages come back exactly as they were exported.
        assertEquals(pages.toList(), web.urls.toList())
    }

    /**
     * saveFile opens the file-export dialog over the pages screen with the name field showing
     * "report". Save then copies the file into wp110 under the drive root.
     */
    @Test fun fileExportWritesIntoWp110OnTheDrive() {
        val root = startWithDrive()
        val pages = Host.screen(activity) as WebPagesFragment
        val source = File(Host.paths.appPath, "report.txt").apply { writeText("report") }
        pages.vm.saveFile(source.path, "report.txt", pages.childFragmentManager, activity)
        assertTrue(Host.runUntil { dialog<ExportFileDialogFragment>(pages) != null })
        val export = dialog<ExportFileDialogFragment>(pages)!!
        assertEquals("report", export.text(R.id.file_name))
        export.requireView().findViewById<View>(R.id.save_button).performClick()
        assertTrue(Host.runUntil { File(root, "wp110/report.txt").exists() })
        assertEquals("report", File(root, "wp110/report.txt").readText())
    }

    /**
     * The browser must list only folders and .png files, so notes.txt is left out. It must step
     * into logos and back out, then return top.png as its result.
     */
    @Test fun fileBrowserListsFoldersAndPngsWalksInAndBackAndReturnsTheChosenPath() {
        val root = startWithDrive()
        File(root, "logos").mkdir()
        File(root, "logos/small.png").writeText("png")
        File(root, "top.png").writeText("png")
        File(root, "notes.txt").writeText("text")
        val screen = panelSettings()
        val background = open<BackgroundSettingsDialogFragment>(screen, R.id.background_button)
        background.requireView().findViewById<View>(R.id.logo_add_check).performClick()
        background.requireView().findViewById<View>(R.id.logo_select_button).performClick()
        // The explorer is started for a result, so only the intent is recorded; the test builds
        // FileExplorerActivity from that intent itself.
        assertTrue(Host.runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(activity).nextStartedActivityForResult
        val explorer = Robolectric.buildActivity(FileExplorerActivity::class.java, started.intent).setup().get()
        fun list() = explorer.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.requireView() as RecyclerView
        fun shown() = rows(list(), R.id.tv_file_absolute_path).map { it.text.toString() }
        // Clicks go to the row, which is the parent of the path text view.
        fun row(path: String) = rows(list(), R.id.tv_file_absolute_path).first { it.text == path }.parent as View

        assertTrue(Host.runUntil { shown() == listOf("$root/logos", "$root/top.png") })
        row("$root/logos").performClick()
        assertTrue(Host.runUntil { shown() == listOf("$root/logos/small.png") })
        explorer.findViewById<View>(R.id.back_button).performClick()
        assertTrue(Host.runUntil { shown() == listOf("$root/logos", "$root/top.png") })
        row("$root/top.png").performClick()
        explorer.findViewById<View>(R.id.select_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(explorer).resultCode)
        val chosen = shadowOf(explorer).resultIntent
        assertEquals("$root/top.png", chosen.getStringExtra(FileExplorerActivity.ON_ACTIVITY_RESULT_KEY))
        // The explorer's result is fed back to the main activity, which then enables the logo
        // reset button in the background dialog.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, chosen)
        assertTrue(Host.runUntil { background.requireView().findViewById<View>(R.id.logo_reset_button).isEnabled })
    }

    /**
     * Two drives are in before the start, and the saved record names the second one. The app must
     * restore that drive as its root, and an export must land on it.
     */
    @Test fun twoDrivesInAtStartBringBackTheSavedOneAsActive() {
        UsbDrive.plug()
        val saved = UsbDrive.plug()
        get<UsbDataManager>().write(UsbData(uuid = saved.name))
        start()
        assertTrue(Host.runUntil { get<UsbService>().getRoot() == saved.path })
        val screen = panelSettings()
        save(open<ExportSettingsDialogFragment>(screen, R.id.export_button), "second")
        assertTrue(message(screen, R.string.export_settings_success))
        assertTrue(File(saved, "second.wpcfg").exists())
    }

    /**
     * Attaching a second drive while one is active must leave the first one as the root.
     */
    @Test fun aSecondDriveAttachedBesideTheActiveOneLeavesTheFirstActive() {
        val first = startWithDrive()
        UsbDrive.attach()
        assertEquals(first.path, get<UsbService>().getRoot())
    }

    /** A saved-drive record cut short (as by a power loss while it was written) counts as none: the drive found is taken. */
    @Test fun aCutShortDriveRecordAtStartGivesWayToThePluggedDrive() {
        val root = UsbDrive.plug()
        // The record keeps only the first four characters of the uuid and has no closing quote or
        // brace, so the JSON is incomplete.
        File(Host.paths.appPath, Host.paths.usbDataFileName).writeText("""{"uuid":"${root.name.take(4)}""")
        start()
        // The app must then take the plugged drive as its root.
        assertTrue(Host.runUntil { get<UsbService>().getRoot() == root.path })
    }

    @Test fun exportOnADriveThatWentAwayOrCannotTakeTheFileShowsItsError() {
        val root = startWithDrive()
        // A plain file named wp110 stands where the export folder goes, so the file export must
        // fail with the save error.
        File(root, "wp110").writeText("a file where the folder should be")
        val pages = Host.screen(activity) as WebPagesFragment
        val source = File(Host.paths.appPath, "report.txt").apply { writeText("report") }
        pages.vm.saveFile(source.path, "report.txt", pages.childFragmentManager, activity)
        assertTrue(Host.runUntil { dialog<ExportFileDialogFragment>(pages) != null })
        val export = dialog<ExportFileDialogFragment>(pages)!!
        export.requireView().findViewById<View>(R.id.save_button).performClick()
        assertTrue(Host.runUntil { export.text(R.id.file_name_error) == activity.getString(R.string.save_file_error) })

        val screen = panelSettings()
        val settings = open<ExportSettingsDialogFragment>(screen, R.id.export_button)
        // The settings export dialog is already open when the drive is pulled out.
        UsbDrive.detach()
        // The wait for the cleared record makes sure the app has handled the detach before Save is
        // pressed, so the error comes from the missing drive.
        assertTrue(Host.runUntil { get<UsbDataManager>().read() == null })
        save(settings, "late")
        assertTrue(Host.runUntil { settings.text(R.id.file_name_error) == activity.getString(R.string.usb_is_off) })
    }
}
