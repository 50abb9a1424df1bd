/*
 * Shows a paged grid of ingredient previews and opens an ingredient's detail screen when the view
 * model emits an event for it. The view model is built from the navigation arguments and also
 * serves as the adapter's input, so item actions go back to it. onViewCreated wires the toolbar,
 * the grid and swipe-to-refresh, then collects the view model's events. Pages stream from the view
 * model into the adapter, and a refresh asks the adapter to load again.
 */
package com.torvera.android.ingredients.ingredientslist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.entity.ingredient.IngredientPreview
import com.torvera.android.ingredients.R
import com.torvera.android.ingredients.databinding.FragmentIngredientsListBinding
import decorations.GridItemDecoration
import events.IngredientsListEvent
import extensions.setUpNavigation
import extensions.setupSystemBars
import spansize.PagingSpanSizeLookup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listing.IngredientsListAdapter
import listing.IngredientsListFragmentArgs
import listing.IngredientsListViewModel
import navigation.NavGraphDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.LoadStateAdapterController
import viewbinding.viewBinding

class IngredientsListFragment : Fragment(R.layout.fragment_ingredients_list) {

    private val binding by viewBinding(FragmentIngredientsListBinding::bind) {
        ingredientsListRecyclerView.adapter = null
    }

    /**
     * Unsynchronized lazy is enough because the adapter is first used from main-thread view setup;
     * one instance is kept for the fragment's lifetime.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { IngredientsListAdapter(viewModel) }

    /**
     * The navigation arguments are read inside the factory and passed as Koin parameters, so the
     * view model receives the arguments this screen was opened with.
     */
    private val viewModel: IngredientsListViewModel by viewModel {
        val args: IngredientsListFragmentArgs by navArgs()
        parametersOf(args)
    }

    private fun handleEvent(event: IngredientsListEvent) {
        when (event) {
            is IngredientsListEvent.OpenIngredientDetail -> {
                findNavController().navigate(
                    NavGraphDirections.actionToIngredientDetail(event.ingredientId, event.ingredientName)
                )
            }
        }
    }

    private fun setupRecyclerView(): Job {
        val recyclerView = binding.ingredientsListRecyclerView
        // The column count comes from resources, so resource qualifiers can change it per
        // configuration.
        val columns = requireContext().resources.getInteger(R.integer.ingredients_list_column_count)
        val pagingAdapter = adapter
        val progressErrorFooterAdapter = LoadStateAdapterController(
            pagingAdapter,
            viewLifecycleOwner,
            binding.ingredientsListRecyclerView,
            binding.loadingStateView,
            binding.errorStateView,
            null
        )
        recyclerView.adapter = progressErrorFooterAdapter.createAdapter()
        recyclerView.addItemDecoration(GridItemDecoration(
            columns,
            requireContext().resources.getDimensionPixelSize(R.dimen.ingredients_list_grid_spacing),
            false)
        )
        val layoutManager = GridLayoutManager(requireContext(), columns)
        // Each item reports a span of 1, so with 2 columns two previews share a row.
        layoutManager.spanSizeLookup = object : PagingSpanSizeLookup<IngredientPreview>(pagingAdapter, columns) {
            override fun getItemSpanSize(position: Int) = 1
        }
        recyclerView.layoutManager = layoutManager
        // Launching in the view lifecycle scope stops collection when the view is destroyed;
        // collectLatest cancels a pending submitData once newer paging data arrives.
        return viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pages.collectLatest { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
            // The pull spinner is cleared at once instead of staying visible until the reload
            // finishes.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupToolbar() {
        binding.ingredientsListToolbar.setUpNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSystemBars()
        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()

        val events = viewModel.events
        // flowWithLifecycle collects only while the view is at least STARTED, so navigation events
        // are not handled while the screen is stopped.
        lifecycleScope.launch {
            events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
    }
}
