/*
 * Shows the page at the navigation argument's URL in a WebView, with a toolbar and
 * pull-to-refresh. onViewCreated sets up the toolbar first, then the web client and settings, and
 * then starts the first load. Swipe refresh reloads the same URL. The client drives the refresh
 * spinner: it turns on when a page starts and off when the page finishes or an error arrives, and
 * errors also show a toast. Loading stops when the view binding is torn down.
 */
package com.torvera.android.ui.views.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import args.WebviewViewModel
import com.torvera.android.entity.isDeepLinkHostValid
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentWebviewBinding
import extensions.setToolbarProvider
import extensions.setupNavigation
import extensions.showToast
import viewbinding.viewBinding

class WebviewFragment : Fragment(R.layout.fragment_webview) {
    private val binding: FragmentWebviewBinding by viewBinding(
        viewBindingFactory = FragmentWebviewBinding::bind, onViewDestroyed = { webView.stopLoading() }
    )
    /**
     * The title and URL come from navigation arguments, and the URL is used for the first load and
     * for every refresh.
     */
    private val viewModel: WebviewViewModel by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarProvider { binding.toolbar }
        setUpToolbar()
        setUpWebView()
        with(binding.swipeRefresh) {
            setOnRefreshListener { binding.webView.loadUrl(viewModel.url) }
        }
    }

    private fun setUpToolbar() {
        with(binding.toolbar) {
            // A null title leaves the toolbar's current title unchanged.
            viewModel.title?.let { title = it }
            setupNavigation()
        }
    }

    private fun setUpWebView() {
        binding.webView.apply {
            webViewClient = object : WebViewClientCompat() {
                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat
                ) {
                    super.onReceivedError(view, request, error)
                    // This is called for any failed resource request, so a single failing
                    // subresource also hides the spinner and shows the toast.
                    updateRefreshing(false)
                    activity?.showToast(R.string.common_error_something_went_wrong)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    updateRefreshing(false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    updateRefreshing(true)
                }
            }

            // JavaScript is only enabled for trusted hosts
            with(settings) {
                // A URL with no host is checked as an empty string.
                javaScriptEnabled = (Uri.parse(viewModel.url).host ?: "").isDeepLinkHostValid()
            }

            settings.defaultTextEncodingName = "UTF-8"

            // The load starts only after the client and settings are set, so the first page gets
            // the spinner callbacks and the JavaScript setting.
            binding.webView.loadUrl(viewModel.url)
        }
    }

    private fun updateRefreshing(isRefreshing: Boolean) {
        // The layout is looked up through the fragment's view, so calls that arrive after the view
        // is gone do nothing.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)?.isRefreshing = isRefreshing
    }
}
