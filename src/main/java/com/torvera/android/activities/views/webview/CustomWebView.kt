/*
 * A WebView that must be set up with setupWebView before any load: that call stores the presenter,
 * installs clients that forward navigation, page, error, JS-dialog and file-chooser events to it,
 * and registers two JavaScript bridges. loadFirstUrl and loadUrl let the presenter take over the
 * first URL. If the URL equals the current one they reload; otherwise they add a device-ID header
 * and headers from injected providers. It also acts as a touch-type nested-scrolling child:
 * onTouchEvent shifts events by what a scrolling parent moved and reports leftover vertical scroll
 * through NestedScrollingChildHelper. destroy stops loading and disposes subscriptions owned by
 * the JS bridge.
 */
package com.torvera.android.activities.views.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.infra.commons.UserAgent
import com.torvera.android.activities.js.ContactFormFunctions
import com.torvera.android.activities.js.TorveraAppFunctions
import com.torvera.android.activities.js.TorveraAppFunctionsAvailableCallbackImpl
import com.torvera.android.activities.js.TorveraAppFunctionsDeprecatedCallbackImpl
import com.torvera.android.activities.network.pantryman.TorveraDeviceIdCentral
import com.torvera.android.activities.network.web.WebViewHeaderProvider
import com.torvera.android.activities.puree.daifuku.logs.category.WebviewLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.settings.CryptoSettings
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

@AndroidEntryPoint
class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CustomWebView(context, attrs, defStyleAttr), NestedScrollingChild {
    /**
     * Passed only to the available-functions JS callback in setupWebView.
     */
    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    /**
     * Read only by allowMixedContentIfDebugging.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Shared by the available-functions callback and the "DEVICE" contact-form bridge.
     */
    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var cryptoSettings: CryptoSettings

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Builds the user-agent string from the WebView's default one in setupWebView.
     */
    @Inject
    lateinit var userAgent: UserAgent

    /**
     * Each provider receives the header map in prepareHeader after X-CDID has already been put in
     * it.
     */
    @Inject
    lateinit var webViewHeaderProviders: Set<@JvmSuppressWildcards WebViewHeaderProvider>

    /**
     * Assigned in setupWebView; the clients and loadFirstUrl read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BaseWebViewContract.Presenter

    /**
     * Set in setupWebView and sent as X-CDID on every non-reload load, so loadUrl must not run
     * before setup.
     */
    private lateinit var torveraDeviceId: String

    /**
     * Handed to the JS callback implementation and disposed in destroy, so subscriptions it adds
     * end with the view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Y of the previous touch event, corrected for how far the view moved in its window, used to
     * compute each move's dy.
     */
    private var lastY = 0
    /**
     * Filled by the helper with how far this view moved in its window during a dispatch; index 1
     * is Y.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Filled by dispatchNestedPreScroll with the distance the parent consumed; index 1 is Y.
     */
    private val scrollConsumed = IntArray(2)
    /**
     * Total Y shift in the window since ACTION_DOWN, added to each event copy so super sees
     * coordinates as if the view had not moved.
     */
    private var nestedOffsetY = 0
    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    /**
     * Runs after the property initializers above, so childHelper exists when the overridden setter
     * uses it.
     */
    init {
        isNestedScrollingEnabled = true
    }

    interface OnScrollChangedCallback

    /**
     * The getter always returns null and the setter discards the callback.
     */
    @get:Suppress("unused")
    @set:Suppress("unused")
    var onScrollChangedCallback: OnScrollChangedCallback?
        get() = null
        set(callback) {}

    /**
     * presenter is stored first because the clients created next call it on page events.
     */
    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun setupWebView(activity: FragmentActivity, presenter: BaseWebViewContract.Presenter) {
        this.presenter = presenter

        webViewClient = WebServiceViewClient(presenter::shouldOverrideUrlLoading)
        webChromeClient = WebServiceChromeClient()

        settings.userAgentString =
            userAgent.getUserAgent(settings.userAgentString)

        settings.javaScriptEnabled = true

        settings.domStorageEnabled = true
        // DOM storage is on for page scripts while the WebView database is off.
        settings.databaseEnabled = false

        settings.allowFileAccess = true

        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setLoadWithOverviewMode(true)
        settings.setNeedInitialFocus(false)

        // テスト環境以外ではmixedContentを許可しない
        allowMixedContentIfDebugging(settings)

        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Converted to a string once here and reused for every X-CDID header.
        torveraDeviceId = TorveraDeviceIdCentral.getTorveraDeviceIdOrDefault(context).toString()

        // JSのOverride
        addJavascriptInterface(
            TorveraAppFunctions(
                TorveraAppFunctionsAvailableCallbackImpl(
                    torveraAccount, presenter, activity, compositeDisposable, appDestinationFactory
                ),
                TorveraAppFunctionsDeprecatedCallbackImpl(activity, cryptoSettings)
            ),
            "TorveraApp"
        )
        // The contact-form functions are exposed to page scripts under the name "DEVICE".
        addJavascriptInterface(ContactFormFunctions(context, activity, torveraAccount), "DEVICE")
    }

    inner class WebServiceViewClient(private val shouldOverrideUrlLoadingDelegate: (url: String, isFirst: Boolean) -> Boolean) :
        WebViewClient() {

        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, loadingUrl: String): Boolean {
            // isFirst is true while the back-forward list is empty, that is before any page has
            // been committed.
            return shouldOverrideUrlLoadingDelegate(
                loadingUrl,
                view.copyBackForwardList().size == 0
            )
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            timber.log.Timber.d(url)
            send(WebviewLog.onPageStarted(url))
            presenter.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView, loadedUrl: String) {
            super.onPageFinished(view, loadedUrl)
            timber.log.Timber.d(loadedUrl)
            send(WebviewLog.onPageFinished(loadedUrl))
            // The URL path is checked before the presenter hears about the finished page, so a
            // reload request goes out first.
            val uri = loadedUrl.toUri()
            checkLoadedUrl(uri)
            presenter.onPageFinished(loadedUrl)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // onReceivedError is also called for pages other than the main frame (e.g. iframes)
            // Here filter sub-frame's error, and use request.getUrl() as url
            if (request.isForMainFrame) {
                // Only main-frame failures reach the presenter, reported with the failed request's
                // URL.
                val url = request.url.toString()
                presenter.onReceivedError(url)
            }
        }

