package paging

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.EmptyStateView
import ui.ErrorStateView

/** A recipe list's [adapter] with its loading, error and empty views (hands on to [LinkingAdapterBuilder]). */
class RecipePagingAdapter(
    private val adapter: PagingDataAdapter<*, *>,
    private val owner: LifecycleOwner,
    private val list: RecyclerView,
    private val loadingView: View,
    private val errorView: ErrorStateView,
    private val emptyView: EmptyStateView,
) {
    fun buildAdapter() = LinkingAdapterBuilder(adapter, owner, list, loadingView, errorView, emptyView).build()
}
