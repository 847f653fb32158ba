/*
 * Shows web pages either in one of two Android WebViews or in a GeckoView session, alongside a PDF
 * view and a horizontal strip of address tabs, all driven by WebPagesViewModel. The fragment wires
 * touch, key and text listeners to the view model, then observes its events to load pages, rebuild
 * or extend the tab list, show or hide the tab strip and report export results in dialogs. A tab
 * click goes through onClicked, which sends the address to the WebView path through vm.load or to
 * the Gecko path through geckoSessionInit. vm.webViewIndex picks which WebView is active, and the
 * other is reset and blanked on each load. Gecko downloads are handed to the system
 * DownloadManager together with the session's user agent.
 */
package ru.elnotor.webpanel.ui.fragments

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import ru.elnotor.webpanel.R
import ru.elnotor.webpanel.databinding.WebPagesFragmentBinding
import ru.elnotor.webpanel.manager.UserUpdateType
import ru.elnotor.webpanel.model.UrlModel
import ru.elnotor.webpanel.services.UsbService
import ru.elnotor.webpanel.ui.activity.MainActivity
import ru.elnotor.webpanel.ui.adapters.WebNameListAdapter
import ru.elnotor.webpanel.ui.common.KeyboardManager
import ru.elnotor.webpanel.ui.common.OwenEditorActionListener
import ru.elnotor.webpanel.ui.common.VMUtils
import ru.elnotor.webpanel.ui.viewmodel.MainViewModel
import ru.elnotor.webpanel.ui.viewmodel.WebPagesViewModel
import ru.elnotor.webpanel.ui.views.GeckoViewEx
import ru.elnotor.webpanel.ui.views.IKeyEventListener
import ru.elnotor.webpanel.ui.views.WebViewEx
import ru.elnotor.webpanel.web_session.WebChromeClientEx
import ru.elnotor.webpanel.web_session.WebViewClientEx
import java.lang.ref.WeakReference

class WebPagesFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every listener, lambda and observer below reads it, so none of
     * them may run before the view exists.
     */
    private lateinit var binding: WebPagesFragmentBinding
    internal val vm: WebPagesViewModel by viewModel()
    private val mainVm: MainViewModel by sharedViewModel()
    private val vmUtils: VMUtils by inject()

    /**
     * Set true when a hide starts and false on every show request. It stops repeated GONE events
     * from restarting the hide, and it lets a show interrupt a hide that is still animating.
     */
    private var tabsHiding = false

    /**
     * Heights of the top and bottom swipe strips on the Gecko, PDF and background views, in the
     * units getScreenSize returns. For a screen 800 tall, the bottom strip spans 700 to 800.
     * webViewInit uses 200 for both strips instead.
     */
    private val swipeTopHeight = 85f
    private val swipeBottomHeight = 100f

    /**
     * Wakes the screen, then opens the tab in the engine chosen by useChrome. The WebView path
     * clears history and find matches in both WebViews before vm.load, so back navigation cannot
     * reach pages from the previous tab. The Gecko path replaces the session. The whole tab list
     * is redrawn afterwards.
     */
    private val onClicked: (UrlModel, Int) -> Unit = { model: UrlModel, position: Int ->
        (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        if (model.useChrome) {
            binding.webView.clearHistory()
            binding.webView.clearMatches()
            binding.webView2.clearHistory()
            binding.webView2.clearMatches()
            vm.load(model)
        } else {
            geckoSessionInit(binding.geckoView, model)
        }
        binding.tabs.adapter?.notifyDataSetChanged()
    }

    /**
     * Passed to hideAnimation as its end callback. The strip only becomes GONE and disabled here,
     * so it stays visible while it animates out.
     */
    private val onBottomPanelHide = {
        (binding.tabs.adapter as? WebNameListAdapter)?.notifyDataSetChanged()
        binding.tabs.visibility = View.GONE
        binding.tabs.isEnabled = false
    }

    /**
     * End callback of showAnimation. It reattaches the bottoms of the Gecko and PDF views to the
     * top of the tab strip, undoing what the hide branch of showTabs does, and requestLayout
     * applies the new constraints.
     */
    private val onBottomPanelShowed = {
        (binding.geckoView.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = binding.tabs.id
        }
        binding.geckoView.requestLayout()
        (binding.pdfView.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = binding.tabs.id
        }
        binding.pdfView.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebPagesFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions a lifecycle and the view model, so bound
        // LiveData updates the views.
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabs.visibility = View.VISIBLE
        // Runs before vm.user, vm.urls and the item width are read below.
        vm.start(requireContext())
        // A user with noRights starts with the bottom bar disabled and the tab strip gone.
        if (vm.user.noRights) {
            vm.bottomBarEnabled.value = false
            binding.tabs.visibility = View.GONE
        }
        binding.tabs.adapter = WebNameListAdapter(vm.urls, vm.getItemWidth(), onClicked)
        binding.bg.touchEventListener = vm.viewBackgroundTouchEventListener
        binding.webView.settings.let {
            it.javaScriptEnabled = true
        }
        // Both WebView clients hold the fragment weakly and share the view model.
        binding.webView.webViewClient = WebViewClientEx(WeakReference(this), vm)
        binding.webView.webChromeClient = WebChromeClientEx(WeakReference(this), vm)
        binding.webView2.settings.let {
            it.javaScriptEnabled = true
        }
        // The second WebView's client is given the extra argument 2, which the first client's
        // constructor call does not pass.
        binding.webView2.webViewClient = WebViewClientEx(WeakReference(this), vm, 2)
        binding.webView2.webChromeClient = WebChromeClientEx(WeakReference(this), vm)
        // Any key press on the Gecko or PDF view restores screen brightness, as clicks and focus
        // changes do elsewhere in this fragment.
        binding.geckoView.touchEventListener = vm.viewTouchEventListener
        binding.geckoView.keyEventListener = IKeyEventListener { _, _ ->
            (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.pdfView.touchEventListener = vm.viewTouchEventListener
        binding.pdfView.keyEventListener = IKeyEventListener { _, _ ->
            (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        // Index 0 is used as the width and index 1 as the height, so every swipe rectangle spans
        // the full screen width.
        val screenSize = vmUtils.getScreenSize()
        val height = screenSize[1].toFloat()
        // Only users with rights get swipe strips on the Gecko, PDF and background views. The
        // background gets no touch listener in the else branch, only the two views have swipe
        // turned off.
        if (!vm.user.noRights) {
            binding.geckoView.swipeEnabled = true
            binding.geckoView.setTouchListener(
                vm.touchGestureObject,
                RectF(0f, 0f, screenSize[0].toFloat(), swipeTopHeight),
                RectF(0f, height - swipeBottomHeight, screenSize[0].toFloat(), height)
            )
            binding.pdfView.swipeEnabled = true
            binding.pdfView.setTouchListener(
                vm.touchGestureObject,
                RectF(0f, 0f, screenSize[0].toFloat(), swipeTopHeight),
                RectF(0f, height - swipeBottomHeight, screenSize[0].toFloat(), height)
            )
            binding.bg.setTouchListener(
                vm.touchGestureObject,
                RectF(0f, 0f, screenSize[0].toFloat(), swipeTopHeight),
                RectF(0f, height - swipeBottomHeight, screenSize[0].toFloat(), height)
            )
        } else {
            binding.geckoView.swipeEnabled = false
            binding.pdfView.swipeEnabled = false
        }

        // Exports the PDF through the view model; the result arrives later through
        // exportPdfFileResult.
        binding.pdfDownloadButton.setOnClickListener {
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
            vm.exportPdfFile(childFragmentManager, requireContext())
        }

        vm.apply {
            // Null is ignored, GONE always hides the tabs, and VISIBLE shows them only for users
            // with rights. Any other value does nothing.
            bottomPanelVisibleEvent.observe(viewLifecycleOwner) {
                when {
                    it == null -> {}
                    it == View.GONE -> showTabs(View.GONE)
                    it == View.VISIBLE && !vm.user.noRights -> showTabs(View.VISIBLE)
                }
            }
            // Only GONE acts; a VISIBLE value is not handled here.
            navigationVisibleEvent.observe(viewLifecycleOwner) {
                when {
                    it == null -> {}
                    it == View.GONE -> vm.hideNavigation()
                }
            }
            // Only the value 1 is handled. The add button appears only when page settings are
            // enabled and there are no addresses. Swipe is recomputed for all four views. Losing
            // rights hides the tabs, but gaining rights does not bring them back here.
            userChangeEvent.observe(viewLifecycleOwner) {
                if (it != null && it == 1) vm.user.let { user ->
                    if (user.pageSettingsEnabled) {
                        binding.pageAddButton.visibility =
                            if (vm.urls.isEmpty()) View.VISIBLE else View.GONE
                    } else {
                        binding.pageAddButton.visibility = View.GONE
                    }
                    binding.geckoView.swipeEnabled = !user.noRights
                    binding.webView.swipeEnabled = !user.noRights
                    binding.webView2.swipeEnabled = !user.noRights
                    binding.pdfView.swipeEnabled = !user.noRights
                    if (user.noRights) {
                        vm.bottomBarEnabled.value = false
                        binding.tabs.visibility = View.GONE
                    }
                }
            }
            // A positive count starts the user change flow through the activity's fragment
            // manager, with LOGIN_TO_WEB_SETTINGS as the update type.
            noUserEvent.observe(viewLifecycleOwner) {
                if (it > 0) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    mainVm.runUserChanging(fragmentManager, UserUpdateType.LOGIN_TO_WEB_SETTINGS)
                }
            }
            screenshotEvent.observe(viewLifecycleOwner) {
                if (it > 0) {
                    // The bitmap may be null or the capture may fail; only a non-null capture is
                    // exported, and without one later screenshots are allowed again. The
                    // continuation returns a result completed with the same bitmap so the chain
                    // carries it on.
                    binding.geckoView.capturePixels().then({ bitmap: Bitmap? ->
                        if (bitmap != null)
                            vm.exportScreen(bitmap)
                        else
                            vm.clickEnabled = true
                        GeckoResult<Bitmap>().apply {
                            complete(bitmap)
                        }
                    }, { vm.clickEnabled = true; null })
                }
            }
            // There are three outcomes. SUCCESS gives the success text. Any other code that is
            // neither an error nor ERROR gives the USB-off text. An error flag or ERROR gives the
            // error text, so ERROR with isError false still reports an error.
            exportResult.observe(viewLifecycleOwner) {
                val message = if (!it.isError && it.data != UsbService.ExportCode.ERROR) {
                    if (it.data == UsbService.ExportCode.SUCCESS) {
                        getString(R.string.export_screen_success)
                    } else {
                        getString(R.string.usb_is_off)
                    }
                } else {
                    getString(R.string.export_screen_error)
                }
                val title = getString(R.string.export_screen_title)
                MessageDialogFragment(title, message).show(childFragmentManager, null)
            }
            // A result that is not an error must carry data, because it is dereferenced with !!.
            // The second value of the pair is formatted into the success text.
            exportPdfFileResult.observe(viewLifecycleOwner) {
                val message = if (!it.isError) {
                    if (it.data!!.first == UsbService.ExportCode.SUCCESS) {
                        getString(R.string.export_pdf_success, it.data!!.second)
                    } else {
                        getString(R.string.export_pdf_error)
                    }
                } else {
                    getString(R.string.export_pdf_error)
                }
                val title = getString(R.string.export_pdf_title)
                MessageDialogFragment(title, message).show(childFragmentManager, null)
            }
            // Follows the same rules as the PDF result: non-error data is required, and the second
            // value of the pair fills the success text.
            saveFileResult.observe(viewLifecycleOwner) {
                val message = if (!it.isError) {
                    if (it.data!!.first == UsbService.ExportCode.SUCCESS) {
                        getString(R.string.save_file_success, it.data!!.second)
                    } else {
                        getString(R.string.save_file_error)
                    }
                } else {
                    getString(R.string.save_file_error)
                }
                val title = getString(R.string.save_file_title)
                MessageDialogFragment(title, message).show(childFragmentManager, null)
            }
        }
        // Typing in the credential fields feeds the view model's watchers. Focusing either field
        // wakes the screen.
        binding.webUser.addTextChangedListener(vm.webUserTextChanged)
        binding.webUser.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.webPassword.addTextChangedListener(vm.webPasswordTextChanged)
        binding.webPassword.setOnFocusChangeListener { _, _ ->
            (activity as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        binding.webPassword.setOnEditorActionListener(OwenEditorActionListener())
        vm.apply {
            // Any login event hides the soft keyboard, whatever its value.
            loginEvent.observe(viewLifecycleOwner) {
                KeyboardManager.hideSoftKeyboard(this@WebPagesFragment)
            }
        }

        // Both WebViews are configured before the load, back, reload and forward observers below
        // can drive them.
        webViewInit(binding.webView)
        webViewInit(binding.webView2)
        // A webViewIndex of 1 makes webView the active view; any other value makes webView2
        // active. The active client receives the model. The hidden client is reset and its view is
        // loaded with an empty HTML page, so it no longer shows the previous tab before the active
        // view loads the address.
        vm.chromeLoadEvent.observe(viewLifecycleOwner) { model ->
            if (model == null) return@observe
            val webView = if(vm.webViewIndex == 1) binding.webView else binding.webView2
            val client = (webView.webViewClient as? WebViewClientEx)
            client?.setData(model)
            val webViewHide = if (vm.webViewIndex == 1) binding.webView2 else binding.webView
            val clientHide = (webViewHide.webViewClient as? WebViewClientEx)
            clientHide?.reset()
            webViewHide.loadData("<html><body></body></html>", "text/html", null)
            webView.loadUrl(model.getFullAddress(false))
        }
        // Back and forward act on the active WebView only, and only when its history allows the
        // move.
        vm.chromeBackEvent.observe(viewLifecycleOwner) {
            val webView = if(vm.webViewIndex == 1) binding.webView else binding.webView2
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }
        vm.chromeReloadEvent.observe(viewLifecycleOwner) {
            val webView = if(vm.webViewIndex == 1) binding.webView else binding.webView2
            webView.reload()
        }
        vm.chromeForwardEvent.observe(viewLifecycleOwner) {
            val webView = if(vm.webViewIndex == 1) binding.webView else binding.webView2
            if (webView.canGoForward()) {
                webView.goForward()
            }
        }

        // Replaces the adapter with the new list and selected index, opens the selected entry
        // through onClicked, then scrolls relative to what was visible before.
        vm.newSessionByReloadEvent.observe(viewLifecycleOwner) {
            val layoutManager = binding.tabs.layoutManager as LinearLayoutManager
            // Read before the adapter is replaced. The target is first visible position plus the
            // event offset: first visible 3 and offset 2 scroll to 5. With nothing visible this
            // returns -1, which is treated as 0.
            val offset = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
            binding.tabs.adapter = WebNameListAdapter(it.data, it.itemWidth, onClicked, it.index)
            onClicked(it.data[it.index], it.index)
            binding.tabs.smoothScrollToPosition(offset + it.offset)
        }
        // Inserts into the existing adapter, then opens vm.urls at the inserted position. This
        // means the view model's list must already hold the new entry at that index.
        vm.newSessionByAddEvent.observe(viewLifecycleOwner) {
            (binding.tabs.adapter as WebNameListAdapter).add(it.first, it.second)
            onClicked(vm.urls[it.second], it.second)
        }
        // Like the add event, but it scrolls by the third value from the first visible position
        // and opens the model carried in the event rather than reading vm.urls.
        vm.newSessionByAddOffsetEvent.observe(viewLifecycleOwner) {
            val layoutManager = binding.tabs.layoutManager as LinearLayoutManager
            val offset = layoutManager.findFirstVisibleItemPosition()
            (binding.tabs.adapter as WebNameListAdapter).add(it.first, it.second)
            binding.tabs.smoothScrollToPosition(offset + it.third)
            onClicked(it.first, it.second)
        }
    }

    /**
     * Turns off saved form data and turns on automatic image loading. It sets the same touch and
     * key listeners as the other views. For users with rights it adds swipe strips 200 tall at the
     * top and bottom. For a screen 1280 tall, the bottom strip spans 1080 to 1280.
     */
    private fun webViewInit(webView: WebViewEx) {
        webView.settings.let {
            it.setSaveFormData(false)
            it.loadsImagesAutomatically = true
        }
        webView.touchEventListener = vm.viewTouchEventListener
        webView.keyEventListener = IKeyEventListener { _, _ ->
            (requireActivity() as? MainActivity)?.restoreScreenBrightness(null, true)
        }
        if (!vm.user.noRights) {
            val screenSize = vmUtils.getScreenSize()
            val height = screenSize[1].toFloat()
            webView.swipeEnabled = true
            webView.setTouchListener(
                vm.touchGestureObject,
                RectF(0f, 0f, screenSize[0].toFloat(), 200f),
                RectF(0f, height - 200f, screenSize[0].toFloat(), height)
            )
        } else {
            webView.swipeEnabled = false
        }
    }

    /**
     * onStart runs on every return to the foreground. Without removing the old observer first,
     * each start would add another one, and a single event would load the page several times. The
     * observer is registered before vm.onStart, so a value set there reaches it. Pages opened this
     * way are loaded with first set to true.
     */
    override fun onStart() {
        vm.onStartEvent.removeObservers(viewLifecycleOwner)
        vm.onStartEvent.observe(viewLifecycleOwner) {
            if (it.useChrome)
                vm.load(it, true)
            else
                geckoSessionInit(binding.geckoView, it, true)
        }
        super.onStart()
        vm.onStart()
    }

    /**
     * Releases the Gecko session and the clients of both WebViews before super, while the
     * binding's views can still be read.
     */
    override fun onDestroyView() {
        vm.clearSession(binding.geckoView.session)
        (binding.webView.webViewClient as? WebViewClientEx)?.clear()
        (binding.webView.webChromeClient as? WebChromeClientEx)?.clear()
        (binding.webView2.webViewClient as? WebViewClientEx)?.clear()
        (binding.webView2.webChromeClient as? WebChromeClientEx)?.clear()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard, makes sure the navigation menu is visible, and clears the old session
     * before creating the new one, so only one session is attached at a time. The new session is
     * attached to the view before it loads. first is true from onStart and false from tab clicks.
     * The returned session is ignored by the callers shown.
     */
    private fun geckoSessionInit(
        geckoView: GeckoViewEx,
        url: UrlModel,
        first: Boolean = false
    ): GeckoSession {
        KeyboardManager.hideSoftKeyboard(this)
        if (binding.webNavMenuFlow.visibility != View.VISIBLE)
            binding.webNavMenuFlow.visibility = View.VISIBLE
        vm.clearSession(geckoView.session)
        return vm.createSession(WeakReference(this), url).apply {
            geckoView.session = this
            vm.load(this, url, first)
        }
    }

    /**
     * Showing stops the hide timer and restarts it afterwards, so every show request extends the
     * time the tabs stay up. The animation runs only if the tabs are hiding or not yet visible.
     * Hiding points the Gecko and PDF bottoms at mainWebView so they fill the freed space, and
     * disables touch and items before the animation. The strip becomes GONE only when the
     * animation ends.
     */
    private fun showTabs(visible: Int) {
        if (visible == View.VISIBLE) {
            vm.stopHideTabsTimerTask()
            // Animate the tabs in only when they are hiding or not shown yet
            if (tabsHiding || binding.tabs.visibility != View.VISIBLE) {
                binding.tabs.touchEnabled = true
                tabsHiding = false
                (binding.tabs.adapter as? WebNameListAdapter)?.apply {
                    itemsEnabled = true
                    notifyDataSetChanged()
                }
                vmUtils.showAnimation(binding.tabs, 150, 0, 500, onBottomPanelShowed)
            }
            tabsHiding = false
            vm.startHideTabsTimerTask()
        } else {
            // A hide already in progress is not restarted.
            if (tabsHiding) return
            tabsHiding = true
            (binding.geckoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = binding.mainWebView.id
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
            }
            binding.geckoView.requestLayout()
            (binding.pdfView.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToBottom = binding.mainWebView.id
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
            }
            binding.pdfView.requestLayout()
            binding.tabs.touchEnabled = false
            (binding.tabs.adapter as? WebNameListAdapter)?.apply {
                itemsEnabled = false
                notifyDataSetChanged()
            }
            vmUtils.hideAnimation(binding.tabs, 0, 150, 500, onBottomPanelHide)
        }
    }

    /**
     * The user agent is read asynchronously from the current Gecko session, and the download
     * starts once it resolves. Without a session, nothing happens. A failure to read it is
     * rethrown as IllegalStateException inside the result chain.
     */
    internal fun downloadFile(response: GeckoSession.WebResponseInfo) {
        binding.geckoView.session?.userAgent?.let { ua ->
            ua.then<Any>({ uaStr ->
                downloadFile(response, uaStr)
                null
            }, { exception ->
                throw IllegalStateException("Could not get UserAgent string.")
            })
        }
    }

    private fun downloadFile(response: GeckoSession.WebResponseInfo, userAgent: String) {
        // For a URI whose path ends in /docs/report.pdf and a response with no filename, the name
        // becomes report.pdf. A segment equal to "." falls through to URLUtil.guessFileName.
        val uri = Uri.parse(response.uri)
        // Without a server-supplied filename, the last URI path segment is used, and failing
        // that a name is guessed from the address and content type. Only the final name part is
        // kept.
        val fileName = (response.filename ?: uri.lastPathSegment)
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: URLUtil.guessFileName(response.uri, null, response.contentType)
        // The request sets the MIME type, saves into the public Downloads directory, shows a
        // notification and sends the session's user agent, so the server sees the same client
        // string as the page. If the service is unavailable, enqueue is skipped.
        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val downloadRequest = DownloadManager.Request(uri).apply {
            setMimeType(response.contentType)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            addRequestHeader("User-Agent", userAgent)
        }
        downloadManager?.enqueue(downloadRequest)
    }
}