        private fun checkLoadedUrl(uri: Uri) {
            val path = uri.path.orEmpty()
            if (
                isTorveraKitchen(path) ||
                isTorveraUserUpdateProviderId(path)
            ) {
                presenter.reloadUserAccountAndGoHomeRequested()
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    companion object {
        fun isTorveraKitchen(path: String): Boolean = path == "/kitchen"

        fun isTorveraUserUpdateProviderId(path: String): Boolean = path == "/user/update_provider_id"
    }

    inner class WebServiceChromeClient : WebChromeClient() {
        /**
         * A page script closing the window asks the presenter to finish the WebView screen.
         */
        override fun onCloseWindow(window: WebView) {
            super.onCloseWindow(window)
            presenter.onNavigateFinishWebViewRequested()
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // The presenter's result tells the WebView whether it handled the dialog, so the
            // default alert is skipped.
            return presenter.onJsAlertRequested(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return presenter.onJsConfirmRequested(view, url, message, result)
        }

        override fun onShowFileChooser(
            webView: WebView,
            uploadMsg: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // checkNotNull throws IllegalStateException if the WebView has no current URL when the
            // chooser opens.
            send(WebviewLog.callFileChooser(checkNotNull(webView.url), "onShowFileChooser"))
            // The callback goes to the presenter, which must deliver the chosen files and owns the
            // returned handled flag.
            return presenter.onNavigateFileChooserForResultRequested(uploadMsg)
        }
    }

    private fun allowMixedContentIfDebugging(webSettings: WebSettings) {
        // Non-debuggable builds keep the WebView's default mixed-content mode.
        if (!appSettings.isDebuggable) return
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Mutates and returns the caller's map, so headers from loadUrl's caller are kept and the
     * device ID and provider headers are added.
     */
    private fun prepareHeader(params: MutableMap<String, String>): MutableMap<String, String> {
        params["X-CDID"] = torveraDeviceId
        webViewHeaderProviders.forEach { it.apply(params) }
        return params
    }

    /**
     * Loading stops and the chrome client is detached before super.destroy, so no callback reaches
     * the presenter during teardown.
     */
    override fun destroy() {
        stopLoading()
        webChromeClient = null
        compositeDisposable.dispose()
        super.destroy()
    }

    /**
     * Unlike later navigations, this asks the presenter with isFirst true; a true result means it
     * handled the URL and nothing is loaded.
     */
    fun loadFirstUrl(url: String) {
        val isConsumed = presenter.shouldOverrideUrlLoading(url, true)
        if (!isConsumed) {
            loadUrl(url)
        }
    }

    /**
     * Always routes through the header overload with a fresh map, so the extra headers are added
     * here too.
     */
    override fun loadUrl(url: String) {
        loadUrl(url, mutableMapOf())
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        val urlSpec = getUrl()
        // Loading the URL already shown reloads instead, and prepareHeader is not called, so the
        // extra headers are not rebuilt then.
        if (urlSpec != null && urlSpec == url) {
            reload()
        } else {
            super.loadUrl(url, prepareHeader(additionalHttpHeaders))
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Made public while only delegating to the superclass.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    // The nested scrolling type passed below is touch input.
    override fun startNestedScroll(axes: Int): Boolean {
        // Every nested-scroll call below passes touch type to the helper.
        return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            ViewCompat.TYPE_TOUCH,
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(
            dx,
            dy,
            consumed,
            offsetInWindow,
            ViewCompat.TYPE_TOUCH
        )
    }

    /**
     * Flings are forwarded without a scroll type.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Works on a copy so the offsets applied below leave the caller's event unchanged.
        val event: MotionEvent = MotionEvent.obtain(ev)
        val action: Int = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture starts with no accumulated window shift.
            nestedOffsetY = 0
        }
        // The Y before the shift below is kept for computing dy against lastY.
        val eventY = event.y.toInt()
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // dy is positive when the finger moves up: lastY 500 and eventY 480 give dy 20.
                var dy = lastY - eventY
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    // If the parent consumed 8 of 20, dy becomes 12, and lastY, the event and
                    // nestedOffsetY follow the view's own shift in its window.
                    dy -= scrollConsumed[1]
                    lastY = eventY - scrollOffset[1]
                    event.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                val returnValue = super.onTouchEvent(event)
                // After the WebView handles the event, the remaining dy is offered to the parent
                // and any further window shift is folded into the tracking state.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, dy, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
                return returnValue
            }
            MotionEvent.ACTION_DOWN -> {
                val returnValue = super.onTouchEvent(event)
                lastY = eventY
                // Only the vertical axis takes part in nested scrolling.
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
                return returnValue
            }
            MotionEvent.ACTION_CANCEL -> {
                val returnValue = super.onTouchEvent(event)
                // Cancel and up both end the nested scroll after the WebView has seen the event.
                stopNestedScroll()
                return returnValue
            }
            MotionEvent.ACTION_UP -> {
                val returnValue = super.onTouchEvent(event)
                stopNestedScroll()
                return returnValue
            }
        }
        // Other actions, such as extra pointers going down, never reach super and are reported as
        // not handled.
        return false
    }
}
