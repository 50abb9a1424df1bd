/*
 * Renders a horizontal tray of visited recipes as square thumbnails, followed by a trailing "more"
 * button, and logs each tap before passing it to the caller's callbacks. The row items come from
 * the screen content's history list and are keyed by recipe id, so their placement animates when
 * the list reorders. A remembered map records which ids have already been shown, so only a new
 * head item fades and scales in after a short delay. Two effects keep the scroll position in step:
 * one returns to the start when the list changes near the head, and the other brings the displayed
 * recipe fully into view through an end-aligning scroll helper.
 */
package com.torvera.android.activities.viper.recipehistorytray.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.puree.daifuku.logs.category.RecipeHistoryTrayLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.types.tofu.toResource
import com.torvera.android.activities.viper.recipe_history_tray.R
import com.torvera.android.activities.viper.recipehistorytray.RecipeHistoryTrayContract

import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipeHistoryTrayIdleContent(
    screenContent: RecipeHistoryTrayContract.ScreenContent,
    onClickSelectedRecipeItem: (RecipeId) -> Unit,
    onClickRecipeItem: (RecipeHistoryTrayContract.VisitedRecipeHistory) -> Unit,
    onClickMore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built once from the histories present at first composition, and never rebuilt when the list
    // changes. Ids added later are absent, so they read as null and count as not yet shown.
    // Duplicate ids collapse into one entry.
    val isDisplayedItem = remember { mutableMapOf(*screenContent.visitedRecipeHistories.map { it.recipeId to true }.toTypedArray()) }
    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 8.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        state = lazyListState,
    ) {
        // Recipe ids serve as Compose keys, so they must be unique within the list. Because item
        // state is tied to the key, an item that moves keeps its remembered visibility.
        itemsIndexed(
            items = screenContent.visitedRecipeHistories,
            key = { _, item -> item.recipeId },
        ) { index, item ->
            // The first item starts hidden until it has been shown once, so it can animate in.
            var isVisible by remember { mutableStateOf(index != 0 || isDisplayedItem[item.recipeId] ?: false) }
            // Only the item whose id equals the displayed recipe id gets the orange border, and a
            // tap on it takes the reselect path.
            val isSelectedItem = item.recipeId == screenContent.displayedRecipeId
            // Filling the height and forcing a 1:1 aspect ratio makes every cell a square sized by
            // the row height. The end-scroll helper depends on this, because it measures a single
            // visible item.
            Box(modifier = Modifier.animateItemPlacement().fillMaxHeight().aspectRatio(1f)) {
                AnimatedVisibility(
                    visible = isVisible,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn() + scaleIn(
                        animationSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                        ),
                    ),
                    exit = fadeOut() + scaleOut(
                        animationSpec = spring(
                            stiffness = Spring.StiffnessMediumLow,
                        ),
                    ),
                ) {
                    VisitedRecipeItem(
                        item = item,
                        isSelected = isSelectedItem,
                        onClick = {
                            if (isSelectedItem) {
                                // The logged index is the position at the time of composition, so
                                // after a reorder it reflects the current place in the list.
                                send(RecipeHistoryTrayLog.reselectRecipe(item.recipeId.value, index))
                                // The selected item reports only its id, while an unselected item
                                // passes the whole history entry.
                                onClickSelectedRecipeItem(it.recipeId)
                            } else {
                                send(RecipeHistoryTrayLog.tapRecipe(item.recipeId.value, index))
                                onClickRecipeItem(it)
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            // This runs only for the cell currently at index 0. For an item that is already
            // visible, the effect just sets the same state again, so nothing changes on screen.
            if (index == 0) {
                LaunchedEffect(true) {
                    // The 200 ms delay lets the entry show as an empty slot first, so the fade and
                    // scale-in play after it has been placed.
                    delay(200)
                    // Marking the id as shown means a later recomposition of the same id at index
                    // 0 does not start it hidden again.
                    isDisplayedItem[item.recipeId] = true
                    isVisible = true
                }
            }
        }
        // The overflow button is always the last row index, after every history entry.
        item(
            key = "overflow",
        ) {
            OverflowItem(
                onClick = {
                    send(RecipeHistoryTrayLog.tapMore())
                    onClickMore()
                },
                modifier = Modifier.animateItemPlacement().fillMaxHeight().aspectRatio(1f),
            )
        }
    }
    LaunchedEffect(screenContent.visitedRecipeHistories) {
        // The row jumps back to the start only if the user is at or near the head (first visible
        // index 0 or 1). A user scrolled further along keeps their position when the list changes.
        if (lazyListState.firstVisibleItemIndex <= 1) {
            lazyListState.animateScrollToItem(0)
        }
    }
    LaunchedEffect(screenContent.displayedRecipeId) {
        // The result is a position in the list, or -1 when the displayed recipe is not in the
        // history.
        val displayedRecipeId = screenContent.visitedRecipeHistories.indexOfFirst { it.recipeId == screenContent.displayedRecipeId }
        val lastItemVisibleItem = lazyListState.firstVisibleItemIndex + 1
        // The effect does nothing before the row has laid out any visible items.
        val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@LaunchedEffect

        // Items strictly between the first visible item and the last visible item count as fully
        // shown and are left alone. For example, with items 3 to 7 visible, targets 4 to 6 cause
        // no scroll, target 3 scrolls so it starts the row, and targets 7 or 10 are aligned to the
        // end.
        if (displayedRecipeId != -1 &&
            !(lastItemVisibleItem <= displayedRecipeId && displayedRecipeId < lastVisibleItem)
        ) {
            if (displayedRecipeId < lastItemVisibleItem) {
                lazyListState.animateScrollToItem(displayedRecipeId)
            } else {
                lazyListState.animateToScrollToItemEnd(displayedRecipeId)
            }
        }
    }
}

@Composable
private fun VisitedRecipeItem(
    item: RecipeHistoryTrayContract.VisitedRecipeHistory,
    isSelected: Boolean,
    onClick: (RecipeHistoryTrayContract.VisitedRecipeHistory) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // The border animates between orange and transparent, so selecting or deselecting an item
    // fades the highlight instead of switching it at once.
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) TorveraColor.orange else TorveraColor.transparent,
        label = "borderColor",
    )
    Surface(
        modifier = modifier
            .clip(shape)
            .clickable {
                onClick(item)
            },
        shape = shape,
        border = BorderStroke(3.dp, borderColor),
    ) {
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest
                .Builder(LocalContext.current)
                .crossfade(true)
                .data(item.tofuImageParams?.toResource(TofuSize.MediumSquare))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun OverflowItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        // Inside the square slot, the button is inset by 8 dp. The 50 dp corner radius makes the
        // button a circle whenever it is no larger than 100 dp.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    all = 8.dp,
                )
                .fillMaxSize()
                .clip(
                    shape = RoundedCornerShape(
                        size = 50.dp,
                    ),
                )
                .background(
                    color = TorveraColor.white,
                )
                .border(
                    width = 0.5.dp,
                    color = TorveraColor.lightGray,
                    shape = RoundedCornerShape(
                        size = 50.dp,
                    ),
                )
                .clickable(
                    onClick = {
                        onClick()
                    },
                ),
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        all = 12.dp,
                    )
                    .fillMaxSize(),
                painter = painterResource(R.drawable.torvera_symbols_arrow_right_outlined),
                contentDescription = null,
                tint = TorveraColor.gray,
            )
        }
    }
}

// Scrolls so that the item at [index] ends at the end of the viewport.
private suspend fun LazyListState.animateToScrollToItemEnd(index: Int) {
    // Every cell is square and has the same height, so the last visible item's size stands in for
    // the size of the target item.
    val itemInfo = layoutInfo.visibleItemsInfo.lastOrNull() ?: return
    // The negative offset places the item's leading edge at the viewport end, minus the end
    // padding and one item size. For example, with a viewport end of 400, padding of 8 and a size
    // of 100, the offset is -292, so the item spans 292 to 392 and ends just before the padding.
    animateScrollToItem(index, -(layoutInfo.viewportEndOffset - (layoutInfo.afterContentPadding + itemInfo.size)))
}
