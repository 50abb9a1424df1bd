/*
 * Shows a web page in a fragment, with the starting address taken from the "web_url" argument and
 * loaded through the injected presenter. The page gets a JavaScript bridge, and a request from it
 * to close the window pops the fragment off the back stack. The fragment also watches the
 * signed-in user: a logout wipes the web view's history and cache, and a signed-in user makes it
 * request a page again.
 */
package com.torvera.android.activities.viper.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.js.PsLandingPageJavaScriptInterface
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.views.webview.BaseWebViewFragment
import com.torvera.android.activities.views.webview.CustomWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills the injected fields when the fragment attaches, so they are ready by onViewCreated.
 */
@AndroidEntryPoint
class SubPageWebViewFragment : Hilt_SubPageWebViewFragment(), WebViewContract.View {

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    override lateinit var presenter: WebViewContract.Presenter

    /**
     * Returns an empty string when the arguments or the "web_url" entry are missing, so callers
     * never receive null.
     */
    val argumentUrl: String
        get() = arguments?.getString("web_url").orEmpty()

    @SuppressLint("JavascriptInterface")
    override fun applyAdditionalWebViewSettings(webView: CustomWebView) {
        binding.webView.run {
            // The page's JavaScript sees this object as window.GooglePlaySubscription.
            addJavascriptInterface(PsLandingPageJavaScriptInterface(this@SubPageWebViewFragment), "GooglePlaySubscription")
        }
    }

    override fun callLoadFirstUrl() {
        presenter.onLoadFirstUrlRequested(argumentUrl)
    }

    override fun onRequestToCloseWindow() {
        getNavigationController().popFragmentBackStack()
    }

    override fun onPageFinishedAdditionalAction(loadedUrl: String) {
        checkActionBarMode(binding.webView.url)
    }

    private fun checkActionBarMode(url: String?) {
        if (url == null) return

        activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older user value when a newer one arrives, and
            // collection ends with the view lifecycle.
            torveraAccount.userFlow.collectLatest { currentUser ->
                if (currentUser == null) {
                    Timber.d("logout")
                    // The reload then fetches again with no cached content and no back history
                    // left from before the logout.
                    binding.webView.clearHistory()
                    binding.webView.clearCache(true)
                    binding.webView.reload()
                } else {
                    // A null or empty currentUrl means nothing has loaded yet, so the argument URL
                    // is used. Otherwise the page currently shown is requested again.
                    if (TextUtils.isEmpty(currentUrl)) {
                        presenter.onLoadFirstUrlRequested(argumentUrl)
                    } else {
                        presenter.onLoadFirstUrlRequested(checkNotNull(currentUrl))
                    }
                }
            }
        }
    }

    companion object
}
