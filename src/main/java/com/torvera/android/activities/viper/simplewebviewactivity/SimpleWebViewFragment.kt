/*
 * Shows a web page whose URL is passed in as a fragment argument, and hands all loading to the
 * presenter. After each page finishes, the current URL is checked to decide whether a share action
 * appears, and the options menu is rebuilt to match. Account changes are watched for as long as
 * the view exists. A logout clears the web view's history and cache and reloads it. A signed-in
 * user makes the presenter load the current URL again, or the argument URL if nothing is loaded
 * yet.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.js.PsLandingPageJavaScriptInterface
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.views.webview.CustomWebView
import com.torvera.android.activities.views.webview.WebViewUrlPattern
import com.torvera.android.activities.views.webview.toWebViewUrlPattern
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SimpleWebViewFragment : Hilt_SimpleWebViewFragment(), SimpleWebViewContract.View {

    /**
     * Starts false, so no share item appears until the first page finishes. Written by
     * checkActionBarMode and read by onCreateOptionsMenu.
     */
    private var isShowShareIcon: Boolean = false

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    override lateinit var presenter: SimpleWebViewContract.Presenter

    /**
     * A null URL leaves the flag as it was. Without an activity the flag is still updated and the
     * menu refresh is skipped, so the next menu creation uses the new value.
     */
    private fun checkActionBarMode(url: String?) {
        if (url == null) {
            return
        }
        isShowShareIcon = isShowShareUrl(url)
        if (activity == null) {
            return
        }
        setupActionBar()
    }

    /**
     * Returns an empty string when there are no arguments or no URL in them, and that empty string
     * still goes to the presenter.
     */
    protected val argumentUrl: String
        get() = arguments?.getString(KEY_ARGUMENT_URL) ?: ""

    /**
     * The six listed patterns always allow sharing; any other URL is shareable only if UrlUtils
     * counts it as news.
     */
    private fun isShowShareUrl(url: String): Boolean {
        return when (Uri.parse(url).toWebViewUrlPattern(serverSettings, true)) {
            WebViewUrlPattern.RECIPE_CONTEST,
            WebViewUrlPattern.TIEUP,
            WebViewUrlPattern.LESSON,
            WebViewUrlPattern.COOKING_BASICS,
            WebViewUrlPattern.USER_KITCHEN,
            WebViewUrlPattern.REVIEW -> true
            else -> UrlUtils.isNewsUrl(url)
        }
    }

    private fun setSupportActionBarTitle(title: String?) {
        // An empty title, or a fragment that is not resumed, keeps the title the action bar
        // already shows.
        if (isResumed && supportActionBar != null && !TextUtils.isEmpty(title)) {
            supportActionBar?.title = title
        }
    }

    private fun setupActionBar() {
        setSupportActionBarTitle(binding.webView.title)
        if (isVisible) {
            // This makes onCreateOptionsMenu run again, so the share item follows the latest
            // isShowShareIcon value.
            requireActivity().invalidateOptionsMenu()
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun applyAdditionalWebViewSettings(webView: CustomWebView) {
        // Page JavaScript can call this object under the name "GooglePlaySubscription".
        binding.webView.addJavascriptInterface(
            PsLandingPageJavaScriptInterface(this),
            "GooglePlaySubscription"
        )
    }

    override fun callLoadFirstUrl() {
        val argumentUrl = argumentUrl
        presenter.onLoadFirstUrlRequested(argumentUrl)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The search item is always hidden here; the share item is added on top only when the flag
        // is set.
        supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
        if (isShowShareIcon) {
            inflater.inflate(R.menu.share, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            // The page title and URL are joined by a single space, for example "Title" and "u"
            // give "Title u".
            val text = String.format("%s %s", binding.webView.title, binding.webView.url)
            val destination = OutgoingDestinations.share(
                requireContext(),
                text,
                "open_kitchen"
            )
            navigationController.navigate(destination)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageFinishedAdditionalAction(loadedUrl: String) {
        // Uses the web view's current URL rather than loadedUrl.
        checkActionBarMode(binding.webView.url)
    }

    override fun onRequestToCloseWindow() {
        // Closing the page's window finishes the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Collection is tied to the view lifecycle, and collectLatest cancels unfinished handling
        // when a newer user value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest {
                if (it == null) {
                    // Logged out: drop history and cache, then reload the page.
                    Timber.d("logout")
                    binding.webView.clearHistory()
                    binding.webView.clearCache(true)
                    binding.webView.reload()
                    return@collectLatest
                }

                // A blank current URL means nothing has loaded yet, so the argument URL is used
                // instead.
                if (TextUtils.isEmpty(currentUrl)) {
                    val argumentUrl = argumentUrl
                    presenter.onLoadFirstUrlRequested(argumentUrl)
                } else {
                    presenter.onLoadFirstUrlRequested(checkNotNull(currentUrl))
                }
            }
        }
    }

    companion object {
        private const val KEY_ARGUMENT_URL = "web_url"

        /**
         * Stores the URL under the same key that argumentUrl reads back.
         */
        fun newInstance(url: String) = SimpleWebViewFragment().apply {
            arguments = Bundle().apply {
                this.putString(KEY_ARGUMENT_URL, url)
            }
        }
    }
}
