/*
 * Ties the results host's views to the view model. The progress indicator follows the loading
 * flow, a load failure shows the error view, and its button hides the view again and asks for a
 * retry. Both flows are collected only while the owner is at least started.
 */
package searchresults

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.search.databinding.FragmentSearchResultsHostBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import searchstate.SearchEvent
import searchstate.SearchIntent

/** The results host's loading indicator while the search is counted, and its error with Retry when that fails. */
class SearchResultsViewDelegate(
    binding: FragmentSearchResultsHostBinding,
    owner: LifecycleOwner,
    tabsLoadingFlow: Flow<Boolean>,
    searchEventFlow: Flow<SearchEvent>,
    viewModel: SearchResultsViewModel,
) {
    init {
        binding.searchErrorView.setCallToActionButtonOnClickListener {
            // Hidden first so the error does not stay up while the retried load runs; a new
            // failure shows it again.
            binding.searchErrorView.isVisible = false
            viewModel.onIntent(SearchIntent.Retry)
        }
        owner.lifecycleScope.launch {
            tabsLoadingFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { loading ->
                binding.searchProgress.isVisible = loading
            }
        }
        owner.lifecycleScope.launch {
            searchEventFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    SearchEvent.LoadFailed -> binding.searchErrorView.isVisible = true
                }
            }
        }
    }
}
