/*
 * Hosts the search home tab. It shows the view model's state through view-based loading and error
 * views and Compose content, and it turns the view model's one-shot events into navigation.
 * onViewCreated starts two collectors, one for view states and one for events, and both run only
 * while the view is at least STARTED; it then installs the Compose content. openSearchResults and
 * openSearchHistory change the search graph's start destination, which shapes the back stack for
 * later navigation. onResume reads the query parameters from the fragment arguments, may navigate
 * up, and then reports them to the view model.
 */
package com.torvera.android.search.tab.home

import activitytab.ActivityNavigation
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.LoginLogEventRef
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentSearchHomeBinding
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import paywall.PaywallNavigator
import com.torvera.android.activities.account.TorveraAccount as KeywordSettingsViewModel
import searchcontent.SearchHomeContent
import searchhome.SearchHomeTopBar
import searchhome.SearchHomeViewModel
import searchhome.SearchQueryStore
import searchhomestate.SearchHomeAction
import searchhomestate.SearchHomeEvent
import searchhomestate.SearchHomeViewState
import searchtab.Navigator
import searchtabevent.SearchBarClicked
import androidx.compose.material3.MaterialTheme as YaTheme
import urlresolver.UrlRequest
import urlresolver.UrlResolver
import viewbinding.viewBinding

/**
 * Uses the fragment_search_home layout; the view-based and Compose parts below are children of
 * that layout, reached through binding.
 */
class SearchHomeFragment : Fragment(R.layout.fragment_search_home) {

    /**
     * Bound to the fragment's view, so it can only be read between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentSearchHomeBinding::bind)

    private val viewModel: SearchHomeViewModel by viewModel()

    /**
     * Each dependency below is fetched from Koin on its first read, not when the fragment is
     * constructed.
     */
    private val navigator: Navigator by lazy { get() }

    private val currentUserRepository: CurrentUserRepository by lazy { get() }

    private val premiumChecker: KeywordSettingsViewModel by lazy { get() }

    private val analyticsTracker: AnalyticsTracker by lazy { get() }

    private val paywallRouter: PaywallNavigator by lazy { get() }

    private val urlResolver: UrlResolver by lazy { get() }

    /**
     * Built from the fragment's arguments when first read, so the arguments must be present by
     * then.
     */
    private val searchQueryStore: SearchQueryStore by navArgs()

    /**
     * Queries premiumChecker on every read instead of caching, so each caller sees the current
     * premium status.
     */
    private val isPremium: Boolean get() = premiumChecker.isPremium()

    /**
     * The cast fails if the controller's graph has no searchNavGraph node or if that node is not a
     * NavGraph.
     */
    private fun searchNavGraph(): NavGraph =
        findNavController().graph.findNode(R.id.searchNavGraph) as NavGraph

    private fun navigateToHome() {
        findNavController().navigate(RecipeNavigation.toHome())
    }

    private fun navigateToRecipeSearch() {
        findNavController().navigate(RecipeNavigation.toRecipeSearch())
    }

    private fun navigateToSearchSettings() {
        findNavController().navigate(RecipeNavigation.toSearchSettings())
    }

    private fun navigateToProfile() {
        findNavController().navigate(RecipeNavigation.toProfile())
    }

    /**
     * Has three outcomes: a premium, registered user gets a web view of url; a premium user who is
     * absent or unregistered goes to login tagged SEARCH_TAB; a non-premium user gets the teaser
     * paywall with Via.SEARCH_TAB and SubscriptionSource.NONE.
     */
    private fun openUrlOrPaywall(url: String) {
        if (premiumChecker.isPremium()) {
            val user = currentUserRepository.getCurrentUser()
            if (user != null && user.isRegistered()) {
                findNavController().navigate(
                    RecipeNavigation.toWebView(url)
                )
            } else {
                findNavController().navigate(
                    RecipeNavigation.toLogin(
                        LoggingContext(loginEventRef = LoginLogEventRef.SEARCH_TAB)
                    )
                )
            }
        } else {
            findNavController().navigate(
                paywallRouter(
                    findMethod = FindMethod.SEARCH_TAB,
                    via = Via.SEARCH_TAB,
                    subscriptionSource = SubscriptionSource.NONE,
                    canUsePcItemId = "",
                    paywallContent = PaywallContent.TEASER
                )
            )
        }
    }

