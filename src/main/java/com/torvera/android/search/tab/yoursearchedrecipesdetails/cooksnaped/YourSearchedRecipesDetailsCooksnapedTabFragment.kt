/*
 * Shows a two-column, paged grid of cooksnaps for one search query, with the query read from
 * arguments that newInstance packs. onViewCreated fills the error view's text and image, sets up
 * the grid, then starts three collectors. The results-title state shows or hides the count title,
 * each event navigates to a cooksnap detail screen, and paging data is submitted to the adapter.
 * The view model receives the query parameters and popularity flag from those arguments, so the
 * arguments must be set before the view model is first read.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails.cooksnaped

import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import navigation.RecipeNavigation
import androidx.navigation.fragment.findNavController
import paging.LinkingAdapterBuilder as LoadStateAdapterWrapper
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import decoration.SpacingItemDecoration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.search.SearchQueryParams
import yoursearchedrecipes.SearchTabView
import navargs.SearchArgs as SearchArgsViewModel
import delegates.viewBinding
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentYourSearchedRecipesDetailsTabBinding
import org.koin.android.ext.android.getKoinScope
import kotlinx.coroutines.launch

@OptIn(KoinInternalApi::class)
class YourSearchedRecipesDetailsCooksnapedTabFragment :
    Fragment(R.layout.fragment_your_searched_recipes_details_tab), SearchTabView {

    companion object {
        /**
         * Assigned as the title's visibility in hideResultsTitle.
         */
        private const val GONE_VISIBILITY = 8
        /**
         * Number of grid columns used by the layout manager in setupRecyclerView.
         */
        private const val COLUMN_COUNT = 2

        fun newInstance(
            queryParams: SearchQueryParams,
            isPopularitySearch: Boolean,
        ): YourSearchedRecipesDetailsCooksnapedTabFragment {
            // Arguments are the only way the query reaches this fragment; a fragment built without
            // this factory fails when argsViewModel is first read.
            return YourSearchedRecipesDetailsCooksnapedTabFragment().apply {
                arguments = SearchArgsViewModel(
                    queryParams,
                    isPopularitySearch,
                ).toBundle()
            }
        }
    }

    // Drops the adapter reference when the view binding is released
    private val binding by viewBinding(FragmentYourSearchedRecipesDetailsTabBinding::bind) {
        yourRecipesRecyclerView.adapter = null
    }
    /**
     * Parsed from the arguments bundle on first access and throws if the fragment has no
     * arguments.
     */
    private val argsViewModel by NavArgsLazy(SearchArgsViewModel::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Resolved against this fragment's view model store, with the navigation arguments as parameters
    private val viewModel: YourSearchedRecipesDetailsCooksnapedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The parameters lambda reads argsViewModel only when the view model is first created, so
        // missing arguments fail at that first access.
        resolveViewModel(
            YourSearchedRecipesDetailsCooksnapedViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = {
                parametersOf(
                    argsViewModel.queryParams,
                    argsViewModel.isPopularitySearch,
                )
            },
        )
    }
    /**
     * Resolved once from the Koin scope with no parameters and kept as a fragment field, so a
     * recreated view reuses the same adapter; the binding cleanup detaches it from the old
     * RecyclerView.
     */
    private val cooksnapViewModel: YourSearchedRecipesDetailsCooksnapedAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(YourSearchedRecipesDetailsCooksnapedAdapter::class, null) { parametersOf() }
    }
    private val navigator: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the current query into the error headline format before the error view is handed to
        // the adapter wrapper in setupRecyclerView.
        showErrorState()
        setupRecyclerView()

        // Collection runs only while the view lifecycle is at least STARTED and restarts when it
        // returns to STARTED.
        lifecycleScope.launch {
            viewModel.resultsTitleState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uiState -> handleUiState(uiState) }
        }

        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }

        // collectLatest cancels a pending submit when newer PagingData arrives, so only the latest
        // generation feeds the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest { pagingData ->
                cooksnapViewModel.submitData(
                    viewLifecycleOwner.lifecycle,
                    pagingData,
                )
            }
        }
    }

    /**
     * Forwards the tab action to the view model, which decides what it means.
     */
    override fun onTabAction() {
        viewModel.onViewEvent(CooksnapedTabViewEvent.TabAction)
    }

    /**
     * Every ResultsTitleState case is handled: Hidden removes the title, Visible sets its text
     * first and then shows it.
     */
    private fun handleUiState(uiState: ResultsTitleState) {
        when (uiState) {
            is ResultsTitleState.Hidden -> hideResultsTitle()
            is ResultsTitleState.Visible -> showResultsTitle(uiState)
        }
    }

    private fun hideResultsTitle() {
        binding.resultsTitleTextView.visibility = GONE_VISIBILITY
    }

    private fun showResultsTitle(state: ResultsTitleState.Visible) {
        // The count from the state fills the results_count_title format; for example, a count of
        // 12 is placed into that string.
        binding.resultsTitleTextView.text = getString(R.string.results_count_title, state.count)
        binding.resultsTitleTextView.visibility = View.VISIBLE
    }

    private fun handleEvent(event: RecipeCommentEvent) {
        when (event) {
            is RecipeCommentEvent.OpenCooksnapDetail -> navigateToCooksnapDetail(event)
        }
    }

    /**
     * The detail bundle carries only the cooksnap id from the event.
     */
    private fun navigateToCooksnapDetail(event: RecipeCommentEvent.OpenCooksnapDetail) {
        navigator.navigate(
            RecipeNavigation.actionCooksnapDetail(
                CooksnapDetailBundle(
                    cooksnapId = event.cooksnapId,
                ),
            ),
        )
    }

    private fun showErrorState() {
        binding.errorStateViewWrapper.apply {
            setHeadlineText(
                getString(
                    R.string.error_state_headline,
                    argsViewModel.queryParams.query,
                ),
            )
            setDescriptionText(getString(R.string.error_state_description))
            setImage(R.drawable.error_state_image)
        }
    }

    /**
     * Runs after the binding exists; the built wrapper combines the adapter with the loading and
     * error views, and the binding cleanup later sets this adapter to null.
     */
    private fun setupRecyclerView() {
        binding.yourRecipesRecyclerView.apply {
            layoutManager = GridLayoutManager(context, COLUMN_COUNT)
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.item_spacing))
            adapter = LoadStateAdapterWrapper(
                cooksnapViewModel,
                viewLifecycleOwner,
                binding.yourRecipesRecyclerView,
                binding.loadingStateView,
                binding.errorStateView,
                binding.errorStateViewWrapper,
            ).build()
        }
    }
}
