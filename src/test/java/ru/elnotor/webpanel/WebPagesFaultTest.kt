/*
 * Drives the pages screen against a local PageServer. Each test registers paths on the server,
 * writes a web settings file of UrlModel pages that point at them, starts MainActivity and waits
 * for WebPagesFragment. Progress is read from how often the server was asked for each path, from
 * the tab strip's view holders, from the GeckoSession log tag and from the WebView's shadow.
 * Session delegates are called directly to play the engine's part, such as a new-window request or
 * an external response.
 */
package ru.elnotor.webpanel

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.mozilla.geckoview.GeckoSession.NavigationDelegate
import org.mozilla.geckoview.WebResponse
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.databinding.WebPagesFragmentBinding
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.web_session.TabGeckoSession
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/** Faults in the branches the pages screen's jobs rest on: hidden pages, error pages, periodic reload, downloads, screenshots. */
@RunWith(RobolectricTestRunner::class)
class WebPagesFaultTest : KoinComponent {
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    /**
     * One server per test object; it records every requested path.
     */
    private val server = PageServer()

    @After fun tearDown() { UsbDrive.detach(); Host.stop(controller); server.close() }

    /**
     * Registers the page body on the server and builds the model with the trimmed path as its
     * name. A positive period turns periodic reload on with that period.
     */
    private fun page(id: Int, path: String, visible: Boolean = true, chrome: Boolean = false, period: Int = 0): UrlModel {
        server.page(path, "<html><body>$path</body></html>")
        return UrlModel(id, path.trim('/'), server.url(path), true, visible, 0xff008f86.toInt(), period > 0, period,
            useChrome = chrome)
    }

    private fun start(vararg urls: UrlModel): WebPagesFragment {
        File(Host.paths.appPath, Host.paths.webSettingsFileName).writeText(get<Gson>().toJson(WebSettingsData(arrayOf(*urls))))
        controller = Host.start()
        activity = controller!!.get()
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
        return Host.screen(activity) as WebPagesFragment
    }

    /**
     * The binding of the fragment's view; !! fails if there is none.
     */
    private fun WebPagesFragment.b() = DataBindingUtil.getBinding<WebPagesFragmentBinding>(requireView())!!
    /**
     * Cast to TabGeckoSession so the test can read startUrl for the tab being shown.
     */
    private fun WebPagesFragmentBinding.session() = geckoView.session as TabGeckoSession
    /**
     * Counts requests for the path, so every reload adds one.
     */
    private fun asked(path: String) = server.requests.count { it == path }
    /**
     * Searches this manager only, not child managers, and takes the most recently added match.
     */
    private inline fun <reified T : Fragment> dialog(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().lastOrNull()
    private fun label(b: WebPagesFragmentBinding, i: Int) =
        b.tabs.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.name_label).text.toString()
    /**
     * Calls the session's navigation delegate as the engine would for a link on `from` that
     * targets a new window.
     */
    private fun newWindow(b: WebPagesFragmentBinding, from: String, to: String) = b.session().let {
        it.navigationDelegate!!.onLoadRequest(it, NavigationDelegate.LoadRequest(server.url(to), server.url(from),
            NavigationDelegate.TARGET_WINDOW_NEW, false, true))
    }
    /**
     * Returns the first GeckoSession log line reporting an error page for this address; the text
     * after the colon is the page's address.
     */
    private fun errorPage(uri: String) =
        ShadowLog.getLogsForTag("GeckoSession").map { it.msg }.firstOrNull { it.startsWith("error page for $uri: ") }

    /** A hidden page has no tab: tab clicks and new tabs land on the visible pages they name. */
    @Test fun hiddenPageShiftsNoTab() {
        // The hidden page /h sits between a and b in the settings, yet tab 1 is b and clicking it
        // loads /b, not /h.
        val b = start(page(0, "/a"), page(1, "/h", visible = false), page(2, "/b")).b()
        assertTrue(Host.runUntil { asked("/a") == 1 && b.tabs.findViewHolderForAdapterPosition(1) != null })
        assertEquals(listOf("a", "b"), listOf(label(b, 0), label(b, 1)))
        b.tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Host.runUntil { asked("/b") == 1 })
        assertEquals(server.url("/b"), b.session().startUrl)

