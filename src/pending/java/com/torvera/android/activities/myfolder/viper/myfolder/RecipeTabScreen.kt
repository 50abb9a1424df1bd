/*
 * Renders a recipes tab in Compose: a fixed header on top, then a paged recipe list that can start
 * with a horizontally scrolling subfolder carousel. RecipesTabScreen collects the paging flow and
 * hands it to LazyPagingItemsLoadSurface, which shows EmptyView when there are no items. The
 * display mode in RecipesTabContent is read by both Header and each MyfolderRecipe row, so
 * switching to Arrange changes the header and shows row checkboxes in the same recomposition. User
 * actions go up through callbacks, and carousel taps send a MyFolderLog event before calling them.
 */
package com.torvera.android.activities.myfolder.viper.myfolder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.myfolder.common.MyfolderRecipeArrangeTypeHeader
import com.torvera.android.activities.myfolder.common.MyfolderRecipeListItem
import com.torvera.android.activities.myfolder.viper.myfolder.MyfolderContract.RecipesTabContent
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.components.compose.white
import kotlinx.collections.immutable.ImmutableList

/**
 * Full-size guidance image shown as the empty content of the paged list; its null
 * contentDescription makes accessibility services treat it as decorative.
 */
@Composable
private fun EmptyView() {
    Image(
        painter = painterResource(id = R.drawable.no_myfolder_recipes_lets_bookmark_guidance),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Picks the header by display mode and draws a divider under it in both modes. Arrange mode only
 * needs to know whether the selection is empty, not which recipes are selected.
 */
@Composable
private fun Header(
    mode: RecipesTabContent.DisplayMode,
    onClickArrangeButton: () -> Unit,
    onClickMoveToSubfolderButton: () -> Unit,
    onClickTrashButton: () -> Unit,
    onClickCompleteButton: () -> Unit
) {
    Column {
        when (mode) {
            is RecipesTabContent.DisplayMode.Arrange -> {
                // An empty selectedRecipeIds gives false, and one or more ids gives true; this is
                // the only selection detail the arrange header receives.
                val hasSelectedRecipes = mode.selectedRecipeIds.isNotEmpty()
                MyfolderRecipeArrangeTypeHeader(
                    hasSelectedRecipes = hasSelectedRecipes,
                    onClickMoveToSubfolderButton = onClickMoveToSubfolderButton,
                    onClickTrashButton = onClickTrashButton,
                    onClickCompleteButton = onClickCompleteButton
                )
            }

            RecipesTabContent.DisplayMode.View -> {
                ViewTypeHeader(
                    onClickArrangeButton = onClickArrangeButton,
                )
            }
        }
        Divider(color = TorveraColor.extraLightGray, thickness = 0.5.dp)
    }


}

/**
 * One list row plus its divider. The checkbox is shown only in Arrange mode, and it is checked
 * only when this recipe's id is in the mode's selected ids.
 */
@Composable
private fun MyfolderRecipe(
    mode: RecipesTabContent.DisplayMode,
    recipe: MyfolderContract.MyfolderRecipe,
    onClick: () -> Unit
) {
    Column {
        val showCheckBox = mode is RecipesTabContent.DisplayMode.Arrange
        // In View mode both flags are false. In Arrange mode with selected ids {3, 7}, the row for
        // id 7 gets showCheckBox = true and isCheckBoxChecked = true, while the row for id 5 gets
        // true and false.
        val isCheckBoxChecked =
            mode is RecipesTabContent.DisplayMode.Arrange && mode.selectedRecipeIds.contains(recipe.recipe.id)
        MyfolderRecipeListItem(
            recipeName = recipe.recipe.name,
            authorName = recipe.recipe.authorName,
            ingredientList = recipe.recipe.ingredientNameList,
            imageUrl = recipe.recipe.imageUrl,
            onClick = onClick,
            showCheckBox = showCheckBox,
            isCheckBoxChecked = isCheckBoxChecked,
        )
        Divider(color = TorveraColor.extraLightGray)
    }

}

/**
 * Public entry point for the tab. Header sits outside the lazy list, so it stays in place while
 * recipes and the carousel scroll beneath it.
 */
@Composable
fun RecipesTabScreen(
    recipesTabContent: RecipesTabContent,
    onClickArrangeButton: () -> Unit,
    onClickMoveToSubfolderButton: () -> Unit,
    onClickTrashButton: () -> Unit,
    onClickCompleteButton: () -> Unit,
    onClickSubfolderCarouselItem: (RecipesTabContent.SubfolderCarouselItem) -> Unit,
    onClickSubfolderMoreCarouselItem: () -> Unit,
    onClickMyfolderRecipe: (MyfolderContract.MyfolderRecipe) -> Unit,

    ) {
    // Collecting here ties the subscription to this composition; pagingItems then supplies both
    // the row count and the load state that the surface reacts to.
    val pagingItems =
        recipesTabContent.myfolderRecipePagingDataFlow.collectAsLazyPagingItems()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Header(
            recipesTabContent.displayMode,
            onClickArrangeButton,
            onClickMoveToSubfolderButton,
            onClickTrashButton,
            onClickCompleteButton
        )
        // The surface decides between the list, EmptyView and an error using network_error. The
        // header above it stays visible in every one of these states.
        LazyPagingItemsLoadSurface(
            items = pagingItems,
            R.string.network_error,
            screenName = "MyfolderRecipes",
            emptyContent = {
                EmptyView()
            },
            Modifier.fillMaxSize(),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // subFolderをカルーセル表示
                if (recipesTabContent.subfolderCarouselItems.isNotEmpty()) {
                    // The carousel is the first item of the lazy list, so it scrolls away with the
                    // recipes instead of staying pinned like the header.
                    item {
                        SubfolderCarousel(
                            subfolderCarouselItems = recipesTabContent.subfolderCarouselItems,
                            onClickCarouselItem = {
                                if (it is RecipesTabContent.SubfolderCarouselItem.SubfolderItems) {
                                    // Only SubfolderItems carry a subfolderId, so other carousel
                                    // item kinds skip the log event but are still passed on to the
                                    // callback.
                                    send(
                                        MyFolderLog.tapRecipeTabCarouselFolder(
                                            it.subfolderId.backwardCompatibilityValue
                                        )
                                    )
                                }
                                onClickSubfolderCarouselItem(it)
                            },
                            onClickMoreCarouselItem = {
                                send(MyFolderLog.tapRecipeTabCarouselSeeAll())
                                onClickSubfolderMoreCarouselItem()
                            }
                        )
                    }
                }

                // Keys come from recipe ids so rows keep their identity when pages load or the
                // list changes. Reading pagingItems[index] also tells Paging which position is
                // being shown, so it can load more. A null entry (a placeholder) draws nothing for
                // that slot.
                items(
                    count = pagingItems.itemCount,
                    key = pagingItems.itemKey { it.id },
                    itemContent = { index ->
                        pagingItems[index]?.let { recipe ->
                            MyfolderRecipe(
                                recipesTabContent.displayMode, recipe
                            ) { onClickMyfolderRecipe.invoke(recipe) }
                        }
                    }
                )
            }
        }
    }
}


