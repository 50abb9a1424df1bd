/*
 * Hosts a search results screen: a ViewPager2 of tab pages, a Compose search bar and, when keyword
 * settings are off, a controller that shows or hides the tab strip and footer. The view model is
 * created with the navigation arguments' query parameters, and user actions reach it as
 * SearchIntent values. Its tabsStateFlow drives renderTabs and setupTabs, and its searchStateFlow
 * drives handleSearchState. Child fragments are wired in as they attach and call back through the
 * SearchTabListener methods. Page-change tracking is registered only between onResume and onPause.
 */
package com.torvera.android.search.tab.results

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchResultsDestination
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentSearchResultsHostBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import designsystem.SearchScaffold
import featureflags.Feature
import featureflags.FeatureFlags as FeatureToggles
import filters.FilterViewModel
import keywordsettings.KeywordSettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections
import navigation.SearchNavigationDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import searchbar.SearchBar
import searchresults.SearchChildFragment
import searchresults.SearchPagerAdapter
import searchresults.SearchResultsHostArgs
import searchresults.SearchResultsViewDelegate
import searchresults.SearchResultsViewModel
import searchresults.SearchTabListener
import searchstate.SearchIntent
import searchstate.SearchState
import searchstate.SearchTabType
import searchstate.TabsState
import ui.setNavigation as setupNavigation
import viewbinding.viewBinding

class SearchResultsHostFragment : Fragment(R.layout.fragment_search_results_host), SearchTabListener {

    /**
     * The block passed to viewBinding detaches the tab mediator, clears the pager adapter and
     * drops the tab controller, so each new view starts from the state that onViewCreated and
     * setupTabs rebuild.
     */
    private val binding:

        FragmentSearchResultsHostBinding by viewBinding(FragmentSearchResultsHostBinding::bind) {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager.adapter = null
        tabController = null
    }

    /**
     * Replaced each time setupTabs runs; it stays null while no loaded state has more than one
     * tab.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Only created when shouldShowTabs() is false, so every call through it is a no-op while
     * keyword settings are enabled.
     */
    private var tabController:

        TabVisibilityController? = null

    private val argsLazy: SearchResultsHostArgs by navArgs()

    /**
     * Added in onAttach and removed in onDetach, so child fragments attached in between are passed
     * to attachChildFragment.
     */
    private val attachListener =
        FragmentOnAttachListener { fragmentManager, childFragment ->
            attachChildFragment(fragmentManager, childFragment)
        }

    private val filterViewModelLazy: FilterViewModel by viewModel()

    /**
     * The view model is built with the query parameters from the navigation arguments.
     */
    private val searchViewModelLazy: SearchResultsViewModel by viewModel {
        parametersOf(argsLazy.queryParams)
    }

    private val searchViewModel: SearchResultsViewModel
        get() = searchViewModelLazy

    private val filterViewModel: FilterViewModel
        get() = filterViewModelLazy

