/*
 * Robolectric tests that drive the pages screen end to end against pages served by a local
 * PageServer. Each test registers its server paths, then calls start, which writes the page list
 * and optional panel settings as JSON into the app folder. start then launches MainActivity
 * through Host and waits until the current screen is a WebPagesFragment. Tests act through the
 * fragment's data-binding views and check the server's recorded requests, the Gecko and WebView
 * state, the dialogs and the files written to temp or to the attached USB drive. Host.runUntil
 * polls a condition and returns whether it came true, so every wait is wrapped in assertTrue.
 * tearDown releases the drive, the host and the server after each test.
 */
package ru.elnotor.webpanel

import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.mozilla.geckoview.GeckoSession.NavigationDelegate
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import ru.elnotor.webpanel.data.PanelSettingsData
import ru.elnotor.webpanel.data.WebSettingsData
import ru.elnotor.webpanel.databinding.ChangeUserDialogFragmentBinding
import ru.elnotor.webpanel.databinding.ExportFileDialogFragmentBinding
import ru.elnotor.webpanel.databinding.MainActivityBinding
import ru.elnotor.webpanel.databinding.WebPagesFragmentBinding
import ru.elnotor.webpanel.manager.defaultLogin
import ru.elnotor.webpanel.manager.DEFAULT_PASSWORD
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.fragments.ChangeUserDialogFragment
import ru.elnotor.webpanel.ui.fragments.ExportFileDialogFragment
import ru.elnotor.webpanel.ui.fragments.MessageDialogFragment
import ru.elnotor.webpanel.ui.fragments.WebPagesFragment
import ru.elnotor.webpanel.ui.fragments.WebSettingsFragment
import ru.elnotor.webpanel.ui.views.IOnGestureListener
import ru.elnotor.webpanel.web_session.TabGeckoSession
import java.io.File
import java.util.Collections

