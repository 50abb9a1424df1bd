/*
 * Shows recipe search suggestions beneath a Compose search bar, passing user input to
 * SearchTabSuggestionsViewModel as events and reacting to three of its flows. The state flow fills
 * the list adapter. One-shot events lead to navigation or a delete-confirmation dialog. The hint
 * text goes to the XML edit text. Each flow is collected only while the view lifecycle is at least
 * STARTED. Filter choices come back through the fragment-result key "Request.Search.Filters", and
 * the search bar submits the navigation-argument query when it first enters composition, giving
 * the view model its starting query.
 */
package com.torvera.android.search.tab.suggestions

import adapter.SearchSuggestionsAdapter
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchSuggestionItem
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentSuggestionsRecipesBinding
import com.torvera.android.search.filters.SearchFiltersFragment
import com.torvera.android.ui.views.recyclerview.StableLinearLayoutManager
import designsystem.SearchTabScaffold
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import events.SearchTabSuggestionsEvent
import events.SearchTabSuggestionsOneShotEvent
import extensions.hideKeyboard
import extensions.resolveText
import extensions.setUpNavigation
import featureflags.Feature
import featureflags.FeatureFlags
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import searchbar.SearchBarContent
import suggestions.SearchTabSuggestionsFragmentArgs
import suggestions.SearchTabSuggestionsViewModel
import viewbinding.viewBinding

class SearchTabSuggestionsFragment : Fragment(R.layout.fragment_suggestions_recipes) {

    /**
     * The cleanup block removes the adapter from the RecyclerView. The adapter is a fragment-level
     * property that outlives each view, and setupRecyclerView attaches it again on the next
     * onViewCreated.
     */
    private val binding by viewBinding(FragmentSuggestionsRecipesBinding::bind) {
        recipeSuggestionsRecyclerView.adapter = null
    }

    private val navArgs: SearchTabSuggestionsFragmentArgs by navArgs()
    private val featureToggles: FeatureFlags by inject()

    private val filtersViewModel: SearchTabSuggestionsViewModel by viewModel<SearchTabSuggestionsViewModel>()

    /**
     * Both flag getters query FeatureFlags on every access, so they are never cached.
     */
    private val includeExcludeKeywordsEnabled: Boolean
        get() = featureToggles.isEnabled(Feature.INCLUDE_EXCLUDE_KEYWORDS_IN_QUERY)
    private val searchFiltersEnabled: Boolean
        get() = featureToggles.isEnabled(Feature.SEARCH_FILTERS)

    /**
     * Resolved lazily once per fragment instance, with the fragment passed as the injection
     * parameter, so the same adapter serves every recreated view.
     */
    private val suggestionsAdapter: SearchSuggestionsAdapter by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViews()

