/*
 * Shows web pages in a GeckoView, plus a PDF view, above a strip of URL tabs, and replaces the
 * browsing session whenever a tab is picked or the view model emits a start URL. onViewCreated
 * connects touch, key and swipe handling to the view model, builds the tab adapter and subscribes
 * to view-model events. Those events show or hide the strip, react to user changes, capture
 * screenshots and report export results. geckoSessionInit is where every session is built: it
 * clears and closes the previous session, opens a private one whose user-agent mode comes from the
 * URL, attaches delegates holding a weak reference to this fragment, and asks the view model to
 * load the URL. showTabs animates the strip in or out and re-anchors the bottom edge of both
 * content views, while downloadFile queues files for the system DownloadManager with the session's
 * user agent.
 */
package ru.elnotor.webpanel.ui.fragments

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings

import java.lang.ref.WeakReference

import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.data.ResultData
import ru.elnotor.webpanel.databinding.WebGeckoPagesFragmentBinding
import ru.elnotor.webpanel.manager.UserUpdateType
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.WebNameListAdapter
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.gecko_session.GeckoContentDelegate
import ru.elnotor.webpanel.ui.gecko_session.GeckoSessionNavigationDelegate
import ru.elnotor.webpanel.ui.gecko_session.GeckoSessionProgressDelegate
import ru.elnotor.webpanel.ui.gecko_session.TabGeckoSession
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.views.GeckoViewEx
import ru.elnotor.webpanel.ui.views.IKeyEventListener
import ru.elnotor.webpanel.ui.views.PdfViewEx
import ru.elnotor.webpanel.ui.views.RecyclerViewEx
import ru.elnotor.webpanel.ui.views.SwipeView

class WebGeckoPagesFragment : Fragment() {

    private lateinit var binding: WebGeckoPagesFragmentBinding

    internal val vm: WebPagesViewModel by viewModel()

    private val mainVm: MainViewModel by viewModel()

    private val vmUtils: VMUtils by inject()

    /**
     * Set to true as soon as a hide starts and cleared on the next show, so showTabs never starts
     * a second hide, and a show still runs while the strip is visible but animating out.
     */
    private var tabsHiding = false

    /**
     * Height of the top band, in the same units as vmUtils.screenSize, that is handed to
     * setTouchListener as the first rectangle; the band spans the full screen width.
     */
    private val swipeTopHeight = 85f

    /**
     * Height of the bottom band given to setTouchListener; with a screen height of 1920 the band
     * covers y from 1820 to 1920.
     */
    private val swipeBottomHeight = 100f

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it; the lifecycle owner
        // lets the layout's bindings follow LiveData in vm.
        binding = WebGeckoPagesFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The strip starts visible and is hidden just below for users whose noRights flag is set,
        // who also lose the bottom bar.
        requireView().findViewById<RecyclerViewEx>(R.id.tabs).visibility = View.VISIBLE
        // Called before vm.user, vm.urls and vm.itemWidth are read further down.
        vm.start(requireContext())

        if (vm.user.noRights) {
            vm.bottomBarEnabled.value = false
            requireView().findViewById<RecyclerViewEx>(R.id.tabs).visibility = View.GONE
        }

        // Picking a tab restores brightness and builds a fresh session for that URL;
        // WebPagesViewModel.geckoRuntime must already be set or the !! throws, and the whole tab
        // list is redrawn after the switch.
        val onClick: (UrlModel, Int) -> Unit = { url: UrlModel, _: Int ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            geckoSessionInit(
                WebPagesViewModel.geckoRuntime!!,
                requireView().findViewById<GeckoViewEx>(R.id.gecko_view),
                url
            )
            requireView().findViewById<RecyclerViewEx>(R.id.tabs).adapter?.notifyDataSetChanged()
        }
        // vm.urls must hold a list by now; a null value makes the !! throw.
        val adapter = WebNameListAdapter(
            vm.urls.value!!,
            vm.itemWidth,
            onClick
        )
        requireView().findViewById<RecyclerViewEx>(R.id.tabs).adapter = adapter

