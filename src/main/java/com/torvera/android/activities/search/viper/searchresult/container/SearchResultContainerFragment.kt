/*
 * Hosts the result tabs of a recipe keyword search. It reads its Parcelable Arguments from the
 * fragment bundle, shows the keyword (with hashtag words in bold) and any premium filters in the
 * action bar menu, and builds a ViewPager2 of tab fragments once the presenter reports the user's
 * status. The status is requested when the view is created and again on every emission of the
 * account's user flow. Each status render replaces the adapter, page-change callback, tab listener
 * and TabLayoutMediator, removing the previous ones first. Selecting a page sends a page-view log
 * and may collapse the app bar, while a ViewModel drives the progress overlay and the header ad.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.text.buildSpannedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.legacy.databinding.MenuSearchWithFilterBinding
import com.torvera.android.activities.models.getValueWithoutEmpty
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSearchResultContainerBinding
import com.torvera.android.activities.search.databinding.SearchResultPremiumFilterItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerContract.UserStatus
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateFragment
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularFragment
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.SearchResultPsRecommendationFragment
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.SagasuToolbarScreenType
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.notification.PushLaunchFromWebNotificationCreator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import java.time.Instant
import java.time.LocalDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SearchResultContainerFragment :
    Hilt_SearchResultContainerFragment(), SearchResultContainerContract.View {

    /**
     * The three factories differ only in the flags they store in Arguments under the "arguments"
     * key, which savedArguments reads back.
     */
    companion object {
        /**
         * Default entry: the keyword was not typed by the user, there is no push check and no
         * referrer.
         */
        fun newInstance(recipeSearch: DestinationParams.RecipeSearch): SearchResultContainerFragment {
            return SearchResultContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", Arguments(recipeSearch, manualInputKeyword = false, withFreeTrialPushIfNeeded = false, openedFrom = null))
                }
            }
        }

        /**
         * Setting manualInputKeyword makes trackTabPv add search_type, and a non-null openedFrom
         * is logged as the referrer.
         */
        fun newInstanceFromUserInputKeyword(recipeSearch: DestinationParams.RecipeSearch, openedFrom: String?): SearchResultContainerFragment {
            return SearchResultContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", Arguments(recipeSearch, manualInputKeyword = true, withFreeTrialPushIfNeeded = false, openedFrom = openedFrom))
                }
            }
        }

        /**
         * The only factory that sets withFreeTrialPushIfNeeded, which makes onViewCreated ask the
         * presenter about a push notification.
         */
        fun newInstanceFromOutsideUrl(recipeSearch: DestinationParams.RecipeSearch): SearchResultContainerFragment {
            return SearchResultContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arguments", Arguments(recipeSearch, manualInputKeyword = true, withFreeTrialPushIfNeeded = true, openedFrom = null))
                }
            }
        }
    }

    private var _binding: FragmentSearchResultContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Asked of the presenter once, on first use, and then fixed for this fragment instance, so
     * re-renders after a status change reuse the same tab list and only the adapter's fragment
     * choice changes.
     */
    private val tabs by lazy {
        presenter.requestTabs()
    }

    /**
     * The tab the caller asked to open first; when it is null, the first render falls back to the
     * tab chosen by the presenter.
     */
    private val initialShowTabContentArgs get() = recipeSearch.initialTabContent

    private lateinit var viewModel: SearchResultContainerViewModel

    @Inject
    lateinit var presenter: SearchResultContainerContract.Presenter

    @Inject
    lateinit var featureFlagsDataStore: FeatureFlagsDataStore

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var appLaunchIntentFactory: AppLaunchIntentFactory

    @Inject
    lateinit var serverSettings: ServerSettings

    /**
     * Whether this is initialized tells the render callbacks the first render apart from later
     * ones.
     */
    private lateinit var adapter: SearchResultFragmentStateAdapter

    /**
     * The page callback, tab listener and mediator are kept so each re-render can remove the old
     * one before adding its replacement, leaving exactly one of each attached.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Re-read from the bundle on each access; it throws IllegalStateException if the fragment was
     * built without a factory.
     */
    private val savedArguments get() =
        checkNotNull(arguments?.let { BundleCompat.getParcelable(it, "arguments", Arguments::class.java) })
    private val recipeSearch get() = savedArguments.recipeSearch

    private val manualInputKeyword get() = savedArguments.manualInputKeyword

    private val withFreeTrialPushIfNeeded get() = savedArguments.withFreeTrialPushIfNeeded

    private val openedFrom get() = savedArguments.openedFrom

    /**
     * Null when the host activity does not implement MainActionbarContract, in which case the
     * elevation calls are skipped.
     */
    private val mainActionbarContainer get() = requireActivity() as? MainActionbarContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment
        // itself.
        viewModel = ViewModelProvider(this)[SearchResultContainerViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.recipe_refine_search, menu)
        // Without an action view, the menu keeps its inflated item but gets no keyword text, click
        // handling or filter chips.
        val actionView = menu.findItem(R.id.menu_recipe_refine_search).actionView ?: return
        MenuSearchWithFilterBinding.bind(actionView).apply {
            recipeSearchText.text = prepareSearchKeywordWithBoldHashtag(recipeSearch.recipeSearchParams.keyword.value)
            // Tapping the frame, the container or the menu item itself all lead to the same
            // startSearch.
            frame.setOnClickListener {
                startSearch()
            }
            container.setOnClickListener {
                startSearch()
            }
            // filter area
            recipeSearch.recipeSearchParams.premiumFilters.forEach { premiumFilter ->
                SearchResultPremiumFilterItemBinding.inflate(layoutInflater, null, false).apply {
                    viewRelatedWordText.text = premiumFilter.title
                    container.addView(root)
                }
            }
        }
    }

    /**
     * Splits on single spaces and drops empty pieces, so runs of spaces collapse. For example, "
     * #tofu  salad" becomes "#tofu salad" with "#tofu" in bold, while a lone "#" stays plain
     * because the word must be longer than one character.
     */
    private fun prepareSearchKeywordWithBoldHashtag(query: String): SpannedString {
        val words = query.trim().split(" ").filter { it.isNotEmpty() }
        return buildSpannedString {
            // \uff03 for full size '#'
            words.forEachIndexed { index, word ->
                when {
                    (word.startsWith("#") || word.startsWith("\uff03")) && word.length > 1 ->
                        append(word, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    else -> append(word)
                }
                // A separator goes only between words, so the result has no trailing space.
                if (index < words.size - 1) {
                    append(" ")
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchResultContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is notified while the binding still exists; the action bar background set
        // to white in onViewCreated is then restored.
        presenter.onDestroyView()
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.appbar_background))
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_recipe_refine_search -> {
                startSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Paired with onStart and onResume, which remove the elevation while this screen is visible.
     */
    override fun onPause() {
        super.onPause()
        mainActionbarContainer?.resetActionbarElevation()
    }

    /**
     * Keeps the shared recipe search menu item hidden, since this screen shows its own keyword box
     * in the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.also {
            it.setRecipeSearchItemVisible(menu, false, false)
        }
    }

    override fun onStart() {
        super.onStart()
        mainActionbarContainer?.removeActionbarElevation()
    }

    override fun onResume() {
        super.onResume()
        mainActionbarContainer?.removeActionbarElevation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the keyword box does not
        // appear.
        setHasOptionsMenu(true)
        KeyboardManager.hide(requireActivity(), view)

        // Change background color for action bar
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.white)))
        // Clearing the title leaves the action bar to the keyword action view.
        setupSearchBar()
        setupAdContainer()

        // checkNotNull makes a null emission throw instead of being treated as hidden.
        viewModel.isShownProgress.observe(viewLifecycleOwner) { isShownProgress ->
            if (checkNotNull(isShownProgress)) showProgress() else hideProgress()
        }

        viewModel.headerAdView.observe(viewLifecycleOwner) { adView ->
            if (adView == null) removeHeaderAd() else renderHeaderAd(adView)
        }

        // Initial status request; the presenter answers through renderUserStatus or
        // renderUserStatusError, and either one builds the tabs.
        presenter.onFetchUserStatusRequested(LocalDateTime.now())

        if (withFreeTrialPushIfNeeded) {
            presenter.onPushLaunchFromWebPushTypeRequested(LocalDateTime.now())
        }

        // Re-fetches the status whenever the account's user changes, so tab fragments and page
        // size follow the user's premium state. The collection is tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest {
                presenter.onFetchUserStatusRequested(LocalDateTime.now())
            }
        }
    }

    private fun setupAdContainer() {
        // Clicks on the header ad go to the presenter, and loading its click-through URL reuses
        // the same progress overlay that the ViewModel drives.
        binding.searchHeaderAdContainer.eventListener = object : AdContainerLayout.AdContainerEventListener() {
            override fun onOpenBrowserRequested(isInAppBrowser: Boolean, clickUrl: String) {
                presenter.onNavigateBrowserForAdRequested(isInAppBrowser, clickUrl)
            }

            override fun onCTUrlLoadStarted() {
                showProgress()
            }

            override fun onCTUrlLoadFinished() {
                hideProgress()
            }
        }
    }

    private fun removeHeaderAd() {
        binding.searchHeaderAdContainer.apply {
            // Views are removed before hiding the container, so a later renderHeaderAd starts from
            // an empty container.
            removeAllViewsInLayout()
            visibility = View.GONE
        }
    }

    private fun renderHeaderAd(adView: AdView) {
        binding.searchHeaderAdContainer.apply {
            setAdView(adView)
            visibility = View.VISIBLE
        }
    }

    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressContainerLayout.visibility = View.GONE
    }

    private fun setupSearchBar() {
        supportActionBar?.title = null
    }

    /**
     * The page size is 20 for premium users and 10 otherwise, taken from the cached user at the
     * time each tab fragment is created.
     */
    private fun createRecipeSearchParameter(): SearchResultContract.RecipeSearchParameter {
        return SearchResultContract.RecipeSearchParameter(
            recipeSearch.recipeSearchParams,
            if (torveraAccount.cachedUser.isPremiumUser()) 20 else 10,
            true
        )
    }

    /**
     * Unregistering first keeps a single active callback across re-renders.
     */
    private fun setupPageChangeCallback(userStatus: UserStatus) {
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The callback captures the status of the render that created it; a later render
                // replaces it with one carrying the new status.
                updateTabInfo(position = position, userStatus = userStatus)
            }
        }
        pageChangeCallback = callback
        binding.viewPager.registerOnPageChangeCallback(callback)
    }

    private fun trackTabPv() {
        // Uses the pager's current page, not a passed position, and returns silently if that index
        // is outside the tab list.
        val currentTabContent = tabs.getOrNull(binding.viewPager.currentItem) ?: return

        val pvLogParameters = JsonObject().apply {
            addProperty("keyword", recipeSearch.recipeSearchParams.keyword.value)
            addProperty("exception_keyword", recipeSearch.recipeSearchParams.excludedKeyword.getValueWithoutEmpty())
            // The referrer and search_type properties are added only when present, and
            // popularity_order only on the Popularity tab.
            if (openedFrom != null) addProperty("referrer", openedFrom)
            if (manualInputKeyword) addProperty("search_type", "android_app_form")
            if (currentTabContent == SagasuSearchResultsTabContent.Popularity) {
                addProperty("popularity_order", true)
            }
        }
        // Goes through the override below, which drops the log when the keyword is null or empty.
        sendPvLog(pvLogParameters)
    }

    private fun updateTabInfo(position: Int, userStatus: UserStatus) {
        // tracking
        trackTabPv()

        // refresh Appbar
        val tab = tabs[position]
        // For non-premium users the Popularity tab shows a recommendation fragment, and the app
        // bar is collapsed with animation. Other tabs leave the app bar as it is.
        if (tab == SagasuSearchResultsTabContent.Popularity && userStatus != UserStatus.Ps) {
            binding.apply {
                appBarSearchResult.setExpanded(false, true)
            }
        }
    }

    /**
     * Logs the tap on the search box, then navigates with the current tab so the new search opens
     * on the same tab.
     */
    private fun startSearch() {
        send(SagasuLog.tapSearchBox(SagasuToolbarScreenType.RECIPE_SEARCH_RESULTS.screenType))

        val tabIndex = binding.viewPager.currentItem
        presenter.onNavigateRecipeSearchRequested(createSearchCondition(tabIndex))
    }

    private fun createSearchCondition(tabIndex: Int): DestinationParams.RecipeSearch {
        // Indexing throws if the pager's current item is outside the tab list.
        val selectedTab = tabs[tabIndex]

        return recipeSearch.copy(
            initialTabContent = selectedTab,
        )
    }

    /**
     * Logs with a null or empty keyword are dropped; everything else is passed to the base
     * implementation.
     */
    override fun sendPvLog(pvLogParameters: JsonObject?) {
        when {
            pvLogParameters == null -> return
            pvLogParameters["keyword"]?.asString.isNullOrEmpty() -> return
        }
        super.sendPvLog(pvLogParameters)
    }

    override fun shouldExcludePvLogForLifecycle(): Boolean = true

    override fun renderUserStatus(userStatus: UserStatus, initialShowTab: SagasuSearchResultsTabContent) {
        // A null position on later renders leaves the pager on its current page. Otherwise the
        // page comes from the caller's requested tab, or from the presenter's choice when none was
        // requested.
        val focusTabPosition = when {
            ::adapter.isInitialized -> null
            initialShowTabContentArgs != null -> tabs.indexOf(requireNotNull(initialShowTabContentArgs))
            else -> tabs.indexOf(initialShowTab)
        }

        // Rendering waits until the view lifecycle has reached at least CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            renderUserStatus(userStatus, focusTabPosition)
        }
    }

    override fun renderUserStatusError(throwable: Throwable) {
        // When fetching the status fails, the user is treated as non-premium and the Date tab is
        // the default.
        val focusTabPosition = when {
            ::adapter.isInitialized -> null
            initialShowTabContentArgs != null -> tabs.indexOf(requireNotNull(initialShowTabContentArgs))
            else -> tabs.indexOf(SagasuSearchResultsTabContent.Date)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            renderUserStatus(UserStatus.NonPs, focusTabPosition)
        }
    }

    private fun renderUserStatus(userStatus: UserStatus, currentTabItem: Int?) {
        // A new adapter means new tab fragments, built for the new status and page size.
        adapter = SearchResultFragmentStateAdapter(this@SearchResultContainerFragment, userStatus)

        with(binding.viewPager) {
            this.adapter = this@SearchResultContainerFragment.adapter
            // Keeps every other tab alive off screen; with two tabs the limit is 1.
            offscreenPageLimit = this@SearchResultContainerFragment.adapter.itemCount - 1
        }

        if (currentTabItem != null) {
            // The callback is registered before any setCurrentItem call, so the jump triggers
            // onPageSelected and therefore logging.
            setupPageChangeCallback(userStatus)
            // The pager is assumed to fire no page selection for the page it already shows, so
            // logging and the app bar update run directly in that case.
            if (currentTabItem == binding.viewPager.currentItem) {
                updateTabInfo(position = currentTabItem, userStatus = userStatus)
            } else {
                binding.viewPager.setCurrentItem(currentTabItem, false)
            }
        } else {
            setupPageChangeCallback(userStatus)
        }

        tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            // Reselecting a tab forwards to whichever supported tab fragment is resumed, which is
            // the visible page. If none is resumed, nothing happens.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.also {
                    val fragment = childFragmentManager.fragments.firstOrNull {
                        (it is SearchResultDateFragment || it is SearchResultPopularFragment || it is SearchResultPsRecommendationFragment) && it.isResumed
                    } ?: return
                    when (fragment) {
                        is SearchResultDateFragment -> fragment.onTabSelected()
                        is SearchResultPopularFragment -> fragment.onTabSelected()
                        is SearchResultPsRecommendationFragment -> fragment.onTabSelected()
                    }
                }
            }
        }
        tabSelectedListener?.let { binding.tabLayout.addOnTabSelectedListener(it) }

        // The old mediator is detached before a new one is attached to the same TabLayout and
        // pager. Titles come from the tab list, and icons are set only when the tab defines one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabContent = tabs[position]
            tab.setText(tabContent.title(requireContext()))
            tabContent.iconImageRes?.let { iconImageRes ->
                tab.setIcon(iconImageRes)
            }
        }.also { it.attach() }
    }

    /**
     * Reads the outer fragment's tabs and createRecipeSearchParameter. The Popularity slot is
     * filled by the ranking fragment for premium users and by a recommendation fragment otherwise.
     */
    inner class SearchResultFragmentStateAdapter(fragment: Fragment, private val userStatus: UserStatus) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            val tab = tabs[position]
            return when (tab) {
                is SagasuSearchResultsTabContent.Date -> SearchResultDateFragment.newInstance(createRecipeSearchParameter())
                is SagasuSearchResultsTabContent.Popularity -> {
                    when (userStatus) {
                        is UserStatus.Ps -> SearchResultPopularFragment.newInstance(createRecipeSearchParameter())
                        is UserStatus.NonPs -> SearchResultPsRecommendationFragment.newInstance(createRecipeSearchParameter())
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }
    }

    override fun renderFreeTrialNotification(content: PushLaunchFromWebContent) {
        // The open and arrived log keys embed the content's identifierForLog.
        PushLaunchFromWebNotificationCreator.notify(
            appLaunchIntentFactory,
            requireContext(),
            content,
            KombuLogger.KombuContext(
                KombuLogger.KombuContext.ReferenceSource.SearchResultContainer(KombuLogger.KombuContext.ReferenceSource.SearchResultContainer.Position.PUSH_LAUNCH_FROM_WEB),
                KombuLogger.KombuContext.AppealLabel.PushLaunchFromWeb
            ),
            "ps.android.search_result.push_launch_from_web_${content.identifierForLog}.open",
            "ps.android.search_result.push_launch_from_web_${content.identifierForLog}.arrived",
            serverSettings
        )
        // Records the time only after the notification call returns; the matching render callbacks
        // below ignore both outcomes.
        presenter.onSetPushLaunchFromWebLastPushedTimeRequested(Instant.now())
    }

    /**
     * Failures of the push check are ignored, leaving the screen unchanged.
     */
    override fun renderFreeTrialNotificationError(throwable: Throwable) {
        //no-op
    }

    override fun renderSetPushLaunchFromWebLastPushedTime() {
        //no-op
    }

    override fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable) {
        //no-op
    }

    /**
     * Bundled under the "arguments" key by each factory and read back through savedArguments.
     */
    @Parcelize
    data class Arguments(
        val recipeSearch: DestinationParams.RecipeSearch,
        val manualInputKeyword: Boolean,
        val withFreeTrialPushIfNeeded: Boolean,
        val openedFrom: String?
    ) : Parcelable
}
