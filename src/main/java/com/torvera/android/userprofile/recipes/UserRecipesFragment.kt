/*
 * Shows one user's recipes as a paged, searchable list and opens a recipe when the view model asks
 * for it. When the view is created, the fragment sets up the toolbar and search box, installs a
 * wrapped paging adapter, and starts four collectors: view state, item events, search events and
 * paging data. Each collector runs only while the view lifecycle is at least STARTED. The view
 * model is built from the user id in the navigation arguments and drives all of this, while the
 * fragment renders state, refreshes the list and moves the keyboard.
 */
package com.torvera.android.userprofile.recipes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.UserRecipesFragmentArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Text
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.userprofile.R
import com.torvera.android.userprofile.databinding.FragmentUserRecipesBinding
import navigation.RecipeNavigation
import extensions.handleStatusBarInsets
import extensions.hideKeyboard
import extensions.setText
import extensions.setupNavigation
import extensions.showKeyboard
import kotlinx.coroutines.launch
import navigation.applyDefaultAnimations
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.PagingAdapterWrapper
import search.SearchEvent
import search.SearchViewDelegate
import search.UserRecipesViewState
import delegates.viewBinding

class UserRecipesFragment : Fragment(R.layout.fragment_user_recipes) {

    /**
     * The cleanup block detaches the list adapter and cancels any pending keyboard request, so
     * neither outlives the view.
     */
    private val binding by viewBinding(FragmentUserRecipesBinding::bind) {
        recipeList.adapter = null
        view?.removeCallbacks(showKeyboardRunnable)
    }

    private val args by navArgs<UserRecipesFragmentArgs>()

    private val userId by lazy(LazyThreadSafetyMode.NONE) {
        args.userId
    }

    /**
     * The user id from the navigation arguments is handed to Koin as the view model's constructor
     * parameter.
     */
    private val viewModel by viewModel<UserRecipesViewModel> { parametersOf(userId) }

    private val recipesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // One adapter instance is shared: events refresh it and the paging collector feeds it
        // data.
        UserRecipesAdapter(viewModel)
    }

    /**
     * This is held in a field so the exact instance that was posted can later be removed with
     * removeCallbacks.
     */
    private val showKeyboardRunnable: Runnable = Runnable {
        showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleStatusBarInsets { binding.toolbar }
        binding.toolbar.setupNavigation()

        binding.recipeListSearchContainer.searchEditText.hint = getString(R.string.search_hint)

        val searchViewDelegate = SearchViewDelegate(binding.recipeListSearchContainer, viewModel.searchViewListener)
        setupRecipeList()

        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderViewState(it, searchViewDelegate) }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }

        lifecycleScope.launch {
            viewModel.searchEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleSearchEvent(it) }
        }
    }

    private fun renderViewState(viewState: UserRecipesViewState, searchViewDelegate: SearchViewDelegate) {
        // The search bar hides only when there are no results and no query, so count 0 with query
        // "ab" keeps it visible. INVISIBLE keeps its layout space.
        val isSearchDisabled = viewState.count == 0 && viewState.query.isEmpty()
        binding.recipeListSearchContainer.searchRootView.visibility =
            if (isSearchDisabled) View.INVISIBLE else View.VISIBLE
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val searchCountText = Text.plural(R.plurals.recipe_count, viewState.count, viewState.count)
        binding.recipeListSearchContainer.countTextView.setText(searchCountText)
        searchViewDelegate.render(viewState)
    }

    private fun handleEvent(event: RecipeViewEvent) {
        when (event) {
            is RecipeViewEvent.OpenRecipe -> {
                openRecipeView(event.recipeId)
            }
            // This makes the paging adapter reload its data from the start.
            RecipeViewEvent.RefreshRecipes -> recipesAdapter.refresh()
        }
    }

    private fun handleSearchEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.Show -> {
                // The keyboard opens 500 ms later through the shared runnable, not immediately.
                view?.postDelayed(showKeyboardRunnable, KEYBOARD_DELAY_MS)
            }

            SearchEvent.Hide -> {
                view?.hideKeyboard()
            }
        }
    }

    private fun openRecipeView(recipeId: RecipeId) {
        // The keyboard is closed first so it does not stay open over the recipe screen.
        binding.recipeListSearchContainer.searchEditText.hideKeyboard()
        // PROFILE tells the recipe screen that the recipe was opened from a user profile.
        val bundle = RecipeViewBundle(recipeId = recipeId, findMethod = FindMethod.PROFILE)
        findNavController().navigate(
            RecipeNavigation.actionRecipeView(bundle),
            NavOptions.Builder().applyDefaultAnimations().build()
        )
    }

    private fun setupRecipeList() {
        // The wrapper receives the loading, error and empty views, and the list gets the wrapped
        // adapter rather than the raw one.
        binding.recipeList.adapter = PagingAdapterWrapper(
            recipesAdapter,
            viewLifecycleOwner,
            binding.recipeList,
            binding.loadingStateView,
            binding.errorStateView,
            binding.emptyStateView
        ).wrap()

        lifecycleScope.launch {
            // submitData suspends, so each new page stream is handed to the adapter inside this
            // coroutine.
            viewModel.pagingDataFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { recipesAdapter.submitData(it) }
        }
    }

    private fun showKeyboard() {
        binding.recipeListSearchContainer.searchEditText.showKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the view is already gone, nothing is removed here, and the binding cleanup is left to
        // cancel the request.
        view?.removeCallbacks(showKeyboardRunnable)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is closed whenever the fragment pauses.
        view?.hideKeyboard()
    }

    companion object {
        private const val KEYBOARD_DELAY_MS = 500L
    }
}