        // The background, the GeckoView and the PDF view all report touches to the view model, so
        // touches anywhere reach it.
        requireView().findViewById<SwipeView>(R.id.bg)
            .setTouchEventListener(vm.viewBackgroundTouchEventListener)
        requireView().findViewById<GeckoViewEx>(R.id.gecko_view)
            .setTouchEventListener(vm.viewTouchEventListener)
        // Any key event on the web content counts as activity and restores screen brightness, as a
        // tap does.
        requireView().findViewById<GeckoViewEx>(R.id.gecko_view).setKeyEventListener(object: IKeyEventListener {
            override fun onKeyEvent(keyCode: Int, event: KeyEvent) {
                (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
            }
        })
        requireView().findViewById<PdfViewEx>(R.id.pdf_view)
            .setTouchEventListener(vm.viewTouchEventListener)
        requireView().findViewById<PdfViewEx>(R.id.pdf_view).setKeyEventListener(object: IKeyEventListener {
            override fun onKeyEvent(keyCode: Int, event: KeyEvent) {
                (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
            }
        })

        // screenSize[0] is used as the width and screenSize[1] as the height of the swipe
        // rectangles below.
        val screenSize = vmUtils.screenSize
        val bottomLimit = screenSize[1].toFloat()

        // Only users with rights get swipe gestures; the same top and bottom rectangles are given
        // to all three views, so a swipe is detected no matter which one is on top.
        if (!vm.user.noRights) {
            requireView().findViewById<GeckoViewEx>(R.id.gecko_view).setSwipeEnabled(true)
            requireView().findViewById<GeckoViewEx>(R.id.gecko_view).setTouchListener(
                vm.touchGestureObject, RectF(
                    0f,
                    0f,
                    screenSize[0].toFloat(),
                    swipeTopHeight
                ), RectF(
                    0f,
                    bottomLimit - swipeBottomHeight,
                    screenSize[0].toFloat(),
                    bottomLimit
                )
            )
            requireView().findViewById<PdfViewEx>(R.id.pdf_view).setSwipeEnabled(true)
            requireView().findViewById<PdfViewEx>(R.id.pdf_view).setTouchListener(
                vm.touchGestureObject, RectF(
                    0f,
                    0f,
                    screenSize[0].toFloat(),
                    swipeTopHeight
                ), RectF(
                    0f,
                    bottomLimit - swipeBottomHeight,
                    screenSize[0].toFloat(),
                    bottomLimit
                )
            )
            requireView().findViewById<SwipeView>(R.id.bg).setTouchListener(
                vm.touchGestureObject, RectF(
                    0f,
                    0f,
                    screenSize[0].toFloat(),
                    swipeTopHeight
                ), RectF(
                    0f,
                    bottomLimit - swipeBottomHeight,
                    screenSize[0].toFloat(),
                    bottomLimit
                )
            )
        } else {
            requireView().findViewById<GeckoViewEx>(R.id.gecko_view).setSwipeEnabled(false)
            requireView().findViewById<PdfViewEx>(R.id.pdf_view).setSwipeEnabled(false)
        }

        val pdfDownloadButton = requireView().findViewById<ImageView>(R.id.pdf_download_button)
        // Export restores brightness first, then the view model writes the PDF; its result comes
        // back through exportPdfFileResult.
        pdfDownloadButton.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vm.exportPdfFile(childFragmentManager, requireContext())
        }

        // GONE always hides the strip; VISIBLE is ignored for noRights users so their strip stays
        // hidden, and any other value does nothing.
        vm.bottomPanelVisibleEvent.observe(this, Observer { visibility ->
            when (visibility) {
                View.GONE -> showTabs(View.GONE)

                View.VISIBLE -> {
                    if (!vm.user.noRights) {
                        showTabs(View.VISIBLE)
                    }
                }
            }
        })

        // Only GONE is acted on; other visibility values are ignored.
        vm.navigationVisibleEvent.observe(this, Observer { visibility ->
            if (visibility == View.GONE) {
                vm.hideNavigation()
            }
        })

        // Only change code 1 is handled. The add-page button shows only when page settings are
        // enabled and the URL list is empty; a null list leaves its visibility unchanged.
        vm.userChangeEvent.observe(this, Observer {
            when (it) {
                1 -> {
                    val user = vm.user
                    if (user.pageSettingsEnabled) {
                        val urls = vm.urls.value
                        if (urls != null) {
                            requireView().findViewById<TextView>(R.id.page_add_button).visibility =
                                if (urls.isEmpty()) View.VISIBLE else View.GONE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.page_add_button).visibility =
                            View.GONE
                    }
                    requireView().findViewById<GeckoViewEx>(R.id.gecko_view)
                        .setSwipeEnabled(!user.noRights)
                    requireView().findViewById<PdfViewEx>(R.id.pdf_view)
                        .setSwipeEnabled(!user.noRights)

                    if (user.noRights) {
                        vm.bottomBarEnabled.value = false
                        requireView().findViewById<RecyclerViewEx>(R.id.tabs).visibility =
                            View.GONE
                    }
                }
            }
        })

        // Only positive values start the login flow for web settings; zero or negative emissions
        // are ignored.
        vm.noUserEvent.observe(this, Observer {
            if (it > 0) {
                mainVm.runUserChanging(
                    requireActivity().supportFragmentManager,
                    UserUpdateType.LOGIN_TO_WEB_SETTINGS
                )
            }
        })

        // capturePixels is asynchronous, so the bitmap is exported in the continuation, and only
        // when it is not null.
        vm.screenshotEvent.observe(this, Observer {
            if (it > 0) {
                val result = requireView().findViewById<GeckoViewEx>(R.id.gecko_view).capturePixels()
                result.then { image: Bitmap? ->
                    if (image != null) {
                        vm.exportScreen(image)
                    }
                    // The continuation has to return a GeckoResult, so the image is wrapped in one
                    // that is already complete.
                    val finalResult: GeckoResult<Any> = GeckoResult()
                    finalResult.complete(image)
                    finalResult
                }
            }
        })

        vm.exportResult.observe(this, Observer<ResultData<UsbService.ExportCode, Boolean>> {
            val message: String
            val title: String
            // Title is the same in every case. An error flag or ERROR code shows the error text,
            // SUCCESS shows the success text, and any other code shows the USB-off message.
            if (it.isError || it.data == UsbService.ExportCode.ERROR) {
                title = getString(R.string.export_screen_title)
                message = getString(R.string.export_screen_error)
            } else {
                if (it.data == UsbService.ExportCode.SUCCESS) {
                    title = getString(R.string.export_screen_title)
                    message = getString(R.string.export_screen_success)
                } else {
                    title = getString(R.string.export_screen_title)
                    message = getString(R.string.usb_is_off)
                }
            }
            MessageDialogFragment(title, message).show(childFragmentManager, null)
        })

        // Every emission shows the success dialog; the emitted value is not inspected.
        vm.exportPdfFileResult.observe(this, Observer {
            val title = getString(R.string.export_pdf_title)
            val message = getString(R.string.export_pdf_success)
            MessageDialogFragment(title, message).show(childFragmentManager, null)
        })
    }

