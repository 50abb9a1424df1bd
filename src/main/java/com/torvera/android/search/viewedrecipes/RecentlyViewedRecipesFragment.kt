/*
 * Shows a paged list of recently viewed recipes with a toolbar action to clear the history, and
 * turns user input into view events sent to the view model. Toolbar clicks, the back button and
 * dialog or bottom-sheet choices all go to the view model through onEvent. The fragment then
 * reacts to the one-off events the view model emits, opening dialogs, navigating or toggling the
 * loading and empty views. Paging data flows separately into the adapter, and the adapter's load
 * states decide whether the clear-history menu item is shown.
 */
package com.torvera.android.search.viewedrecipes

import paging.LinkingAdapterBuilder as RecyclerViewAdapterBuilder
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeBasicInfo
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentRecentlyViewedRecipesBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import decoration.SpacingItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.setMenuItemClickListener
import extensions.setNavigationClick as setNavigationClickListener
import extensions.setupToolbar as setToolbar
import extensions.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavGraphDirections
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import pagingadapter.RecentlyViewedRecipesAdapter
import pagingadapter.ViewHolderFactory
import listadapter.createDiffCallback
import recipeitem.RecipeItemViewHolder
import viewbinding.viewBinding

class RecentlyViewedRecipesFragment : Fragment(R.layout.fragment_recently_viewed_recipes) {

    /**
     * The block passed to viewBinding sets the RecyclerView's adapter to null, separating the view
     * from the paging adapter, which is a fragment-level lazy property and so can outlive a single
     * view.
     */
    private val binding by viewBinding(FragmentRecentlyViewedRecipesBinding::bind) {
        viewedRecipesRecyclerView.adapter = null
    }

    private val viewModel: RecentlyViewedRecipesViewModel by viewModel()

    /**
     * Created on first use with no synchronisation (LazyThreadSafetyMode.NONE), so it must only be
     * touched from the main thread. Items count as the same when their ids match, and the
     * view-holder factory from the Koin scope receives the view model as its parameter.
     */
    @OptIn(KoinInternalApi::class)
    private val adapter: RecentlyViewedRecipesAdapter<RecipeBasicInfo> by lazy(LazyThreadSafetyMode.NONE) {
        RecentlyViewedRecipesAdapter(
            getKoinScope().get<ViewHolderFactory>(RecipeItemViewHolder.Factory::class, null) {
                parametersOf(viewModel)
            },
            createDiffCallback { oldItem: RecipeBasicInfo, newItem: RecipeBasicInfo ->
                oldItem.id == newItem.id
            },
        )
    }