    /**
     * Builds the same teaser paywall as the non-premium branch of openUrlOrPaywall, but the caller
     * supplies via and the subscription source.
     */
    private fun showPaywall(via: Via, subscriptionSource: SubscriptionSource) {
        findNavController().navigate(
            paywallRouter(
                findMethod = FindMethod.SEARCH_TAB,
                via = via,
                subscriptionSource = subscriptionSource,
                canUsePcItemId = "",
                paywallContent = PaywallContent.TEASER
            )
        )
    }

    /**
     * Packs the recipe and its tracking fields into one RecipeViewBundle for the recipe view
     * destination.
     */
    private fun openRecipeView(
        recipeId: RecipeId,
        recipe: Recipe,
        findMethod: FindMethod,
        via: Via
    ) {
        findNavController().navigate(
            RecipeNavigation.toRecipeView(
                RecipeViewBundle(
                    recipeId = recipeId,
                    recipe = recipe,
                    findMethod = findMethod,
                    via = via
                )
            )
        )
    }

    private fun openSearchResults(queryParams: SearchQueryParams) {
        // The search graph starts at the opened screen, so navigating up leaves the search tab
        searchNavGraph().setStartDestination(R.id.searchResultsFragment)
        findNavController().navigate(RecipeNavigation.toSearchResults(queryParams))
    }

    private fun openSearchHistory() {
        // Changes the start destination in the same way as openSearchResults, so navigating up
        // from history also leaves the search tab.
        searchNavGraph().setStartDestination(R.id.searchHistoryFragment)
        findNavController().navigate(
            RecipeNavigation.toSearchHistory()
        )
    }

    /**
     * The when is the function's value and has no else branch, so every SearchHomeEvent type needs
     * a branch here. ShowPaywall always passes CTA_PREMIUM_SEARCH as its source.
     */
    private fun dispatchEvent(event: SearchHomeEvent) = when (event) {
        SearchHomeEvent.NavigateToHome -> navigateToHome()
        SearchHomeEvent.NavigateToRecipeSearch -> navigateToRecipeSearch()
        SearchHomeEvent.NavigateToSearchSettings -> navigateToSearchSettings()
        is SearchHomeEvent.OpenRecipeView -> openRecipeView(
            recipeId = event.recipeId,
            recipe = event.recipe,
            findMethod = event.findMethod,
            via = event.via
        )
        is SearchHomeEvent.ShowPaywall -> showPaywall(event.via, SubscriptionSource.CTA_PREMIUM_SEARCH)
        SearchHomeEvent.NavigateToProfile -> navigateToProfile()
        is SearchHomeEvent.OpenSearchResults -> openSearchResults(event.queryParams)
        SearchHomeEvent.OpenSearchHistory -> openSearchHistory()
        is SearchHomeEvent.OpenUrlOrPaywall -> openUrlOrPaywall(event.url)
        is SearchHomeEvent.OpenProfile -> {
            // The profile URL is resolved from the event user's id, and it opens in a web view
            // whose logging context records SEARCH_TAB as the find method.
            val url = urlResolver(UrlRequest.Profile(event.user.id))
            findNavController().navigate(
                RecipeNavigation.toWebViewWithLoggingContext(
                    url,
                    LoggingContext(findMethod = FindMethod.SEARCH_TAB)
                )
            )
        }
        is SearchHomeEvent.OpenStaticUrl -> findNavController().navigate(
            RecipeNavigation.toWebView(
                urlResolver(UrlRequest.SearchSettings)
            )
        )
    }

