package ru.elnotor.webpanel

import android.content.Context
import android.os.PowerManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.elnotor.webpanel.data.ActualVersionInfo
import ru.elnotor.webpanel.manager.UpdateManager
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.AskingDialogFragment
import ru.elnotor.webpanel.ui.fragments.DownloadDialogFragment
import ru.elnotor.webpanel.updater.data.ServerUrl
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Updates: the check after the splash, the download through the dialogs, the install. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : KoinComponent {
    private var controller: ActivityController<MainActivity>? = null
    private val server get() = Host.updateServer
    private val base get() = server.url("/update")
    private val updatePath get() = Host.paths.getUpdatePath()

    @Before fun setUp() = server.requests.clear()

    @After fun tearDown() = Host.stop(controller)

    private fun md5(body: ByteArray) = MessageDigest.getInstance("MD5").digest(body).joinToString("") { "%02x".format(it) }

    private fun apk(name: String, body: ByteArray, sum: String = md5(body)) =
        """{"url":"$name","bundle":"ru.elnotor.webpanel","version":2,"md5":"$sum","description":"","launcher":true}"""

    private fun info(build: Int, vararg apks: String, servers: String = """[{"type":"http","url":"$base"}]""") =
        """{"build_version":$build,"build_datetime":1765843200,"description_url":"","apks":[${apks.joinToString(",")}],"server_url":$servers}"""

    /** The version file the app reads its build from (ActualVersionManager). */
    private fun actualVersion(build: Int) {
        File(updatePath).mkdirs()
        File(updatePath, Host.paths.actualVersionFileName).writeText("""{"actual_version":$build}""")
    }

    private fun serverList(vararg urls: String) {
        File(updatePath).mkdirs()
        File(Host.paths.getServerListPath()).writeText(urls.joinToString(",", "[", "]") { """{"url":"$it"}""" })
    }

    private fun deadUrl() = PageServer().let { val url = it.url("/update"); it.close(); url }

    private fun start(): MainActivity {
        controller = Host.start()
        return controller!!.get()
    }

    private fun updateButton(activity: MainActivity) = activity.findViewById<View>(R.id.update_button)

    private fun updateShown(activity: MainActivity) = Host.runUntil(40000) { updateButton(activity).visibility == View.VISIBLE }

    private inline fun <reified T : Fragment> dialog(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }

    /** The update button, then the asking dialog's Download: the download dialog opens. */
    private fun openDownload(activity: MainActivity): View {
        assertTrue(updateShown(activity))
        updateButton(activity).performClick()
        assertTrue(Host.runUntil(3000) { dialog<AskingDialogFragment>(activity) != null })
        dialog<AskingDialogFragment>(activity)!!.requireView().findViewById<View>(R.id.ok_button).performClick()
        assertTrue(Host.runUntil(3000) { dialog<DownloadDialogFragment>(activity) != null })
        return dialog<DownloadDialogFragment>(activity)!!.requireView()
    }

    private fun errorAsked(activity: MainActivity) = Host.runUntil(20000) {
        dialog<AskingDialogFragment>(activity)?.requireView()?.findViewById<TextView>(R.id.message_label)?.text == "Ошибка загрузки. Повторить загрузку?"
    }

    // ---- The check after the first navigation shows the update button for a newer build

    @Test fun newerBuildOnServerShowsTheUpdateButton() {
        actualVersion(5)
        server.file("/update/update_info.json", "application/json", info(6, apk("a.apk", byteArrayOf(1))).toByteArray())
        val activity = start()
        assertEquals(View.GONE, updateButton(activity).visibility)
        assertTrue(updateShown(activity))
        assertEquals(listOf("/update/update_info.json"), server.requests.toList())
    }

    // ---- Download through the update button and the dialogs

    @Test fun downloadPutsTheFilesAndTheInfoIntoTheBuildFolder() {
        val a = ByteArray(300_000) { (it % 251).toByte() }
        val b = "second file".toByteArray()
        actualVersion(5)
        server.file("/update/update_info.json", "application/json", info(6, apk("a.apk", a), apk("b.apk", b)).toByteArray())
        server.file("/update/a.apk", "application/octet-stream", a)
        server.file("/update/b.apk", "application/octet-stream", b)
        val activity = start()
        val view = openDownload(activity)
        assertTrue(Host.runUntil(20000) { view.findViewById<View>(R.id.install_button).visibility == View.VISIBLE })
        assertEquals(100, view.findViewById<ProgressBar>(R.id.progress).progress)
        assertEquals("100 %", view.findViewById<TextView>(R.id.progress_text).text.toString())
        assertEquals("Попытка № 1 из 1", view.findViewById<TextView>(R.id.download_attempt).text.toString())
        assertEquals("Download completed", view.findViewById<TextView>(R.id.message_label).text.toString())
        assertTrue(File("$updatePath/6/a.apk").readBytes().contentEquals(a))
        assertTrue(File("$updatePath/6/b.apk").readBytes().contentEquals(b))
        assertTrue(File("$updatePath/6/update_info.json").readText().contains("\"is_downloaded\":true"))
    }

    /** Cancel while the server has not answered yet: the file is not kept, the info is not written, no install. */
    @Test fun cancelStopsTheDownload() {
        val held = CountDownLatch(1)
        val a = ByteArray(200_000) { it.toByte() }
        actualVersion(5)
        server.file("/update/update_info.json", "application/json", info(6, apk("a.apk", a)).toByteArray())
        server.reply("/update/a.apk") { held.await(10, TimeUnit.SECONDS); PageServer.Reply(200, "application/octet-stream", a) }
        try {
            val activity = start()
            val view = openDownload(activity)
            assertTrue(Host.runUntil(10000) { "/update/a.apk" in server.requests })
            // DownloadDialogViewModel keeps Cancel hidden while it downloads: this click is its cancel() (job.cancel)
            assertEquals(View.GONE, view.findViewById<View>(R.id.cancel_button).visibility)
            view.findViewById<View>(R.id.cancel_button).performClick()
            assertTrue(Host.runUntil(3000) { dialog<DownloadDialogFragment>(activity) == null })
        } finally {
            held.countDown()
        }
        assertFalse(Host.runUntil(3000) { File("$updatePath/6/update_info.json").exists() })
        assertFalse(File("$updatePath/6/a.apk").exists())
    }

    // ---- Install stores the new version and asks for a reboot

    @Test fun installStoresTheNewVersionAndReboots() {
        val a = "already here".toByteArray()
        actualVersion(5)
        File("$updatePath/6").mkdirs()
        File("$updatePath/6/a.apk").writeBytes(a)
        server.file("/update/update_info.json", "application/json", info(6, apk("a.apk", a)).toByteArray())
        val activity = start()
        val view = openDownload(activity)
        // The files are there with their sums: the dialog offers the install at once, nothing is downloaded
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.install_button).visibility)
        view.findViewById<View>(R.id.install_button).performClick()
        val power = shadowOf(activity.getSystemService(Context.POWER_SERVICE) as PowerManager)
        assertTrue(Host.runUntil(5000) { power.timesRebooted == 1 })
        val version = Gson().fromJson(File(updatePath, Host.paths.actualVersionFileName).readText(), ActualVersionInfo::class.java)
        assertEquals(6, version.newVersion)
        assertEquals(5, version.actualVersion)
        assertEquals(listOf("/update/update_info.json"), server.requests.toList())
    }

    // ---- Rules: version comparison, MD5 check, server fallback

    /** Only a greater build is new: the same build on the server leaves the button hidden. */
    @Test fun sameBuildOnServerLeavesTheButtonHidden() {
        actualVersion(6)
        server.file("/update/update_info.json", "application/json", info(6, apk("a.apk", byteArrayOf(1))).toByteArray())
        val activity = start()
        assertTrue(Host.runUntil(40000) { get<UpdateManager>().lastValidUrl == base })
        assertFalse(Host.runUntil(1000) { updateButton(activity).visibility == View.VISIBLE })
        assertFalse(get<UpdateManager>().isNewVersion)
    }

    /**
     * The sum is compared as 32 hex digits in any case (a digest starting with 0 keeps its zero); a file whose sum
     * differs fails the download with the error dialog, and the info file is not written.
     */
    @Test fun md5CheckTakesPaddedSumsInAnyCaseAndFailsOnMismatch() {
        val a = generateSequence(0) { it + 1 }.map { "build-$it".toByteArray() }.first { md5(it).startsWith("0") }
        val b = "tampered".toByteArray()
        actualVersion(5)
        server.file("/update/update_info.json", "application/json",
            info(6, apk("a.apk", a, md5(a).uppercase()), apk("b.apk", b, md5("original".toByteArray()))).toByteArray())
        server.file("/update/a.apk", "application/octet-stream", a)
        server.file("/update/b.apk", "application/octet-stream", b)
        val activity = start()
        openDownload(activity)
        assertTrue(errorAsked(activity))
        val apks = get<UpdateManager>().versionOnServer()!!.apks
        assertEquals(listOf(true, false), apks.map { it.isDownloaded })
        assertFalse(File("$updatePath/6/update_info.json").exists())
    }

    /** No server answers: the newest numbered local update folder (10, not 7) is the version offered. */
    @Test fun unreachableServerFallsBackToTheNewestLocalFolder() {
        actualVersion(8)
        serverList(deadUrl())
        for (build in listOf(7, 10)) {
            File("$updatePath/$build").mkdirs()
            File("$updatePath/$build/update_info.json").writeText(info(build, apk("a.apk", byteArrayOf(1))))
        }
        File("$updatePath/backup").mkdirs()
        val activity = start()
        assertTrue(updateShown(activity))
        assertEquals(10, get<UpdateManager>().versionOnServer()!!.buildVersion)
    }

    /** No server answers and the newest local info file is cut short: the check reports an error, not a crash. */
    @Test fun unreachableServerAndACutShortLocalInfoFileGiveAnError() {
        actualVersion(8)
        serverList(deadUrl())
        File("$updatePath/10").mkdirs()
        File("$updatePath/10/update_info.json").writeText(info(10, apk("a.apk", byteArrayOf(1))).take(40))
        assertTrue(runBlocking { get<UpdateManager>().checkNewVersion(true) }.isError)
    }

    /**
     * The check goes on past a server that is down and one that answers with no info file, and the download
     * uses the server that answered; the info's server list then replaces the saved one.
     */
    @Test fun checkFallsOverToTheNextServerAndTheDownloadRefreshesTheList() {
        val a = "file".toByteArray()
        val dead = deadUrl()
        val broken = server.url("/broken")
        actualVersion(5)
        serverList(dead, broken, base)
        server.page("/broken/update_info.json", "<html>maintenance</html>")
        server.file("/update/update_info.json", "application/json",
            info(6, apk("a.apk", a), servers = """[{"type":"http","url":"$base"},{"url":"$dead"}]""").toByteArray())
        server.file("/update/a.apk", "application/octet-stream", a)
        val activity = start()
        assertTrue(updateShown(activity))
        val updates = get<UpdateManager>()
        assertEquals(base, updates.lastValidUrl)
        assertFalse(runBlocking { updates.download({}, null) { _, _ -> } }.isError)
        val saved = Gson().fromJson(File(Host.paths.getServerListPath()).readText(), Array<ServerUrl>::class.java)
        assertEquals(listOf(base, dead), saved.map { it.url })
        assertEquals(listOf("/broken/update_info.json", "/update/update_info.json", "/update/a.apk"), server.requests.toList())
    }
}
