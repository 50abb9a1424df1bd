/*
 * Reduces a paged adapter's refresh load state to three values and reports each one to a callback
 * for as long as a lifecycle owner lives.
 */
package loadstate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

/** Where a paged list's first page is. */
sealed interface RecipeRefreshState {
    data object Loading : RecipeRefreshState

    data object Loaded : RecipeRefreshState

    data object Failed : RecipeRefreshState
}

/** Tells [onState] each refresh state of [adapter] while [owner] lives. */
fun observeRefreshState(adapter: PagingDataAdapter<*, *>, owner: LifecycleOwner, onState: (RecipeRefreshState) -> Unit) {
    // Appends are ignored. The when covers LoadState's three subclasses, so Loading maps to
    // Loading, Error to Failed and NotLoading to Loaded.
    val listener = { states: CombinedLoadStates ->
        onState(
            when (states.refresh) {
                is LoadState.Loading -> RecipeRefreshState.Loading
                is LoadState.Error -> RecipeRefreshState.Failed
                is LoadState.NotLoading -> RecipeRefreshState.Loaded
            }
        )
    }
    adapter.addLoadStateListener(listener)
    // Removing the listener on destroy keeps the adapter from calling onState after the owner is
    // gone.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = adapter.removeLoadStateListener(listener)
    })
}
