package pagination

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import paging.LinkingAdapterBuilder
import ui.EmptyStateView
import ui.ErrorStateView

/** A paged list's [adapter] with its loading, error and empty views (hands on to [LinkingAdapterBuilder]). */
fun PagedAdapterFactory(
    adapter: PagingDataAdapter<*, *>,
    lifecycleOwner: LifecycleOwner,
    recyclerView: RecyclerView,
    loadingStateView: View,
    errorStateView: ErrorStateView,
    emptyStateView: EmptyStateView,
) = LinkingAdapterBuilder(adapter, lifecycleOwner, recyclerView, loadingStateView, errorStateView, emptyStateView)