/** The pages screen's jobs, each from the start on pages served from 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest : KoinComponent {
    /**
     * Null until start runs; tearDown passes it to Host.stop as it is, so a test that never
     * started still reaches Host.stop.
     */
    private var controller: ActivityController<MainActivity>? = null
    private lateinit var activity: MainActivity
    /**
     * Paths must be registered before start, because the first page of the list is requested as
     * soon as the screen appears.
     */
    private val server = PageServer()

    /**
     * JUnit runs this after every test, including failed ones. The drive is detached first, then
     * the app is stopped, then the server is closed.
     */
    @After fun tearDown() { UsbDrive.detach(); Host.stop(controller); server.close() }

    /**
     * The tab name is the path without slashes, so "/n.html" becomes "n.html" and "/a" becomes
     * "a"; the label checks depend on this. updatePeriodEnabled is set only when period is above
     * 0. chrome selects the WebView instead of Gecko.
     */
    private fun page(id: Int, path: String, chrome: Boolean = false, period: Int = 0) =
        UrlModel(id, path.trim('/'), server.url(path), true, color = 0xff008f86.toInt(), updatePeriodEnabled = period > 0,
            updatePeriod = period, useChrome = chrome)

    /** Writes the page list (and panel settings) the app reads at start, then runs it past the splash. */
    private fun start(vararg urls: UrlModel, panel: PanelSettingsData? = null): WebPagesFragment {
        // The vararg is copied into the array that WebSettingsData holds. start() with no urls
        // writes an empty list, which the add-page test relies on.
        File(Host.paths.appPath, Host.paths.webSettingsFileName).writeText(get<Gson>().toJson(WebSettingsData(arrayOf(*urls))))
        // The panel settings file is written only when settings are passed; otherwise the file is
        // left as it is.
        panel?.let { File(Host.paths.appPath, Host.paths.panelSettingsFileName).writeText(get<Gson>().toJson(it)) }
        controller = Host.start()
        activity = controller!!.get()
        // runUntil returns false on timeout, so a screen that never appears fails the test here
        // rather than at the cast below.
        assertTrue(Host.runUntil { Host.screen(activity) is WebPagesFragment })
        return Host.screen(activity) as WebPagesFragment
    }

    /**
     * The `!!` throws if the fragment's view was not inflated through data binding.
     */
    private fun WebPagesFragment.b() = DataBindingUtil.getBinding<WebPagesFragmentBinding>(requireView())!!
    /**
     * The cast holds only while the Gecko view carries a TabGeckoSession; after a tab switch it
     * returns the new session, not the old one.
     */
    private fun WebPagesFragmentBinding.session() = geckoView.session as TabGeckoSession
    /**
     * Each recorded request is the path, a space, then the authorization header (for example "/s
     * Basic …"). The text before the first space is therefore the path; a string with no space
     * counts as a whole.
     */
    private fun asked(path: String) = server.requests.count { it.substringBefore(' ') == path }
    /**
     * Picks the newest fragment of type T in the given manager, or null while none has been added.
     */
    private inline fun <reified T : Fragment> dialog(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().lastOrNull()
    /**
     * A view holder exists only for a position that has been laid out. Tests therefore wait for
     * findViewHolderForAdapterPosition before calling this, since otherwise `!!` throws.
     */
    private fun tab(b: WebPagesFragmentBinding, i: Int) = b.tabs.findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The Gecko session's start address; it says nothing about the WebView tabs.
     */
    private fun shown(b: WebPagesFragmentBinding) = b.session().startUrl
    /**
     * Attaching alone is not enough: the wait lasts until UsbService reports SUCCESS, so exports
     * that follow can find the drive. Exports land under root/wp110.
     */
    private fun drive(): File {
        val root = UsbDrive.attach()
        assertTrue(Host.runUntil { get<UsbService>().exportAvailable() == UsbService.ExportCode.SUCCESS })
        return root
    }

    /** The first page of the list opens on start; the others wait for their tab. */
    @Test fun firstPageOpensOnStart() {
        server.page("/a", "<html><body>A</body></html>")
        server.page("/b", "<html><body>B</body></html>")
        val b = start(page(0, "/a"), page(1, "/b")).b()
        // Both conditions are needed: the request can arrive before loading ends, and the progress
        // view hides only afterwards.
        assertTrue(Host.runUntil { asked("/a") == 1 && b.progress.visibility == View.GONE })
        assertEquals(2, b.tabs.adapter!!.itemCount)
        // Other pages are not fetched until their tab is chosen.
        assertEquals(0, asked("/b"))
        assertEquals(View.VISIBLE, b.geckoView.visibility)
        assertEquals(server.url("/a"), shown(b))
        // The background view shows only for an empty list; compare the add-page test.
        assertEquals(View.GONE, b.bg.visibility)
    }

    /** A tab click loads its page (Gecko: a new session, the old one closed; WebView: the two views alternate). */
    @Test fun tabClickLoadsItsPage() {
        listOf("/a", "/b", "/c", "/d").forEach { server.page(it, "<html><body>$it</body></html>") }
        // Pages 0 and 1 use Gecko and pages 2 and 3 use the WebView, so the test covers both
        // switch paths.
        val b = start(page(0, "/a"), page(1, "/b"), page(2, "/c", chrome = true), page(3, "/d", chrome = true)).b()
        // It waits for position 3 to be laid out so that the later tab(b, 3) call finds a holder.
        assertTrue(Host.runUntil { asked("/a") == 1 && b.tabs.findViewHolderForAdapterPosition(3) != null })
        val first = b.session()
        tab(b, 1).performClick()
        assertTrue(Host.runUntil { asked("/b") == 1 })
        // The Gecko session that was replaced is closed rather than reused.
        assertFalse(first.isOpen)
        assertEquals(server.url("/b"), shown(b))
        val selected = activity.getColor(R.color.selectedItem)
        // The highlight is applied after the click, hence the wait. The previous tab must lose the
        // selected color.
        assertTrue(Host.runUntil { (tab(b, 1).background as ColorDrawable).color == selected })
        assertTrue((tab(b, 0).background as ColorDrawable).color != selected)

        tab(b, 2).performClick()
        assertTrue(Host.runUntil { shadowOf(b.webView).lastLoadedUrl == server.url("/c") })
        assertEquals(View.VISIBLE, b.webView.visibility)
        assertEquals(View.GONE, b.geckoView.visibility)
        tab(b, 3).performClick()
        assertTrue(Host.runUntil { shadowOf(b.webView2).lastLoadedUrl == server.url("/d") })
        assertEquals(View.VISIBLE, b.webView2.visibility)
        assertEquals(View.GONE, b.webView.visibility)
        // When webView2 takes over, the first WebView is given an empty HTML document.
        assertEquals("<html><body></body></html>", shadowOf(b.webView).lastLoadData.data)
        assertTrue(Host.runUntil { (tab(b, 3).background as ColorDrawable).color == selected })
    }

    /** Back, forward and reload buttons of the current (Gecko) tab. */
    @Test fun backForwardAndReload() {
        server.page("/a", "<html><body><a href='/a2'>next</a></body></html>")
        server.page("/a2", "<html><body>A2</body></html>")
        val b = start(page(0, "/a")).b()
        // With one history entry, only the disabled back button shows.
        assertTrue(Host.runUntil { asked("/a") == 1 && b.disabledBackButton.visibility == View.VISIBLE })
        // Loading /a2 directly stands in for the in-page link click, adding a second history
        // entry.
        b.session().loadUri(server.url("/a2"))          // the link followed in the page
        assertTrue(Host.runUntil { asked("/a2") == 1 && b.backButton.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.disabledForwardButton.visibility)

        b.backButton.performClick()
        // Going back fetches /a from the server again, making its count 2, and enables forward.
        assertTrue(Host.runUntil { asked("/a") == 2 && b.forwardButton.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.disabledBackButton.visibility)
        b.forwardButton.performClick()
        assertTrue(Host.runUntil { asked("/a2") == 2 && b.backButton.visibility == View.VISIBLE })
        b.webUpdateButton.performClick()
        // The reload is the third request for /a2. The update button is re-enabled only after the
        // reload completes.
        assertTrue(Host.runUntil { asked("/a2") == 3 && b.vm!!.updateButtonEnabled.value == true })
        assertEquals(2, asked("/a"))
    }

    /** A link asking for a new window opens a new tab right after the current one. */
    @Test fun newWindowLinkOpensANewTabAfterTheCurrentOne() {
        listOf("/a", "/b", "/n.html").forEach { server.page(it, "<html><body>$it</body></html>") }
        val b = start(page(0, "/a"), page(1, "/b")).b()
        assertTrue(Host.runUntil { asked("/a") == 1 })
        val first = b.session()
        // The engine's request for <a target=_blank> clicked in page /a
        first.navigationDelegate!!.onLoadRequest(first, NavigationDelegate.LoadRequest(server.url("/n.html"),
            server.url("/a"), NavigationDelegate.TARGET_WINDOW_NEW, false, true))
        assertTrue(Host.runUntil { asked("/n.html") == 1 && b.tabs.findViewHolderForAdapterPosition(1) != null })
        // The new tab is inserted after the current one, so the order becomes a, n.html, b.
        assertEquals(3, b.tabs.adapter!!.itemCount)
        val label = { i: Int -> tab(b, i).findViewById<TextView>(R.id.name_label).text.toString() }
        assertEquals(listOf("a", "n.html"), listOf(label(0), label(1)))
        assertTrue(Host.runUntil { (tab(b, 1).background as ColorDrawable).color == activity.getColor(R.color.selectedItem) })
        // Position 2 may be off screen, so it is scrolled into view before its label is read.
        b.tabs.scrollToPosition(2)
        assertTrue(Host.runUntil { b.tabs.findViewHolderForAdapterPosition(2) != null })
        assertEquals("b", label(2))
        assertEquals(server.url("/n.html"), shown(b))
        assertFalse(first.isOpen)
    }

    /** A load that fails gets the navigation delegate's error page. */
    @Test fun failedLoadShowsTheErrorPage() {
        // The server is closed before use, so its address has no listener and the connection is
        // refused.
        val dead = PageServer().also { it.close() }.url("/x")
        val b = start(UrlModel(0, "x", dead, true, color = 0xff008f86.toInt())).b()
        // The error page is found in the GeckoSession log, in the form "error page for <url>:
        // <page>".
        val page = { ShadowLog.getLogsForTag("GeckoSession").map { it.msg }.firstOrNull { it.startsWith("error page for $dead: ") } }
        assertTrue(Host.runUntil { page() != null })
        assertTrue(page()!!, page()!!.contains(": data:text/html,"))
        // The page text must contain the Gecko error category and code names, together with the
        // "cannot be loaded" text.
        assertTrue(page()!!, page()!!.contains("не может быть загружена (ERROR_CATEGORY_NETWORK : ERROR_CONNECTION_REFUSED)"))
        assertTrue(Host.runUntil { b.progress.visibility == View.GONE })
    }

    /** A page with updatePeriod reloads every period seconds. */
    @Test fun pageReloadsEveryPeriod() {
        val times = Collections.synchronizedList(mutableListOf<Long>())
        // Records the time of each request to /a so that gaps between reloads can be measured.
        server.reply("/a") { times.add(System.currentTimeMillis()); PageServer.Reply(200, "text/html", "A".toByteArray()) }
        start(page(0, "/a", period = 1))
        // Four requests, the first load plus three reloads, give three gaps; the 10000 ms limit
        // allows for them.
        assertTrue(Host.runUntil(10000) { times.size >= 4 })
        val gaps = times.zipWithNext { x, y -> y - x }
        // For a 1-second period, each gap must fall between 900 and 2500 ms.
        assertTrue(gaps.toString(), gaps.all { it in 900..2500 })
    }

    /** A PDF of [pages] blank A4 pages: catalog, page tree (its /Count is no page), pages, cross-reference table. */
    private fun pdf(pages: Int): ByteArray {
        // Object 1 is the catalog and object 2 the page tree; pages start at 3. For pages = 3,
        // Kids is [3 0 R 4 0 R 5 0 R] and Count is 3.
        val objects = listOf("<</Type /Catalog /Pages 2 0 R>>",
            "<</Type /Pages /Kids [${(3 until 3 + pages).joinToString(" ") { "$it 0 R" }}] /Count $pages /MediaBox [0 0 595 842]>>") +
            List(pages) { "<</Type /Page /Parent 2 0 R>>" }
        val out = StringBuilder("%PDF-1.4\n")
        // The offset is taken before appending, so it points at "N 0 obj". All characters are
        // ASCII, so string length equals byte length.
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        // One subsection covers objects 0 through N. Entry 0 is the free head with generation
        // 65535.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is exactly 20 bytes: a ten-digit offset, a space, a five-digit generation, a
        // space, "n", a space and a newline.
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        // Size counts object 0, so 5 objects give Size 6. startxref gives the byte offset of the
        // xref keyword.
        out.append("trailer\n<</Size ${objects.size + 1} /Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }

    /** A PDF address is saved into the temp folder and shown in the PDF view, whose button exports it to the
     *  drive; a .pdf address that answers no PDF gets the error page instead. */
    @Test fun pdfAddressIsSavedAndShownInThePdfView() {
        val pdf = pdf(pages = 3)
        server.page("/a", "<html><body>A</body></html>")
        server.file("/doc.pdf", "application/pdf", pdf)
        // Served with an HTML body, so the .pdf name is not enough to pass as a PDF.
        server.page("/bad.pdf", "<html><body>not a PDF</body></html>")
        val f = start(page(0, "/a"), page(1, "/doc.pdf"), page(2, "/bad.pdf"))
        val b = f.b()
        assertTrue(Host.runUntil { asked("/a") == 1 && b.tabs.findViewHolderForAdapterPosition(2) != null })
        tab(b, 1).performClick()
        assertTrue(Host.runUntil { b.pdfDownloadButton.visibility == View.VISIBLE })
        // The file is saved into the temp path under the last segment of the address.
        assertArrayEquals(pdf, File(Host.paths.getTempPath(), "doc.pdf").readBytes())
        assertEquals(View.VISIBLE, b.pdfView.visibility)
        // The page count comes from the /Count of the generated page tree.
        assertEquals(3, b.pdfView.pageCount)
        // A touch amid the PDF that does not move, outside the swipe bands, reaches the swipe listener once
        var outside = 0
        // Both bands are 1-pixel squares near the top-left corner, so a touch at mid-width and y =
        // 300 lies outside both.
        b.pdfView.setTouchListener(object : IOnGestureListener { override fun onClickOutBounds() { outside++ } },
            RectF(0f, 0f, 1f, 1f), RectF(0f, 1f, 1f, 2f))
        // From 300 to 300 means no movement: a tap, not a swipe.
        swipe(b.pdfView, 300f, 300f)
        assertEquals(1, outside)

        val root = drive()
        b.pdfDownloadButton.performClick()
        // The export dialog belongs to the fragment's child manager, not the activity's.
        assertTrue(Host.runUntil { dialog<ExportFileDialogFragment>(f.childFragmentManager)?.view != null })
        val export = DataBindingUtil.getBinding<ExportFileDialogFragmentBinding>(dialog<ExportFileDialogFragment>(f.childFragmentManager)!!.requireView())!!
        export.saveButton.performClick()
        assertTrue(Host.runUntil { dialog<MessageDialogFragment>(f.childFragmentManager)?.message == activity.getString(R.string.export_pdf_success) })
        assertArrayEquals(pdf, File(root, "wp110/doc.pdf").readBytes())

        tab(b, 2).performClick()
        // The log is URI-decoded first, because the data: address is percent-encoded.
        val page = { ShadowLog.getLogsForTag("GeckoSession").map { Uri.decode(it.msg) }.firstOrNull { it.startsWith("shows data:text/html,") } }
        assertTrue(Host.runUntil { page() != null })
        // The error text carries the IOException raised for the body that is not a PDF.
        assertTrue(page()!!, page()!!.contains("bad.pdf' не может быть загружена (java.io.IOException: "))
        assertEquals(View.GONE, b.pdfView.visibility)
        assertEquals(View.GONE, b.pdfDownloadButton.visibility)
    }

    /** A download link: with no drive the "USB off" message; with a drive the file lands in temp and is offered for the drive. */
    @Test fun downloadLinkSavesTheFileAndOffersItForTheDrive() {
        // 3000 bytes repeating 0 through 250, so a shifted or truncated copy would not match.
        val zip = ByteArray(3000) { (it % 251).toByte() }
        server.page("/a", "<html><body><a href='/f.zip'>f</a></body></html>")
        server.file("/f.zip", "application/zip", zip)
        val f = start(page(0, "/a"))
        val b = f.b()
        assertTrue(Host.runUntil { asked("/a") == 1 })
        // Simulates the link being followed in the current window through the delegate.
        val click = { b.session().navigationDelegate!!.onLoadRequest(b.session(), NavigationDelegate.LoadRequest(
            server.url("/f.zip"), server.url("/a"), NavigationDelegate.TARGET_WINDOW_CURRENT, false, true)) }
        click()
        assertTrue(Host.runUntil { dialog<MessageDialogFragment>(f.childFragmentManager) != null })
        assertEquals(activity.getString(R.string.usb_is_off), dialog<MessageDialogFragment>(f.childFragmentManager)!!.message)
        // Without a drive, the file is not requested at all.
        assertEquals(0, asked("/f.zip"))

        val root = drive()
        click()
        assertTrue(Host.runUntil { dialog<ExportFileDialogFragment>(f.childFragmentManager)?.view != null })
        assertArrayEquals(zip, File(Host.paths.getTempPath(), "f.zip").readBytes())
        val export = DataBindingUtil.getBinding<ExportFileDialogFragmentBinding>(dialog<ExportFileDialogFragment>(f.childFragmentManager)!!.requireView())!!
        // The name field shows the file name without its extension.
        assertEquals("f", export.fileName.text.toString())
        export.saveButton.performClick()
        // The success message is formatted with the full name "f.zip".
        assertTrue(Host.runUntil { File(root, "wp110/f.zip").exists() && dialog<MessageDialogFragment>(f.childFragmentManager)?.message == activity.getString(R.string.save_file_success, "f.zip") })
        assertArrayEquals(zip, File(root, "wp110/f.zip").readBytes())
    }

    /** A page answering 401 shows the login views; OK sends the typed login and password, Cancel sends none. */
    @Test fun loginPromptSendsTypedCredentialsOrNone() {
        val good = "Basic " + Base64.encodeToString("operator:secret".toByteArray(), Base64.NO_WRAP)
        // Only the exact header for operator:secret gets 200. Anything else gets 401 with a Basic
        // challenge for realm "panel".
        server.reply("/s") { h ->
            if (h["authorization"] == good) PageServer.Reply(200, "text/html", "in".toByteArray())
            else PageServer.Reply(401, "text/html", "who?".toByteArray(), mapOf("WWW-Authenticate" to "Basic realm=\"panel\""))
        }
        val b = start(page(0, "/s")).b()
        assertTrue(Host.runUntil { b.webDialog.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, b.webUser.visibility)
        b.webUser.setText("operator")
        b.webPassword.setText("secret")
        b.okButton.performClick()
        // The record pairs the path with the header, so this checks that the typed credentials
        // were sent.
        assertTrue(Host.runUntil { "/s $good" in server.requests && b.webDialog.visibility == View.GONE })
        // Counts Basic requests for /s, excluding those made with the placeholder credentials.
        val typed = { server.requests.count { it.startsWith("/s Basic") && it != "/s " + placeholder() } }
        assertEquals(1, typed())

        // The reload meets the 401 again, so the login views come back.
        b.webUpdateButton.performClick()
        assertTrue(Host.runUntil { b.webDialog.visibility == View.VISIBLE })
        b.cancelButton.performClick()
        assertTrue(Host.runUntil { b.webDialog.visibility == View.GONE && b.progress.visibility == View.GONE })
        val after = server.requests.size
        // A condition that is never true makes runUntil wait out the full 1000 ms, giving any late
        // request time to arrive.
        Host.runUntil(1000) { false }
        assertEquals(after, server.requests.size)
        // Cancel sent no credentials of its own, so the typed count is still 1.
        assertEquals(1, typed())
    }

    /**
     * A Basic header built from two spaces, a colon and two spaces. Requests carrying it are left
     * out of the typed count.
     */
    private fun placeholder() = "Basic " + Base64.encodeToString("  :  ".toByteArray(), Base64.NO_WRAP)

    /** The menu's screenshot writes a PNG into wp110/ on the drive and shows the message. */
    @Test fun screenshotWritesAPngToTheDrive() {
        server.page("/a", "<html><body>A</body></html>")
        val f = start(page(0, "/a"))
        assertTrue(Host.runUntil { asked("/a") == 1 })
        val root = drive()
        // The screenshot item is reached through the top bar's menu button.
        activity.findViewById<View>(R.id.menu_button).performClick()
        activity.findViewById<View>(R.id.screenshot_layout).performClick()
        assertTrue(Host.runUntil { dialog<MessageDialogFragment>(f.childFragmentManager) != null })
        assertEquals(activity.getString(R.string.export_screen_success), dialog<MessageDialogFragment>(f.childFragmentManager)!!.message)
        // single() requires wp110 to hold exactly one file, the screenshot.
        val png = File(root, "wp110").listFiles()!!.single()
        assertTrue(png.name, png.name.endsWith(".png"))
        // A PNG begins with byte 0x89 followed by "PNG".
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.readBytes().copyOf(4))
    }

    /**
     * Four events share one down time and are spaced 0, 20, 40 and 50 ms apart. They run at
     * mid-width through the middle point to toY. Equal fromY and toY make a tap.
     */
    private fun swipe(view: View, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, toY, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, toY, 0))
    }

    /** The tab strip and the top bar hide after their timeouts; a swipe up or down shows them again. */
    @Test fun barsHideAfterTheirTimeoutsAndSwipesShowThem() {
        server.page("/a", "<html><body>A</body></html>")
        server.page("/b", "<html><body>B</body></html>")
        val b = start(page(0, "/a"), page(1, "/b"),
            panel = PanelSettingsData(upBarMode = true, upBarModeTimeOut = 1, downBarMode = true, downBarModeTimeOut = 1)).b()
        val toolbar = activity.findViewById<View>(R.id.main_toolbar)
        assertEquals(View.VISIBLE, b.tabs.visibility)
        assertTrue(Host.runUntil(5000) { b.tabs.visibility == View.GONE && toolbar.visibility == View.GONE })

        // Element 1 of the screen size is used as the height, to place the swipe near the bottom
        // edge.
        val height = get<ru.elnotor.webpanel.ui.common.VMUtils>().getScreenSize()[1].toFloat()
        // An upward swipe from 50 to 300 pixels above the bottom brings back the tab strip.
        swipe(b.geckoView, height - 50, height - 300)
        assertTrue(Host.runUntil { b.tabs.visibility == View.VISIBLE })
        // A downward swipe starting 40 pixels from the top brings back the top bar.
        swipe(b.geckoView, 40f, 300f)
        assertTrue(Host.runUntil { toolbar.visibility == View.VISIBLE })
        // The bars that came back hide again after their timeouts.
        assertTrue(Host.runUntil(5000) { b.tabs.visibility == View.GONE && toolbar.visibility == View.GONE })
    }

    /** "Add page" on an empty list asks a guest to log in, then opens the page settings. */
    @Test fun addPageOnEmptyListAsksForLoginThenOpensPageSettings() {
        val f = start()
        val b = f.b()
        assertTrue(Host.runUntil { b.pageAddButton.visibility == View.VISIBLE })
        // With an empty list, the background shows in place of the Gecko view.
        assertEquals(View.VISIBLE, b.bg.visibility)
        assertEquals(View.GONE, b.geckoView.visibility)
        b.pageAddButton.performClick()
        assertTrue(Host.runUntil { dialog<ChangeUserDialogFragment>(activity.supportFragmentManager)?.view != null })
        // The activity's own view model runs the login: its top bar is disabled while the dialog is up
        val main = DataBindingUtil.findBinding<MainActivityBinding>(activity.findViewById(R.id.main_container))!!
        assertTrue(Host.runUntil { !main.menuButton.isEnabled })
        val login = DataBindingUtil.getBinding<ChangeUserDialogFragmentBinding>(dialog<ChangeUserDialogFragment>(activity.supportFragmentManager)!!.requireView())!!
        // Selects the first user; with DEFAULT_PASSWORD, this login is expected to succeed.
        login.users.setSelection(0)
        login.password.setText(DEFAULT_PASSWORD)
        login.loginButton.performClick()
        assertTrue(Host.runUntil { Host.screen(activity) is WebSettingsFragment })
        // After login, the top bar shows defaultLogin and the menu is enabled again.
        assertTrue(Host.runUntil { main.userName.text.toString() == defaultLogin && main.menuButton.isEnabled })
    }
}