        // These coroutines run in the fragment's lifecycleScope but pause below STARTED on the
        // view lifecycle. Emissions are therefore not applied while the view is stopped.
        lifecycleScope.launch {
            filtersViewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    dispatchSuggestions(state.suggestions)
                }
        }

        lifecycleScope.launch {
            filtersViewModel.oneShotEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { oneShotEffect ->
                    dispatchOneShotEffect(oneShotEffect)
                }
        }

        // This sets the hint on the XML edit text. The Compose SearchBar collects the same flow on
        // its own for its hint.
        lifecycleScope.launch {
            filtersViewModel.searchHint
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { placeholder ->
                    binding.searchQueryContainer.searchQueryEditText.hint = requireContext().resolveText(placeholder)
                }
        }

        setupRecyclerView()

        // A result posted under this key is unpacked by SearchFiltersFragment.extractSearchFilters
        // and forwarded as a SearchFiltersSelected event.
        setFragmentResultListener("Request.Search.Filters") { _, bundle ->
            val filters = SearchFiltersFragment.extractSearchFilters(bundle)
            filtersViewModel.onViewEvent(SearchTabSuggestionsEvent.SearchFiltersSelected(filters = filters))
        }
    }

    /**
     * Makes the search page the start of searchNavGraph and pops this screen before navigating.
     * The parameters are merged as follows: via always comes from the navigation arguments, even
     * when null. Filters and resultsDestination prefer the navigation arguments and fall back to
     * the emitted values. Example: argument filters F against emitted filters G gives F. The cast
     * throws if the node is missing or is not a graph.
     */
    private fun dispatchSearchQuery(queryParams: SearchQueryParams) {
        binding.root.hideKeyboard()

        with(findNavController()) {
            (graph.findNode(R.id.searchNavGraph) as NavGraph).setStartDestination(R.id.searchPageFragment)
            popBackStack()
            navigate(
                directions = RecipeNavigation.toSearchPage(
                    params = queryParams.copy(
                        via = navArgs.queryParams?.via,
                        filters = navArgs.queryParams?.filters ?: queryParams.filters,
                        resultsDestination = navArgs.queryParams?.resultsDestination ?: queryParams.resultsDestination
                    )
                )
            )
        }
    }

    /**
     * Pushes a new suggestions destination with the query rather than updating this one.
     */
    private fun dispatchQueryChange(query: String) {
        findNavController().navigate(
            RecipeNavigation.toSearchSuggestionsPage(query = query)
        )
    }

    private fun dispatchSuggestions(suggestions: List<SearchSuggestionItem>) {
        suggestionsAdapter.submitList(suggestions)
    }

    /**
     * The query text fills the format placeholder of the message. Only OK sends DeleteSearchQuery,
     * with the original input and adapter position. Cancel just dismisses the dialog.
     */
    private fun dispatchFilterDeletion(searchBarInput: String, queryToDelete: String, position: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(
                getString(R.string.search_delete_search_query_message).format(queryToDelete)
            )
            .setPositiveButton(R.string.alert_dialog_ok) { _, _ ->
                filtersViewModel.onViewEvent(
                    SearchTabSuggestionsEvent.DeleteSearchQuery(searchBarInput, queryToDelete, position)
                )
            }
            .setNegativeButton(R.string.common_cancel) { _, _ -> }
            .show()
    }

    /**
     * Hides the keyboard before navigating up. setupViews hides this toolbar, so the path is
     * reached only if it becomes visible again.
     */
    private fun setupToolbar() {
        binding.searchTabToolbar.setUpNavigation {
            binding.root.hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun setupViews() {
        with(binding) {
            searchTabToolbar.isVisible = false
            searchQueryContainerCompose.run {
                // Ties disposal of the composition to the view tree's lifecycle, so the search bar
                // lives and dies with each fragment view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    SearchTabScaffold {
                        SearchBar()
                    }
                }
                isVisible = true
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.recipeSuggestionsRecyclerView) {
            setHasFixedSize(true)
            layoutManager = StableLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = suggestionsAdapter
            // Starting a drag on the list dismisses the keyboard. Settling and idle states are
            // ignored.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Resolves against the RecyclerView receiver of the with block.
                        hideKeyboard()
                    }
                }
            })
        }
    }

    private fun dispatchOneShotEffect(oneShotEffect: SearchTabSuggestionsOneShotEvent) {
        when (oneShotEffect) {
            is SearchTabSuggestionsOneShotEvent.OpenSearchSuggestions -> dispatchQueryChange(oneShotEffect.query)
            is SearchTabSuggestionsOneShotEvent.ShowDeleteQueryDialog -> dispatchFilterDeletion(
                oneShotEffect.searchBarInput,
                oneShotEffect.queryToDelete,
                oneShotEffect.position
            )
            is SearchTabSuggestionsOneShotEvent.OpenSearchResults -> {
                // Navigates first and then hides the keyboard, using the binding of the view that
                // is current when the event arrives.
                findNavController().navigate(
                    RecipeNavigation.toSearchResultsPage(oneShotEffect.query, FindMethod.SEARCH_TAB)
                )
                binding.root.hideKeyboard()
            }
            is SearchTabSuggestionsOneShotEvent.LaunchSearch -> dispatchSearchQuery(oneShotEffect.queryParams)
        }
    }

    @Composable
    private fun SearchBar() {
        val context = LocalContext.current
        // Starts as null, so the string-resource placeholder shows until the flow emits.
        val placeholder by filtersViewModel.searchHint.collectAsStateWithLifecycle(initialValue = null)
        // With no navigation arguments, an empty query and default filters are used.
        val params = navArgs.queryParams ?: SearchQueryParams("")
        // With the keyword flag on, any counted selection (for example one included keyword) shows
        // the filter marker. With it off, only hasSelection decides.
        val showFilter = if (includeExcludeKeywordsEnabled) {
            params.filters.selectedCount > 0
        } else {
            params.filters.hasSelection
        }
        // Only sets the initial text. Typed changes flow to the view model through onValueChange.
        val query = params.query
        val placeholderString = placeholder?.let { context.resolveText(it) }
            ?: stringResource(R.string.search_placeholder)
        // Typed and submitted text is trimmed before it reaches the view model. Clear navigates up
        // instead of emptying the field. Filter opens the filters screen with the
        // navigation-argument query and filters, not the typed text. enabled receives the
        // SEARCH_FILTERS flag.
        SearchBarContent(
            onValueChange = { value ->
                filtersViewModel.onViewEvent(SearchTabSuggestionsEvent.SearchQueryTyped(query = value.trim()))
            },
            onClear = {
                findNavController().navigateUp()
            },
            onSearch = { query ->
                filtersViewModel.onViewEvent(SearchTabSuggestionsEvent.SearchQuerySubmitted(query = query.trim()))
            },
            onFilter = {
                findNavController().navigate(
                    RecipeNavigation.toSearchFilters(params.query, params.filters)
                )
            },
            showFilter = showFilter,
            enabled = searchFiltersEnabled,
            query = query,
            hint = placeholderString
        )

        // Runs once each time SearchBar enters composition, which happens again when the view is
        // recreated. It submits the navigation-argument query, or an empty string when there are
        // no arguments.
        LaunchedEffect(Unit) {
            val query = navArgs.queryParams?.query ?: ""
            filtersViewModel.onViewEvent(
                SearchTabSuggestionsEvent.SearchQuerySubmitted(query = query.trim())
            )
        }
    }
}
