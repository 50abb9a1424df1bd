/*
 * Base fragment for web view screens that hosts a WebView in a frame showing a loading, content or
 * error state. Subclasses supply the presenter, which receives the WebView's callbacks through
 * setupWebView. The WebView's state is saved into webViewState on each pause and carried across
 * recreation in the saved instance state. A fresh view either restores that state or asks for the
 * first URL. The Back press walks the WebView history only while it has entries, and each finished
 * page updates this and, when resumed, sends a page-view log.
 */
package com.torvera.android.activities.views.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import androidx.activity.OnBackPressedCallback
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentBaseWebviewBinding
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.widgets.AsyncLoadContentsLayout.State
import com.torvera.android.activities.ui.screens.base.TorveraBaseFragment
import com.google.gson.JsonObject
import timber.log.Timber

abstract class BaseWebViewFragment : TorveraBaseFragment(), BaseWebViewContract.View {

    companion object {
        /**
         * Key under which webViewState is stored in the fragment's saved state.
         */
        private const val SAVED_INSTANCE_STATE_WEBVIEW_STATE = "saved_instance_state_webview_state"
    }

    abstract val presenter: BaseWebViewContract.Presenter

    lateinit var binding: FragmentBaseWebviewBinding
    /**
     * Stays empty until the first pause; onViewCreated treats an empty bundle as a first open and
     * a filled one as a recreation to restore.
     */
    private var webViewState = Bundle()

    /**
     * Starts disabled and is re-enabled after each finished page only if the WebView can go back,
     * so Back leaves the screen when there is no history.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.webView.goBack()
        }
    }

    /**
     * Null until the WebView has a URL; reading it before onCreateView throws, because binding is
     * lateinit.
     */
    val currentUrl: String?
        get() = binding.webView.url

    final override fun shouldExcludePvLogForLifecycle() = false

    final override fun loadFirstUrl(url: String) {
        binding.webView.loadFirstUrl(url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Assigns binding here, so every member that touches binding requires onCreateView to have
        // run first.
        return FragmentBaseWebviewBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The presenter is torn down before the WebView is destroyed, so it is not left working
        // with a destroyed view.
        presenter.onDestroy()
        binding.webView.destroy()
        super.onDestroyView()
    }

    final override fun onPageFinished(loadedUrl: String) {
        showContents()
        Timber.d("CustomWebView.WebPageCallback#onPageFinished(loadedUrl = $loadedUrl)")
        // Checked after every load because the history changes with each navigation.
        onBackPressedCallback.isEnabled = binding.webView.canGoBack()
        // Only logs while the fragment is resumed, so pages that finish loading in the background
        // send no page view.
        if (isResumed) {
            sendPvLog(JsonObject().apply { addProperty("url", loadedUrl) })
        }
        onPageFinishedAdditionalAction(loadedUrl)
    }

    override fun onPause() {
        // Saving on each pause fills the same bundle that onSaveInstanceState later writes out, so
        // the bundle holds the last paused page.
        binding.webView.saveState(webViewState)
        binding.webView.pauseTimers()
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(SAVED_INSTANCE_STATE_WEBVIEW_STATE, webViewState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.apply {
            // A missing key yields an empty bundle, which leads to a fresh first load.
            webViewState = getBundle(SAVED_INSTANCE_STATE_WEBVIEW_STATE) ?: Bundle()
        }
        // Setup and the extra settings come before any load or restore, so the first navigation
        // already uses the configured clients.
        binding.webView.setupWebView(requireActivity(), presenter)
        applyAdditionalWebViewSettings(binding.webView)
        // On a first open the bundle is empty and the first URL is requested; after a rotation it
        // holds saved state, and restoreState brings back the history instead of reloading.
        if (webViewState.isEmpty) {
            callLoadFirstUrl()
        } else {
            binding.webView.restoreState(webViewState)
        }
    }

    final override fun showContents() {
        binding.webviewFrame.updateState(State.Idle)
    }

    final override fun showError(reason: String, screenName: String) {
        val webView = binding.webView
        // The error state gets a retry action that reloads the WebView's current page.
        binding.webviewFrame.updateState(State.Error(reason, screenName) { webView.reload() })
    }

    /**
     * A single Close button confirms the alert, and any other click result or a dismissal cancels
     * it; returning true tells the WebView the dialog is handled here.
     */
    final override fun showJsAlert(url: String, message: String, result: JsResult): Boolean {
        (
            DialogBuilder(requireActivity(), ConfirmDialog())
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButtonText(R.string.close)
                .setOnClickListener { bundle ->
                    if (ConfirmDialog.isResultYes(bundle)) {
                        result.confirm()
                    } else {
                        result.cancel()
                    }
                }
                .setOnDismissListener { result.cancel() }
                .build() as ConfirmDialog
            )
            .show(childFragmentManager, ConfirmDialog.TAG)
        return true
    }

    final override fun showJsConfirm(url: String, message: String, result: JsResult): Boolean {
        (
            DialogBuilder(requireActivity(), ConfirmDialog())
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.no)
                .setOnClickListener { bundle ->
                    if (bundle.getBoolean("bundle_key_yes")) {
                        result.confirm()
                    } else {
                        result.cancel()
                    }
                }
                .setOnDismissListener { result.cancel() }
                .build() as ConfirmDialog
            )
            .show(childFragmentManager, ConfirmDialog.TAG)
        return true
    }

    final override fun showLoading() {
        // Shows the frame's loading state over the WebView.
        binding.webviewFrame.updateState(State.Loading)
    }
}
