/*
 * Paging footer adapter with at most one row, reflecting the current LoadState. setLoadState
 * replaces the state on the main thread and issues the matching insert, remove or change
 * notification, so RecyclerView sees the count move between 0 and 1. onBindViewHolder then toggles
 * the holder's loading indicator. onCreateViewHolder passes the retry listener to each new holder.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.databinding.ViewSearchResultFooterLoadingBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LoadingFooterAdapter : RecyclerView.Adapter<NetworkLoadingViewHolder>() {

    private var retryClickListener: ((View) -> Unit)? = null
    /**
     * The state starts as NotLoading, so the footer begins with no row.
     */
    private var loadState: LoadState = LoadState.NotLoading(endOfPaginationReached = false)

    /**
     * Only Loading and Error occupy a row. NotLoading shows nothing, whether or not pagination has
     * ended.
     */
    private fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading || loadState is LoadState.Error
    }

    override fun getItemCount() = if (displayLoadStateAsItem(loadState)) 1 else 0

    fun setLoadState(loadState: LoadState) {
        // Footer item changes are notified on the main thread, and the state is replaced there
        // too, so the item count changes together with its notification.
        MainScope().launch {
            if (this@LoadingFooterAdapter.loadState != loadState) {
                // Both flags are captured before the state is replaced.
                val wasDisplayingLoadStateAsItem = displayLoadStateAsItem(this@LoadingFooterAdapter.loadState)
                val willDisplayLoadStateAsItem = displayLoadStateAsItem(loadState)
                this@LoadingFooterAdapter.loadState = loadState
                // Loading to Error keeps the row and notifies a change at 0. Error to NotLoading
                // removes the row. A NotLoading that differs only in endOfPaginationReached passes
                // the equality check but triggers no notification.
                if (wasDisplayingLoadStateAsItem && !willDisplayLoadStateAsItem) {
                    notifyItemRemoved(0)
                } else if (willDisplayLoadStateAsItem && !wasDisplayingLoadStateAsItem) {
                    notifyItemInserted(0)
                } else if (wasDisplayingLoadStateAsItem && willDisplayLoadStateAsItem) {
                    notifyItemChanged(0)
                }
            }
        }
    }

    fun setRetryClickListener(retryClickListener: ((View) -> Unit)?) {
        this.retryClickListener = retryClickListener
    }

    override fun onBindViewHolder(holder: NetworkLoadingViewHolder, position: Int) {
        // Error renders the same as NotLoading here, and only Loading turns the indicator on.
        when (loadState) {
            is LoadState.NotLoading -> holder.isLoading = false
            is LoadState.Loading -> holder.isLoading = true
            is LoadState.Error -> holder.isLoading = false
        }
    }

    /**
     * The listener is read when a holder is created, so setRetryClickListener only reaches holders
     * created after the call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NetworkLoadingViewHolder(
            ViewSearchResultFooterLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            retryClickListener
        )
}
