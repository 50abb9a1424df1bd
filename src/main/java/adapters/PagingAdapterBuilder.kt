package adapters

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import loadstate.LoadStateAdapterWrapper
import ui.EmptyStateView
import ui.ErrorStateView

/** A paged list's adapter with its loading and error (Retry) views, and the empty view where one is given (hands on to [LoadStateAdapterWrapper]). */
class PagingAdapterBuilder(
    private val recipeSectionsProvider: PagingDataAdapter<*, *>,
    private val lifecycleOwner: LifecycleOwner,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val loadingStateView: View,
    private val errorStateView: ErrorStateView,
    private val emptyStateView: EmptyStateView?,
) {
    fun build() = LoadStateAdapterWrapper(recipeSectionsProvider, lifecycleOwner, swipeRefreshLayout, loadingStateView, errorStateView, emptyStateView)
        .createAdapter()
}
