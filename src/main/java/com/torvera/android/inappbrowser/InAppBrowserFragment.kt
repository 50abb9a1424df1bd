/*
 * Shows web pages in a WebView and decides, for each URL, whether to load it in place, open it
 * outside the app, move to another screen or close. The view model drives the first step: while
 * the view is at least STARTED, each UrlResolved event carries a UrlAction and the user agent and
 * auth token to use. Link taps inside the page go through shouldOverrideUrlLoading, which asks
 * viewModel.resolveUrl for the same kind of action. The back key and the toolbar navigation button
 * both step back through WebView history before they leave the screen. WebView history and scroll
 * offset are captured in onPause and carried through the saved instance state.
 */
package com.torvera.android.inappbrowser

import analytics.AnalyticsLogger
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebViewClientCompat
import browser.UrlLauncher
import com.torvera.android.analyticscontract.puree.logs.InAppBrowserLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.inappbrowser.databinding.FragmentInAppBrowserBinding
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import extensions.attachToolbar
import extensions.setupNavigation
import extensions.showToast
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.PaywallNavigator
import urlhandling.Navigation
import urlhandling.UrlAction
import viewbinding.viewBinding

class InAppBrowserFragment : Fragment(R.layout.fragment_in_app_browser) {
    /**
     * onViewDestroyed hands the binding to destroyWebView, so the WebView is destroyed together
     * with the fragment's view.
     */
    private val binding: FragmentInAppBrowserBinding by viewBinding(FragmentInAppBrowserBinding::bind, onViewDestroyed = ::destroyWebView)
    private val viewModel: InAppBrowserViewModel by viewModel()
    private val args: InAppBrowserFragmentArgs by navArgs()
    /**
     * Set in onPause and written to outState; onViewCreated reads it back only when there is saved
     * state.
     */
    private var scrollPosition: Int = 0
    /**
     * An empty Bundle means there is nothing to restore, so onViewCreated skips restoreState.
     */
    private var webViewState: Bundle = Bundle()
    private val logger: AnalyticsLogger by inject()
    private val pageNavigator: PaywallNavigator by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // A missing entry falls back to an empty Bundle, so no restore is attempted.
            webViewState = savedInstanceState.getBundle(SAVED_INSTANCE_STATE_WEBVIEW_STATE) ?: Bundle()
            scrollPosition = savedInstanceState.getInt(SAVED_INSTANCE_STATE_SCROLL_POSITION, 0)
        }
        attachToolbar { binding.toolbar }
        setupViews()
        initializeViewModelBindings()
        // webViewState is filled in onPause and kept in the saved instance state. When the view
        // is recreated, history and scroll come back from it; otherwise the page comes from a Load
        // event.
        if (!webViewState.isEmpty) {
            binding.webView.restoreState(webViewState)
            binding.webView.scrollY = scrollPosition
        }
    }

    override fun onPause() {
        // Saves into the same Bundle instance that onSaveInstanceState later puts into outState,
        // so the stored history is the one captured here.
        binding.webView.saveState(webViewState)
        scrollPosition = binding.webView.scrollY
        // pauseTimers acts on every WebView in the process, and onResume undoes it with
        // resumeTimers.
        binding.webView.pauseTimers()
        binding.webView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(SAVED_INSTANCE_STATE_WEBVIEW_STATE, webViewState)
        outState.putInt(SAVED_INSTANCE_STATE_SCROLL_POSITION, scrollPosition)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    /**
     * The back callback is removed and the WebView is detached from swipeRefresh before destroy is
     * called on it.
     */
    private fun destroyWebView(binding: FragmentInAppBrowserBinding) {
        backPressedCallback.remove()
        binding.swipeRefresh.removeView(binding.webView)
        binding.webView.destroy()
    }

    private fun extractPath(url: String) =
        kotlin.runCatching { Uri.parse(url).path }.getOrNull()

    /**
     * The user agent is set before every load, and the bearer header is sent only when a token is
     * present.
     */
    private fun loadUrl(url: String, userAgent: String, authToken: String?) {
        binding.webView.settings.userAgentString = userAgent

        if (authToken != null) {
            val headers = mapOf("Authorization" to "Bearer $authToken")
            binding.webView.loadUrl(url, headers)
        } else {
            binding.webView.loadUrl(url)
        }
    }

    private fun initializeViewModelBindings() {
        // Collection is tied to the view lifecycle at STARTED, so events are handled only while
        // the binding and WebView exist and the screen is visible.
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
    }

    /**
     * For the external and navigate actions, closeBrowser runs first, so the browser leaves the
     * back stack or its activity finishes before the next destination opens.
     */
    private fun handleEvent(event: InAppBrowserEvent) {
        when (event) {
            is InAppBrowserEvent.UrlResolved -> when (val action = event.action) {
                is UrlAction.Load -> loadUrl(action.url, event.userAgent, event.authToken)
                is UrlAction.OpenExternal -> { closeBrowser(); openExternal(action.url) }
                is UrlAction.Navigate -> { closeBrowser(); handleNavigation(action) }
                is UrlAction.Close -> closeBrowser()
            }
        }
    }

    private fun openExternal(url: String) {
        val context = requireContext()
        UrlLauncher(context).open(requireContext(), url)
        logger.log(InAppBrowserLog(InAppBrowserLog.Event.OPENED_EXTERNALLY, extractPath(url).orEmpty()))
    }

    /**
     * Logs the tapped path, then chooses the target by the destination type.
     */
    private fun handleNavigation(navigation: UrlAction.Navigate) {
        logger.log(InAppBrowserLog(InAppBrowserLog.Event.WEBVIEW_NAVIGATION_CLICK, extractPath(navigation.url).orEmpty()))
        when (val destination = navigation.destination) {
            is Navigation.Deeplink -> {
                findNavController().navigate(RecipeNavigation.openRecipeActivity(destination.value))
            }

            is Navigation.Page -> {
                findNavController().navigate(RecipeNavigation.openPageActivity(destination.value))
            }

            is Navigation.Graph -> {
                // The main_navigation start destination is reset to main_fragment before the
                // wrapper activity is opened.
                val navGraph = findNavController().graph.findNode(R.id.main_navigation) as NavGraph
                navGraph.setStartDestination(R.id.main_fragment)
                findNavController().navigate(RecipeNavigation.openNavWrapperActivity(destination.value))
            }

            is Navigation.Paywall -> navigateToPaywall(destination)
        }
    }
    /**
     * Falls back to a default LoggingContext when the nav args carry none; a null findMethod later
     * becomes FindMethod.UNKNOWN.
     */
    private val loggingContext: LoggingContext get() = this.args.loggingContext ?: LoggingContext()

    private fun navigateToPaywall(paywall: Navigation.Paywall) {
        findNavController().navigate(
            pageNavigator.toPaywall(
                internalFindMethod = loggingContext.findMethod ?: FindMethod.UNKNOWN,
                paywallDestination = paywall.value,
                type = SubscriptionSource.NONE,
                paywallType = PaywallContent.ONBOARDING
            )
        )
    }

    /**
     * When hosted in NavWrapperActivity, the whole activity finishes; otherwise this fragment is
     * popped from the nav back stack.
     */
    private fun closeBrowser() {
        if (activity is NavWrapperActivity) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupViews() {
        binding.toolbar.setupNavigation(onNavigationClick = ::onNavigationClick)
        // Pull-to-refresh reloads the page; onPageStarted shows the spinner, and onPageFinished or
        // onReceivedHttpError hides it.
        binding.swipeRefresh.setOnRefreshListener { reloadPage() }
        binding.webView.apply {
            webViewClient = this@InAppBrowserFragment.webViewClient
            settings.defaultTextEncodingName = "UTF-8"
            settings.javaScriptEnabled = true
        }
        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun onNavigationClick() {
        // The toolbar navigation button uses the same history-first logic as the back key.
        backPressedCallback.handleOnBackPressed()
    }

    private fun reloadPage() {
        binding.webView.reload()
    }

    /**
     * Created enabled and never disabled, so it takes every back press while the view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                closeBrowser()
            }
        }
    }

    /**
     * Built when the fragment is constructed, but it touches binding only inside callbacks, which
     * run after setupViews has attached it.
     */
    private val webViewClient = object : WebViewClientCompat() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The toolbar shows the title of the finished page.
            binding.toolbar.title = view?.title
            binding.swipeRefresh.isRefreshing = false
            logger.log(InAppBrowserLog(InAppBrowserLog.Event.LOADED, url?.let { extractPath(it) }.orEmpty()))
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.swipeRefresh.isRefreshing = true
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            binding.swipeRefresh.isRefreshing = false
            // context is null-checked, so no toast is shown if the fragment is already detached.
            context?.showToast(R.string.in_app_browser_error)
        }

        // Returning true stops the WebView from loading the URL. Only Load goes to super and lets
        // the page load in place. Unlike handleEvent, these branches do not call closeBrowser, so
        // the browser stays on the back stack behind the new target. Close only cancels this load.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return when (val action = viewModel.resolveUrl(request.url.toString())) {
                is UrlAction.Load -> super.shouldOverrideUrlLoading(view, request)
                is UrlAction.OpenExternal -> { openExternal(action.url); true }
                is UrlAction.Navigate -> { handleNavigation(action); true }
                is UrlAction.Close -> true
            }
        }
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and read back in onViewCreated.
         */
        private const val SAVED_INSTANCE_STATE_WEBVIEW_STATE = "saved_instance_state_webview_state"
        private const val SAVED_INSTANCE_STATE_SCROLL_POSITION = "saved_instance_state_scroll_position"
    }
}
