package paging

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.EmptyStateView
import ui.ErrorStateView

/** A linking page's list [adapter], with the loading, error (Retry) and empty views shown as its first page loads. */
class LinkingAdapterBuilder(
    private val adapter: PagingDataAdapter<*, *>,
    private val owner: LifecycleOwner,
    private val list: RecyclerView,
    private val loadingView: View,
    private val errorView: ErrorStateView,
    private val emptyView: EmptyStateView?
) {
    fun wrap(): PagingDataAdapter<*, *> = build()

    fun createAdapter(): PagingDataAdapter<*, *> = build()

    fun build(): PagingDataAdapter<*, *> {
        val listener = { states: CombinedLoadStates ->
            val refresh = states.refresh
            loadingView.visibility = if (refresh is LoadState.Loading) View.VISIBLE else View.GONE
            errorView.visibility = if (refresh is LoadState.Error) View.VISIBLE else View.GONE
            val empty = refresh is LoadState.NotLoading && adapter.itemCount == 0
            emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
            list.visibility = if (refresh is LoadState.NotLoading && !empty) View.VISIBLE else View.GONE
        }
        adapter.addLoadStateListener(listener)
        errorView.setCallToActionButtonOnClickListener { adapter.retry() }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = adapter.removeLoadStateListener(listener)
        })
        return adapter
    }
}

typealias TipLinkingAdapterBuilder = LinkingAdapterBuilder

/** The same, as a user's recipe list wraps its adapter ([LinkingAdapterBuilder.wrap]). */
typealias PagingAdapterWrapper = LinkingAdapterBuilder

/** The same, as the ingredients list wraps its adapter ([LinkingAdapterBuilder.createAdapter]; no empty view). */
typealias LoadStateAdapterController = LinkingAdapterBuilder