    override fun onStart() {
        // Earlier observers are removed so repeated onStart calls do not stack up handlers; each
        // emitted UrlModel replaces the current session. The observer is registered before
        // vm.onStart() is called.
        vm.onStartEvent.removeObservers(this)
        vm.onStartEvent.observe(this, Observer {
            geckoSessionInit(
                WebPagesViewModel.geckoRuntime!!,
                requireView().findViewById<GeckoViewEx>(R.id.gecko_view),
                it
            )
        })
        super.onStart()
        vm.onStart()
    }

    /**
     * The delegates are cleared before the session closes, and all of this happens before
     * super.onDestroyView(), while requireView() still returns the view.
     */
    override fun onDestroyView() {
        val progressDelegate = requireView().findViewById<GeckoViewEx>(R.id.gecko_view).session?.progressDelegate
        (progressDelegate as? GeckoSessionProgressDelegate)?.clear()
        val navigationDelegate = requireView().findViewById<GeckoViewEx>(R.id.gecko_view).session?.navigationDelegate
        (navigationDelegate as? GeckoSessionNavigationDelegate)?.clear()
        val session = requireView().findViewById<GeckoViewEx>(R.id.gecko_view).session
        (session?.contentDelegate as? GeckoContentDelegate)?.clear()
        session?.close()
        super.onDestroyView()
    }