/**
 * Shows at most maxVisibleItems subfolder tiles and adds a "more" tile only when there are more
 * than that. For example, 6 items give 4 tiles plus "more", and exactly 4 items give 4 tiles and
 * no "more" tile.
 */
@Composable
private fun SubfolderCarousel(
    subfolderCarouselItems: ImmutableList<RecipesTabContent.SubfolderCarouselItem>,
    onClickCarouselItem: (RecipesTabContent.SubfolderCarouselItem) -> Unit,
    onClickMoreCarouselItem: () -> Unit
) {
    Column {
        val maxVisibleItems = 4

        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = 16.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The 8dp spacer plus the Row's 8dp spacing puts the first tile 16dp from the start
            // edge. The trailing spacer does the same at the end, so the scrolled-to-end position
            // mirrors the start.
            Spacer(modifier = Modifier.size(8.dp))
            subfolderCarouselItems.take(maxVisibleItems).forEach {
                SubfolderCarouselItem(item = it, onClick = { onClickCarouselItem(it) })
            }
            if (subfolderCarouselItems.size > maxVisibleItems) {
                SubfolderMoreCarouselItem(onClick = onClickMoreCarouselItem)
            }
            Spacer(modifier = Modifier.size(8.dp))
        }
        Divider(color = TorveraColor.extraLightGray)
    }
}

/**
 * A 100dp square tile made of a 60dp image and a 40dp name area (60 + 40 = 100). The border is
 * drawn before the clip and the click is added after the size, so the click area is the whole
 * tile.
 */
@Composable
private fun SubfolderCarouselItem(
    item: RecipesTabContent.SubfolderCarouselItem,
    onClick: () -> Unit
) {
    val size = 100.dp
    Column(
        modifier = Modifier
            .border(width = 1.dp, color = TorveraColor.extraLightGray, shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .size(size)
            .clickable(onClick = { onClick() }),
    ) {
        Box(contentAlignment = Alignment.BottomEnd) {
            // Crops the image to fill its slot. The placeholder shows while the image loads, and
            // the blank image is used when imageUrl is null.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                model = item.imageUrl,
                contentDescription = null,
                fallback = painterResource(id = R.drawable.blank_image),
                placeholder = painterResource(id = R.drawable.image_placeholder),
                contentScale = ContentScale.Crop,
            )
            // The recipe-count badge appears only for SubfolderItems. The Box's BottomEnd
            // alignment places it in the image's lower right corner, and only its top-start corner
            // is rounded.
            if (item is RecipesTabContent.SubfolderCarouselItem.SubfolderItems) {
                Box(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(topStart = 8.dp))
                        .background(TorveraColor.black.copy(alpha = 0.6f))
                        .padding(horizontal = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = item.recipeCount.toString(),
                        style = TorveraTextStyle.small.white().bold(),
                    )
                }
            }
        }
        // A fixed 40dp height with maxLines = 2 and ellipsis keeps long names from changing the
        // tile size, so every tile in the row stays 100dp tall.
        Text(
            text = item.name,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TorveraTextStyle.small.black()
        )
    }
}

/**
 * Uses the same 100dp size, border and clip as the subfolder tiles so it lines up with them in the
 * carousel, with an arrow and label centered inside.
 */
@Composable
private fun SubfolderMoreCarouselItem(
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .border(width = 1.dp, color = TorveraColor.extraLightGray, shape = RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .size(100.dp)
            .clickable(onClick = { onClick() }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right_filled),
            contentDescription = null,
            tint = TorveraColor.lightGray
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(id = R.string.myfolder_recipes_headers_tags_more),
            style = TorveraTextStyle.small.black()
        )
    }
}

/**
 * Header for View mode: the label is on the left and the arrange button on the right, with
 * SpaceBetween pushing them to opposite ends of the full width.
 */
@Composable
private fun ViewTypeHeader(
    onClickArrangeButton: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.subfolder_named_all),
            style = TorveraTextStyle.default.black()
        )
        TextButton(
            onClick = onClickArrangeButton,
        ) {
            Text(text = stringResource(R.string.myfolder_arrange_title), style = TorveraTextStyle.r4.green())
        }

    }
}
