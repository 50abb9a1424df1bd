/*
 * Shows a web page in a WebView, with an action bar title and options menu that change with the
 * loaded URL. Once the view exists, it collects the account's user flow. A null user clears
 * history and cache and reloads the page. A present user makes the presenter load currentUrl, or
 * the "web_url" argument if none is recorded. After each page finishes, checkActionBarMode
 * recomputes the state flags, and setupActionBar sets the title and invalidates the menu so
 * onCreateOptionsMenu rebuilds it from those flags.
 */
package com.torvera.android.activities.viper.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.js.PsLandingPageJavaScriptInterface
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.tools.setRecipeSearchItemVisibleForJava
import com.torvera.android.activities.ui.components.widgets.actionbar.SearchMenuInflater
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.utils.UrlUtils
import com.torvera.android.activities.views.webview.CustomWebView
import com.torvera.android.activities.views.webview.WebViewUrlPattern
import com.torvera.android.activities.views.webview.toWebViewUrlPattern
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), WebViewContract.View {

    // ***************************************************
    // States
    // ***************************************************

    private var isShowSmartpassHonorRecipe = false


    /**
     * Like the flag above, this is recomputed after every finished page and read when the options
     * menu is rebuilt, here to add the share menu.
     */
    private var isShowShareIcon = false
    /**
     * Once set, this keeps the premium kondate search from opening the keyboard again on later
     * menu rebuilds of this fragment instance.
     */
    private var isAlreadyOpenedKeyboardOnPremiumKondateSearch = false
    /**
     * True when the loaded URL matches the EVENT pattern, which makes setupActionBar pick the
     * event title.
     */
    private var isEventUrl = false

    // ***************************************************
    // Dependencies
    // ***************************************************

    @Inject
    override lateinit var presenter: WebViewContract.Presenter

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var serverSettings: ServerSettings

    // ***************************************************
    // Arguments
    // ***************************************************

    internal val argumentUrl
        get() = arguments?.getString("web_url") ?: ""
    /**
     * Null when there are no arguments or no title; setupActionBar also treats an empty string as
     * no title.
     */
    private val argumentActionBarTitle
        get() = arguments?.getString("action_bar_title")
    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val argumentPremiumKondateSearchWithOpenKeyboard: Boolean
        get() = arguments?.getBoolean("open_keyboard") ?: false

    // ***************************************************
    // Lifecycle
    // ***************************************************

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any page has finished, so the title comes from the argument or the WebView
        // title, and setSupportActionBarTitle applies it only if the fragment is already resumed.
        setupActionBar()
        setHasOptionsMenu(true)
        // Collection is bound to the view lifecycle and stops with it; collectLatest drops work
        // for an older user value when a new one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest { torveraUser ->
                if (torveraUser == null) {
                    Timber.d("logout")
                    binding.webView.clearHistory()
                    binding.webView.clearCache(true)
                    binding.webView.reload()
                } else {
                    // With no recorded URL, loading starts from the "web_url" argument; otherwise
                    // currentUrl is loaded again through the presenter.
                    if (TextUtils.isEmpty(currentUrl)) {
                        presenter.onLoadFirstUrlRequested(argumentUrl)
                    } else {
                        presenter.onLoadFirstUrlRequested(checkNotNull(currentUrl))
                    }
                }
            }
        }
    }

    // ***************************************************
    // Views
    // ***************************************************

    @SuppressLint("JavascriptInterface")
    override fun applyAdditionalWebViewSettings(webView: CustomWebView) {
        // Page scripts reach the interface object under the name GooglePlaySubscription; it is
        // added to binding.webView.
        binding.webView.addJavascriptInterface(
            PsLandingPageJavaScriptInterface(this),
            "GooglePlaySubscription"
        )
    }

    override fun callLoadFirstUrl() {
        presenter.onLoadFirstUrlRequested(argumentUrl)
    }

    override fun onPageFinishedAdditionalAction(loadedUrl: String) {
        // Reads the URL from the WebView itself rather than from the loadedUrl parameter.
        checkActionBarMode(binding.webView.url)
    }

    // ***************************************************
    // Methods
    // ***************************************************

    private fun checkActionBarMode(loadedUrl: String?) {
        if (loadedUrl == null) return
        // All three flags are recomputed together, so they describe only the most recently
        // finished page.
        isShowSmartpassHonorRecipe = isSmartpassHonorRecipeUrl(loadedUrl)
        isShowShareIcon = isShowShareUrl(loadedUrl)
        val uri = Uri.parse(loadedUrl)
        // Matching is done with requireAuthority = true, as in isShowShareUrl.
        val webViewType = uri.toWebViewUrlPattern(serverSettings, requireAuthority = true)
        isEventUrl = webViewType === WebViewUrlPattern.EVENT
        // The flags are kept even when detached, but setupActionBar is skipped because it may call
        // requireActivity.
        if (activity == null) return
        setupActionBar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The recipe search item is hidden first; the branches below add their own search items
        // instead.
        setRecipeSearchItemVisibleForJava(
            supportActionBar,
            menu,
            false,
            false
        )

        if (isShowSmartpassHonorRecipe) {
            SearchMenuInflater(
                menu,
                inflater,
                R.string.honor_recipe_list_search_hint
            ) { keyword -> doSmartpassHonorRecipeSearch(keyword) }.inflate()
        }

        // Tests currentUrl, not the WebView URL used for the other flags.
        if (isInnerPremiumKondate(currentUrl)) {
            val premiumKondateSearch =
                SearchMenuInflater(
                    menu,
                    inflater,
                    R.string.search_premium_kondate
                ) { keyword -> doPremiumKondateSearch(keyword) }
            // The keyboard opens only on the first menu build after the argument requests it,
            // because the flag stays set across later rebuilds.
            if (argumentPremiumKondateSearchWithOpenKeyboard && !isAlreadyOpenedKeyboardOnPremiumKondateSearch) {
                premiumKondateSearch.setOpenKeyBoard(true)
                isAlreadyOpenedKeyboardOnPremiumKondateSearch = true
            }
            premiumKondateSearch.inflate()
        }
        if (isShowShareIcon) {
            inflater.inflate(R.menu.share, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_share) {
            // Joins title and URL with a space, e.g. title Soup and URL U give "Soup U"; a null
            // title is formatted as "null".
            val url =
                String.format("%s %s", binding.webView.title, binding.webView.url)
            navigationController.navigate(
                OutgoingDestinations.share(
                    requireContext(),
                    url,
                    "open_kitchen"
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun doPremiumKondateSearch(keyword: String) {
        // The keyword is passed as the kondate_keyword query parameter of the search page.
        binding.webView.loadUrl(
            serverSettings
                .torveraWebUriBuilder(TorveraWebContents.PREMIUM_KONDATE_SEARCH)
                .appendQueryParameter("kondate_keyword", keyword)
                .toString()
        )
    }

    private fun doSmartpassHonorRecipeSearch(keyword: String) {
        // Here the keyword is appended as a path segment, not as a query parameter.
        binding.webView.loadUrl(
            serverSettings
                .torveraWebUriBuilder(TorveraWebContents.SMARTPASS_HONOR_RECIPES_SEARCH)
                .appendPath(keyword)
                .toString()
        )
    }

    private fun isShowShareUrl(loadedUrl: String): Boolean {
        val uri = Uri.parse(loadedUrl)
        // The listed patterns always show the share icon; any other pattern falls back to the news
        // URL check.
        when (uri.toWebViewUrlPattern(serverSettings, requireAuthority = true)) {
            WebViewUrlPattern.RECIPE_CONTEST,
            WebViewUrlPattern.TIEUP,
            WebViewUrlPattern.LESSON,
            WebViewUrlPattern.COOKING_BASICS,
            WebViewUrlPattern.USER_KITCHEN,
            WebViewUrlPattern.REVIEW -> {
                return true
            }
            else -> {
                return UrlUtils.isNewsUrl(loadedUrl)
            }
        }
    }

    private fun setupActionBar() {
        // Title priority is: premium kondate page, then event page, then argument title, then the
        // WebView's page title.
        if (isInnerPremiumKondate(currentUrl)) {
            setSupportActionBarTitle(getString(R.string.actionbar_premium_kondate_title))
        } else if (isEventUrl) {
            setSupportActionBarTitle(getString(R.string.event_url_actionbar_title))
        } else if (!TextUtils.isEmpty(argumentActionBarTitle)) {
            setSupportActionBarTitle(argumentActionBarTitle)
        } else {
            setSupportActionBarTitle(binding.webView.title)
        }

        // Only a visible fragment invalidates the menu, which triggers onCreateOptionsMenu to
        // rebuild it from the current flags.
        if (isVisible) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun setSupportActionBarTitle(title: String?) {
        // A null or empty title, a missing action bar, or a fragment that is not resumed leaves
        // the current title unchanged.
        if (isResumed && supportActionBar != null && !TextUtils.isEmpty(title)) {
            supportActionBar?.title = title
        }
    }

    override fun onRequestToCloseWindow() {
        // Leaves this screen by popping it off the fragment back stack when the page asks to close
        // its window.
        navigationController.popFragmentBackStack()
    }

    companion object {
        /**
         * Stores the values under the same keys the argument getters read, so a null title reads
         * back as null.
         */
        fun newInstance(
            url: String,
            actionbarTitle: String?,
            openKeyboard: Boolean,
        ): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(
                    "web_url" to url,
                    "action_bar_title" to actionbarTitle,
                    "open_keyboard" to openKeyboard
                )
            }
        }

        /**
         * These are plain substring checks on the whole URL, so a match anywhere in it counts, and
         * null gives false.
         */
        private fun isInnerPremiumKondate(url: String?) = url?.contains("premium/kondate") == true

        private fun isSmartpassHonorRecipeUrl(url: String?) =
            url?.contains("/au_smart_pass/honor_recipe") == true
    }
}
