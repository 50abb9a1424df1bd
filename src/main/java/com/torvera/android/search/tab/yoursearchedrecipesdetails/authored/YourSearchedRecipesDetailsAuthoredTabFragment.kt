/*
 * Shows a two-column grid of paged recipe results for a search query, with a results title and an
 * error panel whose headline includes the query. The query parameters and popularity flag come
 * from this fragment's arguments and are passed to the view model when it is created. The view
 * model sends view states, which toggle the title, and events, which open a recipe. Paging data is
 * handed to actionViewModel, and the adapter built from actionViewModel fills the grid and
 * switches the loading and error views.
 */
package com.torvera.android.search.tab.yoursearchedrecipesdetails.authored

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
import decoration.SpacingItemDecoration as RecipesDividerDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navargs.YourSearchedRecipesDetailsAuthoredTabFragmentArgs
import navigation.RecipeNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.LinkingAdapterBuilder
import searchtab.SearchTabView
import delegates.viewBinding as viewLifecycleBinding

class YourSearchedRecipesDetailsAuthoredTabFragment :
    Fragment(R.layout.fragment_your_searched_recipes_details_tab), SearchTabView {
    /**
     * The lambda runs only on first access to viewModel, so the arguments must already be set by
     * navigation or newInstance.
     */
    private val viewModel: YourSearchedRecipesDetailsAuthoredTabViewModel by viewModel {
        parametersOf(parentViewModel.queryParams, parentViewModel.isPopularitySearch)
    }
    private val parentViewModel: YourSearchedRecipesDetailsAuthoredTabFragmentArgs by navArgs()
    /**
     * The view model is passed in as a parameter, so the first use of actionViewModel also creates
     * viewModel.
     */
    private val actionViewModel: SearchViewModelProvider by inject { parametersOf(viewModel) }
    /**
     * The trailing block sets the recycler view's adapter to null, so the adapter is detached from
     * the view when the delegate runs this cleanup.
     */
    private val binding: FragmentYourSearchedRecipesDetailsTabBinding by viewLifecycleBinding(
        FragmentYourSearchedRecipesDetailsTabBinding::bind,
    ) {
        yourRecipesRecyclerView.adapter = null
    }

    private val navigator: NavController
        get() = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error panel's texts are filled before setupRecyclerView hands the same wrapper to
        // the adapter builder.
        showErrorState()
        setupRecyclerView()

        // flowWithLifecycle collects only while the view is at least STARTED and starts collecting
        // again when it returns to that state.
        lifecycleScope.launch {
            viewModel.viewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is YourSearchedRecipesDetailsAuthoredViewState.ShowResultsTitle -> showResultsTitle(it)
                        is YourSearchedRecipesDetailsAuthoredViewState.HideResultsTitle -> hideResultsTitle()
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is YourSearchedRecipesDetailsAuthoredEvent.OpenRecipe -> openRecipe(it)
                    }
                }
        }

        // collectLatest cancels the submitData call for the previous paging data when new data
        // arrives, and it binds the submission to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingData.collectLatest { result ->
                actionViewModel.submitData(viewLifecycleOwner.lifecycle, result)
            }
        }
    }

    /**
     * Retry requests from the shared tab interface are passed to the view model as a RetryClicked
     * event.
     */
    override fun onRetry() {
        viewModel.onViewEvent(YourSearchedRecipesDetailsAuthoredViewEvent.RetryClicked)
    }

    private fun hideResultsTitle() {
        binding.resultsTitleTextView.visibility = View.GONE
    }

    private fun showResultsTitle(state: YourSearchedRecipesDetailsAuthoredViewState.ShowResultsTitle) {
        // The count from the state is put into the title string, so a state with 12 matches shows
        // that number.
        binding.resultsTitleTextView.text = getString(R.string.your_searched_recipes_results_title, state.count)
        binding.resultsTitleTextView.visibility = View.VISIBLE
    }

    private fun openRecipe(event: YourSearchedRecipesDetailsAuthoredEvent.OpenRecipe) {
        // clickedFrom goes into the bundle as findMethod, so the recipe screen receives both the
        // id and where the tap came from.
        navigator.navigate(
            RecipeNavigation.actionRecipeView(RecipeViewBundle(event.recipeId, findMethod = event.clickedFrom))
        )
    }

    private fun showErrorState() {
        with(binding.errorStateViewWrapper) {
            setHeadlineText(getString(R.string.your_searched_recipes_headline, parentViewModel.queryParams.query))
            setDescriptionText(getString(R.string.your_searched_recipes_description))
            setImage(R.drawable.your_searched_recipes_image)
        }
    }

    private fun setupRecyclerView() {
        with(binding.yourRecipesRecyclerView) {
            // Two columns, with the spacing given by the recipe_grid_spacing dimension.
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(RecipesDividerDecoration(requireContext(), R.dimen.recipe_grid_spacing))
            adapter = LinkingAdapterBuilder(
                actionViewModel,
                viewLifecycleOwner,
                binding.yourRecipesRecyclerView,
                binding.loadingStateView,
                binding.errorStateView,
                binding.errorStateViewWrapper,
            ).build()
        }
    }

    companion object {
        fun newInstance(
            queryParams: SearchQueryParams,
            isPopularitySearch: Boolean,
        ): YourSearchedRecipesDetailsAuthoredTabFragment {
            // toBundle stores the query and the flag under the argument keys, so navArgs reads
            // back the same values.
            val fragment = YourSearchedRecipesDetailsAuthoredTabFragment()
            fragment.arguments =
                YourSearchedRecipesDetailsAuthoredTabFragmentArgs(queryParams, isPopularitySearch).toBundle()
            return fragment
        }
    }
}