        // /n is registered before the request so the new tab has something to load.
        page(3, "/n")
        newWindow(b, "/b", "/n")
        // The new tab is the third one and becomes the session's page, while /h is never
        // requested.
        assertTrue(Host.runUntil { asked("/n") == 1 && b.tabs.adapter!!.itemCount == 3 })
        assertEquals(server.url("/n"), b.session().startUrl)
        b.tabs.scrollToPosition(2)
        assertTrue(Host.runUntil { b.tabs.findViewHolderForAdapterPosition(2) != null })
        assertEquals("n", label(b, 2))
        assertEquals(0, asked("/h"))
    }

    /** Seven visible tabs (and a hidden page): a new one fills the strip, which is rebuilt with the new tab after the current one. */
    @Test fun newTabThatFillsTheStripRebuildsItAroundTheCurrentTab() {
        // A hidden /h comes first, followed by seven visible pages, so tab index 2 is p3.
        val pages = listOf(page(0, "/h", visible = false)) + (1..7).map { page(it, "/p$it") }
        val b = start(*pages.toTypedArray()).b()
        assertTrue(Host.runUntil { asked("/p1") == 1 && b.tabs.findViewHolderForAdapterPosition(6) != null })
        b.tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(Host.runUntil { asked("/p3") == 1 })
        page(8, "/n")
        newWindow(b, "/p3", "/n")
        assertTrue(Host.runUntil { asked("/n") == 1 && b.tabs.adapter!!.itemCount == 8 && b.tabs.findViewHolderForAdapterPosition(7) != null })
        // The new tab lands right after the current tab p3, not at the end, and tab 3 gets the
        // selected colour.
        assertEquals(listOf("p1", "p2", "p3", "n", "p4", "p5", "p6", "p7"), (0..7).map { label(b, it) })
        assertEquals(server.url("/n"), b.session().startUrl)
        val selected = activity.getColor(R.color.selectedItem)
        assertTrue(Host.runUntil { (b.tabs.findViewHolderForAdapterPosition(3)!!.itemView.background as ColorDrawable).color == selected })
        // Expects 1024 / 8 = 128 as the first tab's width once eight tabs share the strip.
        assertEquals(1024 / 8, b.tabs.findViewHolderForAdapterPosition(0)!!.itemView.layoutParams.width)
    }

    /** A secure address whose TLS handshake fails gets the dedicated, url-encoded data: error page. */
    @Test fun failedTlsHandshakeGetsTheSecureConnectionErrorPage() {
        // A plain socket that does not speak TLS, so an https request to it fails in the
        // handshake.
        val plain = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        // A daemon thread, so it cannot keep the test run alive. runCatching ignores the error
        // raised when the socket is closed in finally.
        thread(isDaemon = true) { runCatching { plain.accept().use { it.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\nplain".toByteArray()) } } }
        try {
            val uri = "https://127.0.0.1:${plain.localPort}/x"
            start(UrlModel(0, "x", uri, true, color = 0xff008f86.toInt()))
            assertTrue(Host.runUntil { errorPage(uri) != null })
            // The error page is a utf-8 html data: url with url-encoded text, so the encoded
            // message must appear in it.
            assertTrue(errorPage(uri)!!, errorPage(uri)!!.contains(": data:text/html;charset=utf-8,"))
            assertTrue(errorPage(uri)!!.contains(Uri.encode("Ошибка защищённого соединения")))
        } finally {
            plain.close()
        }
    }

    /** The period timer starts after the page stops (first reload one period later) and ends when another tab opens. */
    @Test fun periodicReloadStopsWhenAnotherTabOpens() {
        val b = start(page(0, "/a", period = 1), page(1, "/b")).b()
        assertTrue(Host.runUntil { asked("/a") == 1 })
        // No second request comes within 600 of the first, so the timer does not fire at once; the
        // reload follows within 3000.
        assertTrue(Host.runUntil(600) { asked("/a") > 1 }.not())
        assertTrue(Host.runUntil(3000) { asked("/a") == 2 })
        assertTrue(Host.runUntil { b.tabs.findViewHolderForAdapterPosition(1) != null })
        // Opening tab b must stop /a's timer. The /a count stays the same over another 2500, and
        // /b is asked for only once.
        b.tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Host.runUntil { asked("/b") == 1 })
        val reloads = asked("/a")
        Host.runUntil(2500) { false }
        assertEquals(reloads, asked("/a"))
        assertEquals(1, asked("/b"))
    }

    /** On the WebView path, a page with a period is reloaded by its client once the view reports it finished. */
    @Test fun chromePageReloadsEveryPeriod() {
        // useChrome pages load in webView2, and /c has a period of 1.
        val b = start(page(0, "/x", chrome = true), page(1, "/c", chrome = true, period = 1)).b()
        val view = shadowOf(b.webView2)
        view.performSuccessfulPageLoadClientCallbacks()       // the renderer's part: its loads finish
        assertTrue(Host.runUntil { b.tabs.findViewHolderForAdapterPosition(1) != null })
        b.tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Host.runUntil { view.lastLoadedUrl == server.url("/c") })
        // There is no reload as soon as /c loads, but at least two follow within 5000.
        assertEquals(0, view.reloadInvocations)
        assertTrue(Host.runUntil(5000) { view.reloadInvocations >= 2 })
    }

    /** A response the engine hands over without Content-Length is dropped, and the next download still goes through. */
    @Test fun responseWithoutLengthDoesNotBlockLaterDownloads() {
        // Five thousand bytes in a repeating pattern, so the copy can be compared byte for byte.
        val bytes = ByteArray(5000) { (it * 7).toByte() }
        val f = start(page(0, "/a"))
        val b = f.b()
        assertTrue(Host.runUntil { asked("/a") == 1 })
        val session = b.session()
        val response = { headers: Map<String, String> ->
            WebResponse(server.url("/get?id=1"), headers, 200, false, ByteArrayInputStream(bytes))
        }
        // The first response lacks Content-Length and is dropped. After 500 the second response,
        // with a length and a file name, must still be handled.
        session.contentDelegate!!.onExternalResponse(session, response(mapOf("Content-Type" to "application/octet-stream")))
        Host.runUntil(500) { false }
        session.contentDelegate!!.onExternalResponse(session, response(mapOf("Content-Type" to "application/octet-stream",
            "Content-Length" to "${bytes.size}", "Content-Disposition" to "attachment; filename=\"report.bin\"")))
        // No drive is attached, so the user is told USB is off. The file is still written whole to
        // the temp path under the Content-Disposition name.
        assertTrue(Host.runUntil { dialog<MessageDialogFragment>(f.childFragmentManager) != null })
        assertEquals(activity.getString(R.string.usb_is_off), dialog<MessageDialogFragment>(f.childFragmentManager)!!.message)
        assertArrayEquals(bytes, File(Host.paths.getTempPath(), "report.bin").readBytes())
    }

    /** A capture that gives no bitmap (the engine's view has no size yet) must not block later screenshots. */
    @Test fun failedCaptureDoesNotBlockLaterScreenshots() {
        val f = start(page(0, "/a"))
        val b = f.b()
        assertTrue(Host.runUntil { asked("/a") == 1 })
        // Attaches a drive and waits until export is reported available.
        val root = UsbDrive.attach()
        assertTrue(Host.runUntil { get<UsbService>().exportAvailable() == UsbService.ExportCode.SUCCESS })
        val screenshot = {
            activity.findViewById<View>(R.id.menu_button).performClick()
            activity.findViewById<View>(R.id.screenshot_layout).performClick()
        }
        // A zero-size layout makes the capture give no bitmap, and no message is expected.
        b.geckoView.layout(0, 0, 0, 0)
        screenshot()
        Host.runUntil(500) { false }
        assertNull(dialog<MessageDialogFragment>(f.childFragmentManager))
        // After a relayout gives the view a width, the second capture shows the success message
        // and writes exactly one png to the wp110 folder on the drive.
        b.geckoView.requestLayout()
        assertTrue(Host.runUntil { b.geckoView.width > 0 })
        screenshot()
        assertTrue(Host.runUntil { dialog<MessageDialogFragment>(f.childFragmentManager) != null })
        assertEquals(activity.getString(R.string.export_screen_success), dialog<MessageDialogFragment>(f.childFragmentManager)!!.message)
        assertEquals(1, File(root, "wp110").listFiles()!!.count { it.name.endsWith(".png") })
    }
}
