/*
 * Base class for search screens that share one layout. Subclasses supply the results as a paging
 * flow, the listener for result taps and the clear action. This class wires up the shared results
 * list, its empty view and collection tied to the view's lifecycle. Subclasses collect their own
 * events and pass them to handleEvent for navigation.
 */
package searchresults

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.search.R
import com.torvera.android.search.databinding.FragmentBaseSearchResultsBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigation.RecipeNavigationDirections
import resultsevents.SearchResultsEvent
import viewbinding.viewBinding

/**
 * A search screen with its own list on top ([binding]'s recyclerView, the subclass's) and the search's recipes below, a
 * page at a time; with none, Clear search runs the subclass's [clearQueryAction].
 */
abstract class BaseSearchResultsFragment : Fragment(R.layout.fragment_base_search_results) {
    protected val binding by viewBinding(FragmentBaseSearchResultsBinding::bind) {
        recyclerView.adapter = null
        resultsRecyclerView.adapter = null
    }

    /**
     * Held by the fragment rather than by the view, so after the view is recreated the same
     * adapter is attached again.
     */
    private val searchResultsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SearchResultsAdapter { provideViewModel().onResultClicked(it) }
    }

    abstract fun providePagingDataFlow(): Flow<PagingData<SearchResultItem>>

    abstract fun provideViewModel(): SearchResultsListener

    abstract fun clearQueryAction(): () -> Unit

    fun getResultsAdapter(): SearchResultsAdapter = searchResultsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsRecyclerView.adapter = searchResultsAdapter
        binding.resultsEmptyView.setHeadlineText(getString(R.string.search_results_empty))
        binding.resultsEmptyView.setCallToActionText(R.string.search_results_clear)
        binding.resultsEmptyView.setShowCallToAction(true)
        // clearQueryAction() is called on each tap to get the current action, and that action is
        // then invoked.
        binding.resultsEmptyView.setCallToActionButtonOnClickListener { clearQueryAction()() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The empty view shows only when a refresh has finished without error and no items are
            // loaded. A search with zero results shows it; a load that is still running or a
            // failed first load does not.
            searchResultsAdapter.loadStateFlow.collect { states ->
                binding.resultsEmptyView.isVisible = states.refresh is LoadState.NotLoading && searchResultsAdapter.itemCount == 0
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and collects
            // the flow again when the view starts again.
            providePagingDataFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { searchResultsAdapter.submitData(it) }
        }
    }

    /**
     * Subclasses call this with their events; OpenRecipe navigates to the recipe with this
     * fragment's NavController.
     */
    protected fun handleEvent(event: SearchResultsEvent) {
        when (event) {
            is SearchResultsEvent.OpenRecipe -> findNavController().navigate(RecipeNavigationDirections.toRecipe(event.recipeId))
        }
    }
}
