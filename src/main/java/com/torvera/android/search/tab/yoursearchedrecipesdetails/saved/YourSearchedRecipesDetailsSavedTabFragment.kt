/*
 * Shows one search tab as a two-column grid of recipes, with a results title, an error panel and
 * navigation to a recipe page. The query parameters and popularity flag are stored as SearchArgs
 * in the fragment's arguments, and searchViewModel is built from them. recipeViewModel is injected
 * with that same searchViewModel, and paging data from searchViewModel.pages is submitted to it to
 * fill the grid's adapter. Title states and one-off events are collected only while the view
 * lifecycle is at least STARTED, and reselecting the tab is passed on to searchViewModel.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails.saved

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentYourSearchedRecipesDetailsTabBinding
import decoration.SpacingItemDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import paging.LinkingAdapterBuilder as RecipeListAdapter
import navargs.SearchArgs
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tabs.SearchTabView
import viewbinding.viewBinding

class YourSearchedRecipesDetailsSavedTabFragment : Fragment(R.layout.fragment_your_searched_recipes_details_tab), SearchTabView {

    /**
     * The trailing lambda receives the binding and sets the grid's adapter to null on it.
     */
    private val bindingDelegate = viewBinding(
        FragmentYourSearchedRecipesDetailsTabBinding::bind
    ) {
        yourRecipesRecyclerView.adapter = null
    }

    private val binding by bindingDelegate

    private val args by navArgs<SearchArgs>()

    /**
     * The parameters are read from navArgs, so the arguments bundle must already hold SearchArgs
     * when this is first used, as newInstance ensures.
     */
    private val searchViewModel: SearchViewModel by viewModel {
        parametersOf(args.queryParams, args.isPopularitySearch)
    }

    private val navController: NavController
        get() = findNavController()

    /**
     * Resolving this first resolves searchViewModel, so both view models work on the same search
     * instance; SYNCHRONIZED makes concurrent first reads produce one instance.
     */
    private val recipeViewModel: RecipeViewModel by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters = {
            parametersOf(searchViewModel)
        }
    )

    private fun hideResultsTitle() {
        with(binding) {
            resultsTitleTextView.visibility = View.GONE
        }
    }

    private fun showResultsTitle(state: RecipeSectionsProvider.Show) {
        with(binding) {
            // The count is formatted into the string resource; for example, a Show state with
            // count 12 fills the resource's placeholder with 12.
            resultsTitleTextView.text = getString(R.string.results_title, state.count)
            resultsTitleTextView.visibility = View.VISIBLE
        }
    }

    private fun openRecipe(event: RecipeCommentEvent.OpenRecipe) {
        navController.navigate(
            RecipeNavigation.openRecipe(
                RecipeViewBundle(
                    recipeId = event.recipeId,
                    findMethod = event.source
                )
            )
        )
    }

    private fun bindErrorState() {
        with(binding.errorStateViewWrapper) {
            // The headline embeds the original query text from the arguments.
            setHeadlineText(getString(R.string.error_headline, args.queryParams.query))
            setDescriptionText(getString(R.string.error_description))
            setImage(R.drawable.ic_error)
        }
    }

    private fun setupRecyclerView() {
        binding.yourRecipesRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.recipe_grid_spacing))
        }
        // The builder receives the loading and error views next to the grid, so the adapter it
        // builds can be shown together with those states.
        RecipeListAdapter(
            recipeViewModel,
            viewLifecycleOwner,
            binding.yourRecipesRecyclerView,
            binding.loadingStateView,
            binding.errorStateView,
            binding.errorStateViewWrapper,
        ).build()
            .let { adapter -> binding.yourRecipesRecyclerView.adapter = adapter }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindErrorState()
        setupRecyclerView()

        // Collection pauses when the view drops below STARTED and restarts from the flow when it
        // returns to STARTED.
        lifecycleScope.launch {
            searchViewModel.resultsTitle
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is RecipeSectionsProvider.Hide -> hideResultsTitle()
                        is RecipeSectionsProvider.Show -> showResultsTitle(state)
                    }
                }
        }

        // OpenRecipe is the only event handled, and it turns into navigation to that recipe.
        lifecycleScope.launch {
            searchViewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewEvent ->
                    when (viewEvent) {
                        is RecipeCommentEvent.OpenRecipe -> openRecipe(viewEvent)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a new pages emission cancels the pending submitData for the
            // previous one, so only the newest paging data reaches the adapter.
            searchViewModel.pages.collectLatest {
                recipeViewModel.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    companion object {
        /**
         * Packs both values into the arguments bundle so navArgs can read them once the fragment
         * is attached.
         */
        fun newInstance(queryParams: SearchQueryParams, isPopularitySearch: Boolean): YourSearchedRecipesDetailsSavedTabFragment {
            val fragment = YourSearchedRecipesDetailsSavedTabFragment()
            fragment.arguments = SearchArgs(queryParams, isPopularitySearch).toBundle()
            return fragment
        }
    }

    override fun onTabReselected() {
        searchViewModel.onEvent(SearchViewModelEvent.TabReselected)
    }
}
