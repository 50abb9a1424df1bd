/*
 * Wires a paging adapter's load states to the screen's loading, error and empty views and to the
 * error view's retry button. It returns the same adapter for the RecyclerView.
 */
package loadstate

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ui.EmptyStateView
import ui.ErrorStateView

/** A paged list's adapter, with the loading, error (Retry) and empty views shown as its first page loads. */
class LoadStateAdapterWrapper(
    private val pagingAdapter: PagingDataAdapter<*, *>,
    private val viewLifecycle: LifecycleOwner,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val loadingStateView: View,
    private val errorStateViewWrapper: ErrorStateView,
    private val emptyStateViewWrapper: EmptyStateView?,
) {
    fun createAdapter(): RecyclerView.Adapter<*> {
        // Only the refresh state is read, so loading later pages never toggles these views. The
        // loading view stays hidden while the swipe spinner already shows. The empty view shows
        // only once a refresh has finished with no items, and is skipped when there is none.
        val listener = { states: CombinedLoadStates ->
            val refresh = states.refresh
            loadingStateView.isVisible = refresh is LoadState.Loading && !swipeRefreshLayout.isRefreshing
            errorStateViewWrapper.isVisible = refresh is LoadState.Error
            emptyStateViewWrapper?.isVisible = refresh is LoadState.NotLoading && pagingAdapter.itemCount == 0
        }
        pagingAdapter.addLoadStateListener(listener)
        // The retry button asks the adapter to retry its failed loads.
        errorStateViewWrapper.setCallToActionButtonOnClickListener { pagingAdapter.retry() }
        // The listener is removed when the view's lifecycle is destroyed, so the adapter stops
        // touching views that are gone. Each call adds one more listener.
        viewLifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = pagingAdapter.removeLoadStateListener(listener)
        })
        return pagingAdapter
    }
}
