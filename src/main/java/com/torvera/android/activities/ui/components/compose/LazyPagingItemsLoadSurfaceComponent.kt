/*
 * Chooses what a paged list screen shows from its Paging load states: an empty component, a
 * full-screen loading animation, a full-screen error view with retry, or the caller's content.
 * LazyPagingItemsLoadSurface checks for emptiness first and then branches on the refresh state.
 * The full-screen loading and error views are classic Android views hosted through AndroidView.
 * The row helpers and itemsIndexed place loading or error rows around list items, and their retry
 * calls go back to LazyPagingItems.retry.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

@Composable
fun <T : Any> LazyPagingItemsLoadSurface(
    lazyPagingItems: LazyPagingItems<T>,
    @StringRes reason: Int,
    screenName: String,
    emptyComponent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    content: @Composable (CombinedLoadStates) -> Unit
) {
    Surface(
        modifier = modifier,
        color = color
    ) {
        // Branch order matters: emptiness is tested before refresh, so a finished load with no
        // items shows emptyComponent instead of the content.
        when {
            isEmpty(lazyPagingItems) -> {
                emptyComponent()
            }
            // This branch and the next two read the combined refresh state, while isEmpty reads
            // the source refresh state.
            lazyPagingItems.loadState.refresh is LoadState.Loading -> {
                LoadingContent()
            }
            lazyPagingItems.loadState.refresh is LoadState.Error -> {
                // retry asks the paging items to reload after the failed load.
                ErrorContent(reason, screenName) { lazyPagingItems.retry() }
            }
            lazyPagingItems.loadState.refresh is LoadState.NotLoading -> {
                // The content gets the full CombinedLoadStates, so it can still react to append or
                // prepend states after the first page has loaded.
                content(lazyPagingItems.loadState)
            }
        }
    }
}

@Composable
private fun LoadingContent() {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { LoadingAnimationView(it) }
    )
}

@Composable
private fun ErrorContent(@StringRes reason: Int, screenName: String, onClick: () -> Unit) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = {
            ErrorView(it, null).apply {
                // The factory runs when the view is created, so the message and the listener are
                // set only once, at that point.
                show(it.getString(reason), screenName)
                reloadableListener = { onClick() }
            }
        }
    )
}

@Composable
fun ErrorItem(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "読み込みに失敗しました", style = TorveraTextStyle.small.gray())

        TorveraPrimaryButton(
            text = "リトライ",
            modifier = Modifier.width(160.dp),
            onClick = onClick
        )
    }
}

@Composable
fun LoadingItem(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = TorveraColor.orange,
            strokeWidth = 2.dp
        )
    }
}

/**
 * An empty result needs all three conditions. For example, a finished source refresh, append at
 * the end of pagination and an itemCount of 0 count as empty. If append has not reached the end, a
 * later page could still bring items, so the list is not treated as empty.
 */
private fun <T : Any> isEmpty(lazyPagingItems: LazyPagingItems<T>) =
    lazyPagingItems.loadState.source.refresh is LoadState.NotLoading
            && lazyPagingItems.loadState.append.endOfPaginationReached
            && lazyPagingItems.itemCount == 0

/**
 * Lists the loaded items with their index, with a loading or an error row (tap to retry) before
 * them while the first page loads or fails, and after them while the next page loads or fails.
 * key, when given, keys each loaded item (an unloaded placeholder is keyed by its index).
 */
fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit
) {
    // A loading or error row for the first page goes above the items.
    loadStateItem(items, items.loadState.refresh)
    // Keys use peek, which reads an item without triggering a page load. An unloaded slot, such as
    // index 3, falls back to the key 3. Indexing with items[index] counts as an access and can
    // trigger loading, and a null placeholder renders nothing.
    items(count = items.itemCount, key = key?.let { k -> { index -> items.peek(index)?.let { k(index, it) } ?: index } }) { index ->
        items[index]?.let { itemContent(index, it) }
    }
    // A loading or error row for the next page goes after the items.
    loadStateItem(items, items.loadState.append)
}

private fun <T : Any> LazyListScope.loadStateItem(items: LazyPagingItems<T>, loadState: LoadState) {
    // NotLoading adds no row at all.
    when (loadState) {
        is LoadState.Loading -> item { ComposableSingletonsLazyPagingItemsLoadSurfaceComponentKt.loadingItem() }
        is LoadState.Error -> item { ComposableSingletonsLazyPagingItemsLoadSurfaceComponentKt.errorItem { items.retry() } }
        is LoadState.NotLoading -> Unit
    }
}
