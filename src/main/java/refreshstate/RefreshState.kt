/*
 * Reduces a PagingDataAdapter's load states to three refresh states and reports each change to a
 * callback.
 */
package refreshstate

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** How a paged list's (re)load stands. */
sealed interface RefreshState {
    object Loading : RefreshState
    object Loaded : RefreshState
    class Failed(val error: Throwable) : RefreshState
}

/** [onState] hears each change of [adapter]'s (re)load while [owner] lives. */
fun observeRefreshState(adapter: PagingDataAdapter<*, *>, owner: LifecycleOwner, onState: (RefreshState) -> Unit) {
    // The coroutine runs in the owner's lifecycleScope. It ends when the owner is destroyed but is
    // not paused while the owner is stopped.
    owner.lifecycleScope.launch {
        // Only the refresh state is watched. distinctUntilChanged drops repeated values, so append
        // and prepend changes that leave refresh equal are not reported.
        adapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collect { refresh ->
            onState(
                when (refresh) {
                    is LoadState.Loading -> RefreshState.Loading
                    is LoadState.Error -> RefreshState.Failed(refresh.error)
                    is LoadState.NotLoading -> RefreshState.Loaded
                }
            )
        }
    }
}