    /**
     * Returns the new session, which is also set on the given view; the runtime must already
     * exist.
     */
    private fun geckoSessionInit(
        geckoRuntime: GeckoRuntime,
        geckoView: GeckoViewEx,
        currentUrl: UrlModel): GeckoSession {
        // The previous session's delegates are cleared and the session is closed, so a view never
        // keeps more than one session open.
        val oldSession = geckoView.session
        if (oldSession != null) {
            (oldSession.progressDelegate as? GeckoSessionProgressDelegate)?.clear()
            (oldSession.navigationDelegate as? GeckoSessionNavigationDelegate)?.clear()
            (oldSession.contentDelegate as? GeckoContentDelegate)?.clear()
            oldSession.close()
        }

        // Only desktop == true selects the desktop user agent, so a null flag gives the mobile
        // one.
        val geckoSessionSettings = GeckoSessionSettings.Builder()
            .usePrivateMode(true)
            .useTrackingProtection(true)
            .userAgentMode(if (currentUrl.desktop == true) GeckoSessionSettings.USER_AGENT_MODE_DESKTOP else GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
            .displayMode(GeckoSessionSettings.DISPLAY_MODE_BROWSER)
            .allowJavascript(true)
            .build()

        // The session is opened on the runtime before it is attached to the view.
        val newSession = TabGeckoSession(geckoSessionSettings)
        newSession.open(geckoRuntime)
        geckoView.session = newSession

        // The delegates hold this fragment only through WeakReference, so they do not keep it
        // alive after it is destroyed.
        newSession.navigationDelegate = GeckoSessionNavigationDelegate(WeakReference(this), vm)
        newSession.progressDelegate = GeckoSessionProgressDelegate(WeakReference(this), vm)
        newSession.contentDelegate = GeckoContentDelegate(WeakReference(this), vm)

        // The navigation menu is made visible whenever a new page session starts.
        if (requireView().findViewById<Flow>(R.id.web_nav_menu_flow).visibility != View.VISIBLE) {
            requireView().findViewById<Flow>(R.id.web_nav_menu_flow).visibility = View.VISIBLE
        }

        vm.load(newSession, currentUrl)

        return newSession
    }

    /**
     * Passed to hideAnimation as its end callback, where it takes the strip out of layout and
     * disables it; the trailing Unit gives the lambda the type () -> Unit.
     */
    private val onBottomPanelHide = {
        (requireView().findViewById<RecyclerViewEx>(R.id.tabs).adapter as? WebNameListAdapter)?.notifyDataSetChanged()
        requireView().findViewById<RecyclerViewEx>(R.id.tabs).visibility = View.GONE
        requireView().findViewById<RecyclerViewEx>(R.id.tabs).isEnabled = false
        Unit
    }

    /**
     * Passed to showAnimation as its end callback: it anchors the bottom of both content views to
     * the top of the strip, so content ends above the tabs once they are shown.
     */
    private val onBottomPanelShowed = {
        val mainLayoutGroup: ConstraintLayout.LayoutParams =
            requireView().findViewById<GeckoViewEx>(R.id.gecko_view).layoutParams as ConstraintLayout.LayoutParams
        mainLayoutGroup.bottomToBottom = View.NO_ID
        mainLayoutGroup.bottomToTop = requireView().findViewById<RecyclerViewEx>(R.id.tabs).id
        requireView().findViewById<GeckoViewEx>(R.id.gecko_view).requestLayout()

        val pdfMainLayoutGroup: ConstraintLayout.LayoutParams =
            requireView().findViewById<PdfViewEx>(R.id.pdf_view).layoutParams as ConstraintLayout.LayoutParams
        pdfMainLayoutGroup.bottomToBottom = View.NO_ID
        pdfMainLayoutGroup.bottomToTop = requireView().findViewById<RecyclerViewEx>(R.id.tabs).id
        requireView().findViewById<PdfViewEx>(R.id.pdf_view).requestLayout()

        Unit
    }

    /**
     * Takes a View visibility constant: VISIBLE shows the strip, and every other value goes to the
     * hide branch.
     */
    private fun showTabs(visible: Int) {
        if (visible == View.VISIBLE) {
            // The auto-hide timer is stopped while showing and restarted at the end, so each show
            // resets the countdown.
            vm.stopHideTabsTimerTask()
            // The show animation runs only if a hide is in progress or the strip is not visible;
            // otherwise only the timer is reset.
            if (tabsHiding || requireView().findViewById<RecyclerViewEx>(R.id.tabs).visibility != View.VISIBLE) {
                requireView().findViewById<RecyclerViewEx>(R.id.tabs).setTouchEnabled(true)
                tabsHiding = false
                (requireView().findViewById<RecyclerViewEx>(R.id.tabs).adapter as? WebNameListAdapter)?.apply {
                    setItemsEnabled(true)
                    notifyDataSetChanged()
                }
                vmUtils.showAnimation(
                    requireView().findViewById<View>(R.id.tabs),
                    150,
                    0,
                    500,
                    onBottomPanelShowed
                )
            }
            tabsHiding = false
            vm.startHideTabsTimerTask()
        } else {
            // Content is anchored to the parent's bottom before the strip animates out, so it
            // fills the space the strip leaves; touches and items are disabled at once so taps
            // during the animation are ignored.
            if (!tabsHiding) {
                tabsHiding = true
                val mainLayoutGroup: ConstraintLayout.LayoutParams =
                    requireView().findViewById<GeckoViewEx>(R.id.gecko_view).layoutParams as ConstraintLayout.LayoutParams
                mainLayoutGroup.bottomToBottom = requireView().findViewById<ConstraintLayout>(R.id.main_web_view).id
                mainLayoutGroup.bottomToTop = View.NO_ID
                requireView().findViewById<GeckoViewEx>(R.id.gecko_view).requestLayout()

                val pdfMainLayoutGroup: ConstraintLayout.LayoutParams =
                    requireView().findViewById<PdfViewEx>(R.id.pdf_view).layoutParams as ConstraintLayout.LayoutParams
                pdfMainLayoutGroup.bottomToBottom = requireView().findViewById<ConstraintLayout>(R.id.main_web_view).id
                pdfMainLayoutGroup.bottomToTop = View.NO_ID
                requireView().findViewById<PdfViewEx>(R.id.pdf_view).requestLayout()

                requireView().findViewById<RecyclerViewEx>(R.id.tabs).setTouchEnabled(false)
                (requireView().findViewById<RecyclerViewEx>(R.id.tabs).adapter as? WebNameListAdapter)?.apply {
                    setItemsEnabled(false)
                    notifyDataSetChanged()
                }
                vmUtils.hideAnimation(
                    requireView().findViewById<View>(R.id.tabs),
                    0,
                    150,
                    500,
                    onBottomPanelHide
                )
            }
        }
    }

    /**
     * The user agent is fetched asynchronously and the download is queued in the callback; if the
     * view has no session, nothing happens.
     */
    internal fun downloadFile(response: GeckoSession.WebResponseInfo) {
        requireView().findViewById<GeckoViewEx>(R.id.gecko_view).session?.userAgent?.then<Any>(
            {
                downloadFile(response, it)
                null
            },
            {
                throw IllegalStateException("Could not get UserAgent string.")
            }
        )
    }

    private fun downloadFile(response: GeckoSession.WebResponseInfo, userAgent: String?) {
        // Example: a server filename of dir/report.pdf is saved as report.pdf, while a name of ..
        // or an empty segment falls back to URLUtil.guessFileName, which uses the URL and content
        // type.
        val uri = Uri.parse(response.uri)
        // Without a server-supplied filename, the last URL path segment is used. Only the final
        // name part is kept.
        val filename = (if (response.filename != null) response.filename else uri.lastPathSegment)
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: URLUtil.guessFileName(response.uri, null, response.contentType)
        // If the download service is not available, the request is built but never queued.
        val manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val request = DownloadManager.Request(uri)
        request.setMimeType(response.contentType)
        // The file lands in the public Downloads folder, and the system shows a notification for
        // it.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // Sends the session's user agent so the server sees the same client that made the page
        // request.
        request.addRequestHeader("User-Agent", userAgent)
        manager?.enqueue(request)
    }
}
