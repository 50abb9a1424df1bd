/*
 * Hosts a web view for a landing page whose URL arrives through fragment arguments, while the
 * presenter performs the actual loading. When a finished page maps to the landing page
 * destination, the fragment reads an identifier cookie and passes it to a PageLoadingListener that
 * was found on the parent fragment or activity during onAttach. For the view's lifetime it also
 * watches the account's user flow. A logout clears and reloads the web view, and a non-null user
 * triggers a load of either the argument URL or the current page.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.getCookieValue
import com.torvera.android.activities.js.PsLandingPageJavaScriptInterface
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.views.webview.CustomWebView
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PsLandingPageWebViewFragment : Hilt_PsLandingPageWebViewFragment(), PsLandingPageWebViewContract.View {

    @Inject
    override lateinit var presenter: PsLandingPageWebViewContract.Presenter

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * Set in onAttach only when a parent fragment or the activity implements the listener; while
     * it is null, onPageFinishedAdditionalAction returns early.
     */
    private var pageLoadingListener: PsLandingPageWebViewContract.View.PageLoadingListener? = null

    companion object {
        private const val WEB_URL_ARG_KEY = "web_url"
        private const val LP_IDENTIFIER_COOKIE_KEY = "ps_lp_identifier"
        private const val DEFAULT_LP_IDENTIFIER = "unknown"

        fun newInstance(url: String): PsLandingPageWebViewFragment {
            val fragment = PsLandingPageWebViewFragment()
            val args = Bundle()
            args.putString(WEB_URL_ARG_KEY, url)
            fragment.arguments = args
            return fragment
        }
    }

    fun getArgumentUrl(): String {
        // Falls back to an empty string when there are no arguments or no URL, for example when
        // the fragment was not created through newInstance.
        return arguments?.getString(WEB_URL_ARG_KEY) ?: ""
    }

    /**
     * True only when a current URL exists and parses to the landing page destination; with no page
     * loaded it returns false.
     */
    fun isShowingPsLandingPage(): Boolean {
        return currentUrl?.let {
            Uri.parse(it).toDestinationParams(serverSettings, true) is DestinationParams.PsLandingPage
        } ?: false
    }

    @SuppressLint("JavascriptInterface")
    override fun applyAdditionalWebViewSettings(webView: CustomWebView) {
        // Exposes PsLandingPageJavaScriptInterface to page scripts under the name
        // GooglePlaySubscription, so the page's JavaScript must use exactly that name.
        binding.webView.addJavascriptInterface(
            PsLandingPageJavaScriptInterface(this),
            "GooglePlaySubscription"
        )
        // Consume long clicks so the web view shows no context menu
        binding.webView.setOnLongClickListener { true }
    }

    override fun callLoadFirstUrl() {
        // The first load goes through the presenter with the argument URL, which may be empty.
        presenter.onLoadFirstUrlRequested(getArgumentUrl())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        val parentActivity = activity
        // The parent fragment is checked first, so it wins when both it and the activity implement
        // the listener.
        when {
            parentFragment is PsLandingPageWebViewContract.View.PageLoadingListener -> this.pageLoadingListener = parentFragment
            parentActivity is PsLandingPageWebViewContract.View.PageLoadingListener -> this.pageLoadingListener = parentActivity
        }
    }

    override fun onPageFinishedAdditionalAction(loadedUrl: String) {
        // Without a listener, the URL parsing and cookie lookup are skipped entirely.
        val pageLoadingListener = pageLoadingListener ?: return
        val destinationParams = Uri.parse(loadedUrl).toDestinationParams(serverSettings, true)
        // Only pages that map to the landing page destination notify the listener; other pages
        // loaded in the same view are ignored.
        if (destinationParams !is DestinationParams.PsLandingPage) return
        // Reads the ps_lp_identifier cookie for the loaded URL; if it is absent, a warning is
        // logged and "unknown" is reported, so the listener always receives a non-null string.
        val lpIdentifier = CookieManager.getInstance()
            .getCookieValue(
                loadedUrl,
                LP_IDENTIFIER_COOKIE_KEY
            )
            ?: run {
                Timber.w("lpIdentifier is null. Please check landing page's implementation.")
                DEFAULT_LP_IDENTIFIER
            }
        pageLoadingListener.onLandingPageLoaded(lpIdentifier)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collect { torveraUser ->
                when {
                    // A null user means logged out: history and cache, including disk files, are
                    // cleared before the reload so signed-in content is not shown again.
                    torveraUser == null -> {
                        Timber.d("logout")
                        binding.webView.clearHistory()
                        binding.webView.clearCache(true)
                        binding.webView.reload()
                    }
                    // No page has been loaded yet, so the argument URL is loaded; this is the
                    // branch the first non-null user usually reaches.
                    currentUrl.isNullOrEmpty() -> {
                        presenter.onLoadFirstUrlRequested(getArgumentUrl())
                    }
                    else -> {
                        // Load the current page again for the logged-in user
                        presenter.onLoadFirstUrlRequested(checkNotNull(currentUrl))
                    }
                }
            }
        }
    }

    fun scrollTop() {
        binding.webView.scrollTo(0, 0)
    }
}
