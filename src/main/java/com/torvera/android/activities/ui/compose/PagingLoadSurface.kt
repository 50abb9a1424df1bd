/*
 * Renders a paged list inside a Surface and picks one of four views from the LazyPagingItems load
 * state: an empty placeholder, a full-screen progress view, a full-screen error view, or the list
 * itself. PagingLoadSurface checks isEmpty first. It then switches on the refresh state, and only
 * when refresh is NotLoading does it hand the caller's item builder to PagingContent. Retrying
 * works at two levels: a failed refresh calls refresh() to start over, while a failed append or
 * prepend footer calls retry() to repeat only the failed load.
 */
package com.torvera.android.activities.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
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
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

@Composable
private fun ErrorContent(@StringRes reason: Int, screenName: String, onClick: () -> Unit) {
    // ErrorView is a classic View hosted through AndroidView. Its message, screen name and reload
    // listener are set inside factory, which runs when the view is created.
    AndroidView(
        factory = { context ->
            ErrorView(context, null).apply {
                show(context.getString(reason), screenName)
                setReloadableListener(onClick)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * In-list footer row for a failed append or prepend. Its button forwards to the onClick it
 * receives, which PagingLoadSurface wires to retry().
 */
@Composable
internal fun ErrorItem(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "読み込みに失敗しました", style = TorveraTextStyle.small.gray())
        TorveraPrimaryButton(
            modifier = Modifier.width(160.dp),
            onClick = onClick,
            text = "リトライ"
        )
    }
}

@Composable
private fun LoadingContent() {
    // Full-screen progress view used only while the initial refresh is loading. LoadingItem, by
    // contrast, is a 40 dp footer row inside the list.
    AndroidView(
        factory = { context -> FlyingPanProgressView(context) },
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
internal fun LoadingItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = TorveraColor.orange,
            strokeWidth = 2.dp
        )
    }
}

@Composable
private fun PagingContent(
    loadState: CombinedLoadStates,
    contentOffset: ContentOffsetValues,
    content: LazyListScope.() -> Unit,
    onClickErrorItem: () -> Unit
) {
    // Item order is an optional top spacer, then the caller's items, then at most one status
    // footer, then an optional bottom spacer.
    LazyColumn {
        // A spacer item is added only for a positive offset, so a zero offset adds no extra item.
        if (contentOffset.top > 0.dp) {
            item {
                Spacer(modifier = Modifier.height(contentOffset.top))
            }
        }
        content()
        // The when stops at the first match, so append takes priority over prepend. For example,
        // if append is Loading and prepend is Error, only the loading row appears. Prepend footers
        // are also placed after the content, not before it.
        when {
            loadState.append is LoadState.Loading -> item { LoadingItem() }
            loadState.append is LoadState.Error -> item { ErrorItem(onClickErrorItem) }
            loadState.prepend is LoadState.Loading -> item { LoadingItem() }
            loadState.prepend is LoadState.Error -> item { ErrorItem(onClickErrorItem) }
        }
        if (contentOffset.bottom > 0.dp) {
            item {
                Spacer(modifier = Modifier.height(contentOffset.bottom))
            }
        }
    }
}

/**
 * This composable deals with paginated data
 * @param modifier
 * @param color
 * @param reason : String resource of the message shown when the initial load fails
 * @param screenName : Which screen we are currently in and where the error is shown
 * @param contentOffset :  ContentOffsetValues class used to specify the margins on the top and bottom of paging data
 * @param emptyComponent : It is the composable that is returned when there are no results
 * @param content : LazyListScope which reference is used to add items to the LazyColumn
 */
@Composable
fun <T : Any> PagingLoadSurface(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    lazyPagingItems: LazyPagingItems<T>,
    @StringRes reason: Int,
    screenName: String,
    contentOffset: ContentOffsetValues = ContentOffsetValues(),
    emptyComponent: @Composable (() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    Surface(
        modifier = modifier,
        color = color
    ) {
        when {
            // Emptiness is checked before the refresh state. An empty result therefore shows
            // emptyComponent, or nothing when it is null, rather than an empty list.
            isEmpty(lazyPagingItems) -> emptyComponent?.invoke()
            else -> {
                // LoadState is sealed, so this when covers Loading, Error and NotLoading without
                // an else branch.
                when (lazyPagingItems.loadState.refresh) {
                    is LoadState.Loading -> LoadingContent()
                    is LoadState.Error -> ErrorContent(
                        reason = reason,
                        screenName = screenName,
                        onClick = { lazyPagingItems.refresh() }
                    )
                    is LoadState.NotLoading -> PagingContent(
                        loadState = lazyPagingItems.loadState,
                        contentOffset = contentOffset,
                        content = content,
                        onClickErrorItem = { lazyPagingItems.retry() }
                    )
                }
            }
        }
    }
}

/**
 * Empty means the source refresh has finished, append has reached the end of pagination, and no
 * items are held. For example, refresh NotLoading with endOfPaginationReached true but itemCount 3
 * is not empty. This check reads source.refresh, not the combined refresh that the caller switches
 * on.
 */
private fun <T : Any> isEmpty(lazyPagingItems: LazyPagingItems<T>) =
    lazyPagingItems.loadState.source.refresh is LoadState.NotLoading &&
        lazyPagingItems.loadState.append.endOfPaginationReached &&
        lazyPagingItems.itemCount == 0