    /**
     * Sends each selected position to the view model first and then to the tab controller, if
     * there is one.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            searchViewModel.onIntent(SearchIntent.TabSelected(position))
            tabController?.onPageSelected(position)
        }
    }

    private val featureTogglesLazy: FeatureToggles by inject()

    private val keywordSettingsLazy: KeywordSettingsViewModel by inject()

    private val featureToggles: FeatureToggles
        get() = featureTogglesLazy

    private val keywordSettings: KeywordSettingsViewModel
        get() = keywordSettingsLazy

    /**
     * Created once per fragment instance and kept across view recreations; only the pager's
     * reference to it is cleared with the binding.
     */
    private val pagerAdapterLazy: SearchPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchPagerAdapter(this)
    }

    private val pagerAdapter: SearchPagerAdapter
        get() = pagerAdapterLazy

    /**
     * Read from the feature flags on each access, so the value in use is the one at the time of
     * the call.
     */
    private val isSearchFiltersEnabled: Boolean
        get() = featureToggles.isEnabled(Feature.SEARCH_FILTERS)

    private val isKeywordsInQueryEnabled: Boolean
        get() = featureToggles.isEnabled(Feature.INCLUDE_EXCLUDE_KEYWORDS_IN_QUERY)

    private fun shouldShowTabs(): Boolean = keywordSettings.isEnabled()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        childFragmentManager.addFragmentOnAttachListener(attachListener)
    }

    override fun onDetach() {
        super.onDetach()
        childFragmentManager.removeFragmentOnAttachListener(attachListener)
    }

    /**
     * Releases the tab controller and stops page tracking; onResume registers the callback again,
     * so pages selected while paused are not reported.
     */
    override fun onPause() {
        super.onPause()
        tabController?.release()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * The back callback is tied to the view lifecycle and is enabled from the start, so while this
     * view exists back presses that reach it pop the back stack instead of using the default
     * handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
        setupToolbar()
        setupComposeToolbar()
        binding.viewPager.apply {
            // With state saving off, the pager does not restore its own page; the page is chosen
            // again by showTabs or hideTabs when tabs are rendered.
            isSaveEnabled = false
            // Keeps one page on each side of the current one alive off screen.
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }
        SearchResultsViewDelegate(
            binding,
            viewLifecycleOwner,
            searchViewModel.tabsLoadingFlow,
            searchViewModel.searchEventFlow,
            searchViewModel
        )
        // Tab visibility changes from the controller are turned into TabsShown and TabsHidden
        // intents while the view is at least started.
        if (!shouldShowTabs()) {
            tabController = TabVisibilityController(
                tabLayout = binding.searchTabLayout,
                divider = binding.searchTabDivider
            ).apply {
                lifecycleScope.launch {
                    visibleFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { visible ->
                            if (visible) {
                                searchViewModel.onIntent(SearchIntent.TabsShown)
                            } else {
                                searchViewModel.onIntent(SearchIntent.TabsHidden)
                            }
                        }
                }
            }
        }
        lifecycleScope.launch {
            searchViewModel.tabsStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::renderTabs)
        }
        lifecycleScope.launch {
            searchViewModel.searchStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::handleSearchState)
        }
        // Sets the footer's first visibility from the first value of selectedTabFlow; this does
        // nothing when no controller was created.
        viewLifecycleOwner.lifecycleScope.launch {
            tabController?.let { controller ->
                controller.setFooterVisible(searchViewModel.selectedTabFlow().first())
            }
        }
        // Sent after the collectors above are launched.
        searchViewModel.onIntent(SearchIntent.ViewCreated)
    }

    /**
     * Events from pages other than the current one are ignored: with page 0 showing, a report for
     * a tab whose index is 1 changes nothing. Otherwise the footer is shown once the first item
     * scrolls out of view.
     */
    override fun onTabFirstItemVisibilityChanged(tabType: SearchTabType, isFirstItemVisible: Boolean) {
        if (binding.viewPager.currentItem != tabType.index) return
        tabController?.setFooterVisible(!isFirstItemVisible)
    }

    override fun onTabSelected(tabType: SearchTabType) {
        if (binding.viewPager.currentItem != tabType.index) return
        tabController?.setFooterVisible(true)
    }

    override fun onSearchQueryChanged(queryParams: SearchQueryParams) {
        searchViewModel.onIntent(SearchIntent.QueryChanged(queryParams))
    }

    override fun showTabsFromParent() {
        showTabs()
    }

    /**
     * Opens a new results destination whose parameters are built from the query alone.
     */
    private fun searchForQuery(query: String) {
        val direction = RecipeNavigationDirections.toSearchResults(SearchQueryParams(query = query))
        findNavController().navigate(direction)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Hidden hides the footer through the controller, Filters hands its parameters to the filter
     * view model, and Navigate opens the recipe with the given id.
     */
    private fun handleSearchState(state: SearchState) {
        when (state) {
            SearchState.Hidden -> tabController?.hideFooter()
            is SearchState.Filters -> filterViewModel.showFilters(state.params)
            is SearchState.Navigate -> {
                val direction = RecipeNavigationDirections.toRecipe(state.recipeId)
                findNavController().navigate(direction)
            }
        }
    }

    private fun setupToolbar() {
        binding.searchTabToolbar.setupNavigation {
            onToolbarNavigate()
        }
    }

    /**
     * Goes through the back dispatcher, so the callback registered in onViewCreated handles it
     * when that callback is the topmost enabled one.
     */
    private fun onToolbarNavigate() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The classic toolbar stays in the layout but hidden; the Compose toolbar is shown instead,
     * and its composition is disposed when the view tree's lifecycle is destroyed.
     */
    private fun setupComposeToolbar() {
        binding.searchTabToolbar.isVisible = false
        binding.searchTabComposeToolbar.isVisible = true

        binding.searchTabComposeToolbar.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val queryParams = searchViewModel.queryParams.collectAsStateWithLifecycle()
                val params = queryParams.value
                // With the keywords-in-query flag on, the indicator shows only if selectedCount is
                // above zero; for example, 2 selected filters shows it and 0 hides it. With the
                // flag off, hasSelection decides.
                val showFiltersIndicator =
                    if (isKeywordsInQueryEnabled) params.filters.selectedCount > 0 else params.filters.hasSelection
                SearchScaffold {
                    SearchBar(
                        query = params.query,
                        showFiltersIndicator = showFiltersIndicator,
                        showSearchFilters = isSearchFiltersEnabled,
                        onQueryChanged = { searchForQuery(it.trim()) },
                        onBackPressed = { navigateBack() },
                        onSearchClicked = {
                            val direction = SearchNavigationDirections.toSearchFilters(params.query, params.filters)
                            findNavController().navigate(direction)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    /**
     * The title and adapter are updated for every loaded state; the tab strip is only set up when
     * there is more than one tab, so a single-tab state leaves any earlier mediator in place.
     */
    private fun renderTabs(state: TabsState.Loaded) {
        val hasMultipleTabs = state.tabs.size > 1
        binding.searchTitleLayout.searchTitle.text = state.title.text

        pagerAdapter.update(
            tabs = state.tabs,
            title = state.title,
            selectedTab = state.selected
        )
        filterViewModel.onTabsUpdated(state.title)

        if (hasMultipleTabs) {
            setupTabs(state)
        }
    }

    private fun setupTabs(state: TabsState.Loaded) {
        // Detaching the old mediator first means only one mediator links the TabLayout and pager
        // at a time.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.searchTabLayout, binding.viewPager) { tab, position ->
            configureTab(state, tab, position)
        }.also { it.attach() }

        // A POPULAR destination moves to page 1 and shows the tabs; any other destination moves to
        // page 0.
        val selectedDestination =
            filterViewModel.resolveDestination(state.selected, argsLazy.queryParams.resultsDestination)
        if (selectedDestination == SearchResultsDestination.POPULAR) {
            showTabs()
        } else {
            hideTabs()
        }
    }

    /**
     * Inflates a new custom view for each tab without attaching it to the TabLayout, and shows the
     * badge only on the tab whose index is 1.
     */
    private fun configureTab(state: TabsState.Loaded, tab: TabLayout.Tab, position: Int) {
        val tabItem = state.tabs[position]
        val tabView = LayoutInflater.from(binding.searchTabLayout.context)
            .inflate(R.layout.layout_custom_tab, binding.searchTabLayout, false)

        tabView.findViewById<TextView>(R.id.tab_title).text = tabItem.label
        if (tabItem.index == 1) {
            tabView.findViewById<ImageView>(R.id.tab_badge).isVisible = true
        }
        tab.customView = tabView
    }

    /**
     * Jumps to page 1 without animation and shows both the tab layout and its divider.
     */
    private fun showTabs() {
        binding.viewPager.setCurrentItem(1, false)
        binding.searchTabLayout.isVisible = true
        binding.searchTabDivider.isVisible = true
    }

    /**
     * Only moves to page 0 without animation; it leaves the visibility of the tab layout and
     * divider unchanged.
     */
    private fun hideTabs() {
        binding.viewPager.setCurrentItem(0, false)
    }

    // Child fragments that report scrolling and query changes get this fragment as their listener.
    private fun attachChildFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // Fragments of any other type are ignored.
        when (childFragment) {
            is SearchChildFragment -> childFragment.attachTo(this)
        }
    }
}