    /**
     * Enabled from construction, so every system back press goes to the view model as NavigateBack
     * instead of popping the screen directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(RecentlyViewedRecipesViewEvent.NavigateBack)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar { binding.toolbar }
        setupViews()

        // Initialise menu visibility immediately
        updateMenuVisibility(isEmpty = true)
        observePagingFlow()
        observeEvents()
    }

    /**
     * Runs in the fragment's lifecycleScope, but flowWithLifecycle stops and restarts collection
     * as the view lifecycle drops below and returns to STARTED.
     */
    private fun observeEvents() {
        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is RecentlyViewedRecipesEvent.RecipeOptions -> {
                            showRecipeOptionsSheet(event.recipeId, event.position)
                        }

                        is RecentlyViewedRecipesEvent.RemoveRecipe -> {
                            showRemoveRecipeDialog(event.recipeId, event.position)
                        }

                        RecentlyViewedRecipesEvent.ClearHistoryRequested -> {
                            showClearHistoryDialog()
                        }

                        RecentlyViewedRecipesEvent.Loading -> {
                            binding.loadingStateView.isVisible = false
                            requireContext().showToast(R.string.error_generic)
                        }

                        RecentlyViewedRecipesEvent.NavigateBack -> {
                            // The callback is removed first so that it no longer intercepts back
                            // presses while the screen is navigating up.
                            backPressedCallback.remove()
                            findNavController().navigateUp()
                        }

                        is RecentlyViewedRecipesEvent.OpenRecipe -> {
                            findNavController().navigate(
                                NavGraphDirections.actionGlobalRecipeView(
                                    RecipeViewBundle(
                                        recipeId = event.recipeId,
                                        findMethod = FindMethod.SEARCH_TAB,
                                        interactionFindMethod = event.findMethod
                                    )
                                )
                            )
                        }

                        RecentlyViewedRecipesEvent.ShowLoading -> {
                            binding.loadingStateView.isVisible = true
                        }

                        is RecentlyViewedRecipesEvent.RefreshScreenState -> {
                            binding.loadingStateView.isVisible = false
                            // Hides the loading view at once, then defers the empty-state check to
                            // refreshScreenStateWorkaround.
                            refreshScreenStateWorkaround()
                        }
                    }
                }
        }
    }

    private fun observePagingFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData as soon as a newer PagingData arrives,
            // so only the latest generation is shown.
            viewModel.pagingData.collectLatest { pagingData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }

        // Update the clear history action once a refresh has finished
        viewLifecycleOwner.lifecycleScope.launch {
            // Reacts only when the refresh load is NotLoading, meaning it has finished rather than
            // being in progress or failed. For example, a finished refresh with 3 items shows
            // clear_history, and one with 0 items hides it.
            adapter.loadStateFlow.collect { combinedLoadStates ->
                if (combinedLoadStates.refresh is LoadState.NotLoading) {
                    updateMenuVisibility(adapter.itemCount == 0)
                }
            }
        }
    }

    /**
     * After a 100 ms pause, reads adapter.itemCount instead of reading it immediately, then uses
     * that single value to set the menu item, the empty view and the list together so they stay
     * consistent.
     */
    private fun refreshScreenStateWorkaround() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-evaluates the empty state after a short delay
            delay(100L)
            val isEmpty = adapter.itemCount == 0
            updateMenuVisibility(isEmpty)
            binding.emptyStateView.isVisible = isEmpty
            binding.viewedRecipesRecyclerView.isVisible = !isEmpty
        }
    }

    /**
     * Assumes the toolbar menu already contains clear_history. setupToolbar inflates it, and
     * onViewCreated calls that before this method.
     */
    private fun updateMenuVisibility(isEmpty: Boolean) {
        binding.toolbar.menu.findItem(R.id.clear_history).isVisible = !isEmpty
    }

    private fun setupRecyclerView() = with(binding) {
        with(viewedRecipesRecyclerView) {
            val spacingLarge = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
            val spacingMedium = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
            val spacingSmall = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
            // Dimensions are read in pixels from resources, so the spacing follows the device
            // density.
            addItemDecoration(SpacingItemDecoration(spacingLarge, spacingSmall, spacingMedium, 1))
            // The RecyclerView gets the adapter built here, not the paging adapter directly. The
            // builder also receives the lifecycle owner and the loading, error and empty state
            // views.
            adapter =
                RecyclerViewAdapterBuilder(
                    this@RecentlyViewedRecipesFragment.adapter,
                    viewLifecycleOwner,
                    this,
                    loadingStateView,
                    errorStateView,
                    emptyStateView
                ).build()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setNavigationClickListener { viewModel.onEvent(RecentlyViewedRecipesViewEvent.NavigateBack) }
        toolbar.setMenuItemClickListener(R.menu.recently_viewed_recipes, ::onMenuItemSelected)
    }

    private fun setupViews() {
        setHasOptionsMenu(true)
        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed and adds a fresh registration when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        setupToolbar()
        setupRecyclerView()
    }

    /**
     * Only clear_history is handled here, and returning true marks it as consumed. Any other item
     * falls back to the base Fragment handling.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.clear_history -> {
                viewModel.onEvent(RecentlyViewedRecipesViewEvent.ClearHistoryClicked)
                true
            }

            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Only the positive button sends ClearHistoryConfirmed. Cancel closes the dialog without
     * sending an event.
     */
    private fun showClearHistoryDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.clear_history_title)
            .setMessage(R.string.clear_history_message)
            .setPositiveButton(R.string.clear) { _, _ ->
                viewModel.onEvent(RecentlyViewedRecipesViewEvent.ClearHistoryConfirmed)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * Passes the same recipe id and list position back to the view model on confirmation, so it
     * can act on the exact row that was chosen.
     */
    private fun showRemoveRecipeDialog(
        recipeId: RecipeId,
        position: Int
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.remove_recipe_title)
            .setMessage(R.string.remove_recipe_message)
            .setPositiveButton(R.string.clear) { _, _ ->
                viewModel.onEvent(RecentlyViewedRecipesViewEvent.RemoveRecipe(recipeId, position))
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    /**
     * findViewById is null-safe here, so a layout without remove_recipe_option shows the sheet
     * without a listener. A tap sends RemoveRecipeOption first and then closes the sheet.
     */
    private fun showRecipeOptionsSheet(
        recipeId: RecipeId,
        position: Int
    ) {
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).run {
            setContentView(R.layout.recently_viewed_recipe_options_bottom_sheet)
            findViewById<View>(R.id.remove_recipe_option)?.setOnClickListener {
                viewModel.onEvent(RecentlyViewedRecipesViewEvent.RemoveRecipeOption(recipeId, position))
                dismiss()
            }
            show()
        }
    }

    companion object
}
