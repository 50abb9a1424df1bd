/*
 * Connects the inbox adapter to its loading, error and empty views. create sets the Retry action
 * and the empty-state texts, then collects the adapter's load states in the lifecycle owner's
 * scope. For each refresh state, exactly one of the four views is shown.
 */
package pagingsetup

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import inboxlist.ItemsViewModel
import kotlinx.coroutines.launch
import inboxmodule.R
import ui.EmptyStateView
import ui.ErrorStateView

/** The inbox list's adapter, with its loading, error (Retry) and empty views shown by the first page's load state. */
class InboxAdapterFactory(
    private val adapter: ItemsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val list: RecyclerView,
    private val loadingView: View,
    private val errorView: ErrorStateView,
    private val emptyView: EmptyStateView,
) {
    /**
     * Each call launches another collector that lives as long as the owner's lifecycleScope.
     */
    fun create(): ItemsViewModel {
        errorView.setCallToActionButtonOnClickListener { adapter.retry() }
        emptyView.setHeadlineText(emptyView.context.getString(R.string.inbox_empty_headline))
        emptyView.setCallToActionText(R.string.inbox_empty_call_to_action)
        lifecycleOwner.lifecycleScope.launch {
            // Refresh Loading shows only the loading view and Error only the error view.
            // NotLoading shows the empty view when itemCount is 0 and the list otherwise.
            adapter.loadStateFlow.collect { states ->
                val refresh = states.refresh
                loadingView.isVisible = refresh is LoadState.Loading
                errorView.isVisible = refresh is LoadState.Error
                emptyView.isVisible = refresh is LoadState.NotLoading && adapter.itemCount == 0
                list.isVisible = refresh is LoadState.NotLoading && adapter.itemCount > 0
            }
        }
        // Returns the same adapter it was given.
        return adapter
    }
}