    /**
     * Only the loading and error views are toggled here; for Content both are hidden, and
     * ViewStateContent draws the content in Compose.
     */
    private fun renderViewState(viewState: SearchHomeViewState) {
        binding.loadingStateView.isVisible = viewState is SearchHomeViewState.Loading
        binding.errorStateView.isVisible = viewState is SearchHomeViewState.Error
    }

    private fun setupUI() {
        binding.composeView.setContent {
            YaTheme {
                ViewStateContent()
            }
        }

        // The retry button on the error view is reported to the view model as an action; this code
        // does not reload anything itself.
        binding.errorStateView.setCallToActionButtonOnClickListener {
            viewModel.dispatch(SearchHomeAction.CallToActionClicked)
        }

        // Hides the view-based top bar and shows the Compose top bar in its place.
        binding.searchHomeTopBar.isVisible = false
        binding.searchHomeTopBarComposeView.isVisible = true
        binding.searchHomeTopBarComposeView.setContent {
            YaTheme {
                TopBarContent()
            }
        }
    }

    @Composable
    private fun TopBarContent() {
        // Starts as null until the repository emits, so the top bar first renders with no user.
        val currentUser by currentUserRepository.observeCurrentUser()
            .collectAsState(initial = null)
        val topBarState by analyticsTracker.observeState().collectAsStateWithLifecycle()
        SearchHomeTopBar(
            user = currentUser,
            isPremium = isPremium,
            logId = topBarState.logId(),
            onSearchBarClick = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in a coroutine because emit can suspend; it uses the view's lifecycle
                    // scope, so it is cancelled when the view is destroyed.
                    navigator.searchTabEvents().emit(SearchBarClicked)
                }
            },
            onHistoryClick = ::openSearchHistory,
            onAccountClick = {
                if (currentUserRepository.isNotPremium()) {
                    // A user for whom isNotPremium returns true is sent to login tagged
                    // SEARCH_TAB; any other user goes to the activity screen with the
                    // ACTIVITY_ICON via.
                    findNavController().navigate(
                        RecipeNavigation.toLogin(
                            LoggingContext(
                                loginEventRef = LoginLogEventRef.SEARCH_TAB
                            )
                        )
                    )
                } else {
                    findNavController().navigate(
                        ActivityNavigation.toActivity(LoggingContext(findMethod = FindMethod.SEARCH_TAB, via = Via.ACTIVITY_ICON))
                    )
                }
            }
        )
    }

    @Composable
    private fun ViewStateContent() {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Keyed on viewState, so the cast is redone only when the state changes; a Loading or
        // Error state gives null, and nothing is drawn.
        val contentState = remember(viewState) { viewState as? SearchHomeViewState.Content }
        if (contentState == null) return
        SearchHomeContent(
            content = contentState.content,
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector is launched in the fragment's scope but gated on the view lifecycle, so
        // collection pauses below STARTED and resumes above it.
        val viewStates = viewModel.viewState
        val minActiveState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect {
                renderViewState(it)
            }
        }

        // Events are routed to dispatchEvent, which calls findNavController, so events are handled
        // only while a view exists.
        val events = viewModel.events
        lifecycleScope.launch {
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState).collect {
                dispatchEvent(it)
            }
        }

        // Called after both collectors are launched; it installs the Compose content and the error
        // button listener.
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // With no stored parameters nothing happens; when they report shouldNavigateUp, the
        // fragment pops itself before the view model is told.
        searchQueryStore.currentParams()?.let {
            if (it.shouldNavigateUp()) {
                findNavController().navigateUp()
            }
        }
        // currentParams is read again, so the view model gets null when there are no parameters,
        // and otherwise the true or false value of shouldNavigateUp.
        viewModel.dispatch(SearchHomeAction.SearchParamsChanged(searchQueryStore.currentParams()?.shouldNavigateUp()))
    }
}
