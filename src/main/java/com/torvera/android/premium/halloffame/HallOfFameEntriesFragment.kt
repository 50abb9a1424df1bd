/*
 * Shows a paged list of hall of fame recipes under a collapsing app bar, and turns the view
 * model's states into navigation or list reloads. User actions (retry, learn more) go to the view
 * model as events. Its state flow is collected only while the view is started. Paged data flows
 * into an injected adapter, which a factory wraps so that loading, error and empty views are shown
 * or hidden as the list loads.
 */
package com.torvera.android.premium.halloffame

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.recipe.RecipeViewBundle
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.FragmentHallOfFameEntriesBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.RecipeNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pagination.PagedAdapterFactory
import viewbinding.viewBinding
import views.applySystemWindowInsets
import views.setupToolbar

class HallOfFameEntriesFragment : Fragment(R.layout.fragment_hall_of_fame_entries) {
    private val binding: FragmentHallOfFameEntriesBinding by viewBinding(
        FragmentHallOfFameEntriesBinding::bind
    ) {
        // The binding's cleanup block detaches the adapter, so the fragment-held adapter, which
        // lives longer than each view, is not left attached to a destroyed RecyclerView.
        hallOfFameRecyclerView.adapter = null
    }
    private val viewModel: HallOfFameEntriesViewModel by viewModel()

    /**
     * The fragment itself is passed as the injection parameter when the adapter is created.
     */
    private val adapter: HallOfFameEntriesPagedAdapter by inject {
        parametersOf(this)
    }

    private fun navigate(recipe: Recipe) {
        // Detail is opened with the recipe already loaded and tagged with the hall of fame find
        // method.
        findNavController().navigate(
            RecipeNavigation.directions.recipeDetail(
                RecipeViewBundle(recipeId = recipe.id, recipe = recipe, findMethod = FindMethod.HALL_OF_FAME)
            )
        )
    }

    private fun handleViewState(viewState: HallOfFameEntriesViewState) {
        when (viewState) {
            is HallOfFameEntriesViewState.OpenRecipe -> {
                navigate(viewState.recipe)
            }

            is HallOfFameEntriesViewState.ShowError -> {
                // The error payload is not read; the dialog always uses the fixed hall of fame
                // title and message.
                findNavController().navigate(
                    RecipeNavigation.directions.showError(
                        title = getString(R.string.hall_of_fame_error_title),
                        message = getString(R.string.hall_of_fame_error_message)
                    )
                )
            }

            HallOfFameEntriesViewState.Refresh -> {
                // Makes the paged adapter reload its data from the first page.
                adapter.refresh()
            }
        }
    }

    private fun setUpPagedList() {
        // The RecyclerView gets the factory's built adapter rather than the raw one, so the load
        // state can drive the three state views.
        binding.hallOfFameRecyclerView.adapter = PagedAdapterFactory(
            adapter = adapter,
            lifecycleOwner = viewLifecycleOwner,
            recyclerView = binding.hallOfFameRecyclerView,
            loadingStateView = binding.loadingStateView,
            errorStateView = binding.errorStateView,
            emptyStateView = binding.emptyStateView
        ).build()
        binding.hallOfFameRecyclerView.itemAnimator = null
        // The empty and error buttons both send the same RetryClicked event.
        binding.emptyStateView.setCallToActionButtonOnClickListener {
            viewModel.onEvent(HallOfFameEntriesEvent.RetryClicked)
        }
        binding.errorStateView.setCallToActionButtonOnClickListener {
            viewModel.onEvent(HallOfFameEntriesEvent.RetryClicked)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer PagingData replaces an older one whose handling has not
            // finished.
            viewModel.pagedItems.collectLatest {
                adapter.submitData(
                    viewLifecycleOwner.lifecycle,
                    it
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this) { binding.toolbar }
        lifecycleScope.launch {
            // Collection pauses below STARTED, so navigation is not attempted while the view is
            // stopped.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    handleViewState(viewState)
                }
        }
        with(binding) {
            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    collapsingToolbar.title = if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                        getString(R.string.hall_of_fame_title)
                    } else null
                }
            )
            toolbar.applySystemWindowInsets()
        }
        // This assignment replaces any existing paint flags with underline alone.
        binding.header.learnMoreText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.header.learnMoreText.setOnClickListener {
            viewModel.onEvent(HallOfFameEntriesEvent.LearnMoreClicked)
        }
        // The list is set up last, after the toolbar, app bar and header are configured.
        setUpPagedList()
    }
}
