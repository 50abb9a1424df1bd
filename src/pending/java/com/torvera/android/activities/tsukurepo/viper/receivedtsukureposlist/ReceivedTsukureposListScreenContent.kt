/*
 * Shows received feedback as a one-column lazy grid inside a paging load surface, which covers the
 * loading, error and empty states. The error state uses the network_error string. The grid holds a
 * description row, an optional header fed by the view model's state, and one row per paged
 * feedback item. Each row shows any locally recorded reply from repliedFeedbacksMap. Its clicks go
 * to routing or dismissFeedback along with the item's position.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.copy
import com.torvera.android.activities.ui.components.compose.itemsIndexed

class ReceivedTsukureposListScreenContent(
    private val lazyPagingItems: LazyPagingItems<ReceivedTsukureposListContract.Feedback>,
    private val viewModel: ReceivedTsukureposListContract.ViewModel,
    private val routing: ReceivedTsukureposListContract.Routing
) {
    /**
     * Call from composition. The caller's contentPadding keeps its horizontal values, but top and
     * bottom are replaced with 16dp.
     */
    @Composable
    fun invoke(contentPadding: PaddingValues) {
        // When there are no items, the empty-content lambda is shown instead of the grid.
        LazyPagingItemsLoadSurface(
            lazyPagingItems,
            R.string.network_error,
            "ReceivedTsukureposList",
            { ReceivedTsukureposListEmptyContent() }
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(1),
                modifier = Modifier.padding(horizontal = 16.dp),
                contentPadding = contentPadding.copy(top = 16.dp, bottom = 16.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Spanning maxLineSpan keeps this row full width even if the column count changes
                // from one.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    ReceivedTsukureposListDescription()
                }
                // The header row is left out entirely while the state value is null. It appears
                // once the value is non-null.
                viewModel.recipesTotalPvViaTsukurepoState.value?.let { totalPv ->
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ReceivedTsukureposListHeader(totalPv = totalPv)
                    }
                }
                // Also shows loading and retry items for the prepend and append load states
                itemsIndexed(lazyPagingItems) { position, item ->
                    item?.let { feedback ->
                        val mergedFeedback = if (viewModel.repliedFeedbacksMap.containsKey(item.id)) {
                            // A reply saved in the view model overrides the loaded item's
                            // repliedText. For example, if the map holds id 7 with the text
                            // "Thanks", row 7 shows "Thanks" and gets isReplied true.
                            item.copy(
                                repliedText = viewModel.repliedFeedbacksMap.getValue(item.id)
                            )
                        } else {
                            item
                        }
                        // The click callbacks receive the page item as it was loaded, not
                        // mergedFeedback. Only the displayed row carries the merged reply text.
                        FeedbackListItem(
                            feedback = mergedFeedback,
                            onClickFeedback = {
                                routing.onClickFeedback(
                                    feedback = feedback,
                                    clickedPosition = position,
                                    items = lazyPagingItems
                                )
                            },
                            onClickReply = {
                                routing.onClickReply(
                                    feedback = feedback,
                                    clickedPosition = position
                                )
                            },
                            onClickMenu = {
                                routing.onClickMenu(
                                    feedback = feedback,
                                    clickedPosition = position
                                )
                            },
                            onClickDismiss = {
                                dismissFeedback(
                                    feedback = feedback,
                                    clickedPosition = position
                                )
                            },
                            isReplied = viewModel.repliedFeedbacksMap.containsKey(feedback.id)
                        )
                    }
                }
            }
        }
    }
}
