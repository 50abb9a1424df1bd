/*
 * Shows a paged list of recent recipes in Compose. RecentRecipeScreen collects the view model's
 * paging flow and passes the items, an error string, a screen name and an empty-state component to
 * LazyPagingItemsLoadSurface. Each item renders as a RecipeComponent, with dividers between rows.
 * The empty-state component embeds a classic ErrorView whose reload action refreshes the same
 * paging items.
 */
package com.torvera.android.activities.fragments.recentrecipe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.RecipeComponent
import com.torvera.android.activities.ui.components.compose.itemsIndexed
import com.torvera.android.activities.ui.components.widgets.ErrorView

@Composable
fun RecentRecipeScreen(
    viewModel: RecentRecipeContract.ViewModel,
    onTapRecipeItem: (RecipeId) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This single LazyPagingItems instance feeds both the list and the empty surface's refresh
    // lambda, so a reload reruns this screen's paging load.
    val lazyPagingItems: LazyPagingItems<RecentRecipeContract.Recipe> = viewModel.recipesFlow.collectAsLazyPagingItems()

    TorveraComposeTheme {
        // The caller's modifier comes first, then fillMaxSize is chained after it.
        LazyPagingItemsLoadSurface(
            lazyPagingItems = lazyPagingItems,
            reason = R.string.network_error,
            screenName = "RecentRecipe",
            emptyComponent = { RecentRecipeEmptySurface(onClick = { lazyPagingItems.refresh() }) },
            modifier = modifier.then(Modifier.fillMaxSize())
        ) {
            LazyColumn {
                // The index exists only for the divider check below. For example, items 0, 1 and 2
                // get dividers above items 1 and 2 only.
                itemsIndexed(lazyPagingItems) { index, recipe ->
                    // Divider between items, not above the first one
                    if (index != 0) {
                        Divider(
                            color = colorResource(R.color.listitem_divider),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.listitem_divider_width)),
                        )
                    }
                    // A tap reports only the recipe's id to the caller.
                    RecipeComponent(
                        recipe,
                        onClickComponent = { onTapRecipeItem(recipe.id) },
                    )
                }
            }
        }
    }
}

@Composable
private fun RecentRecipeEmptySurface(
    onClick: () -> Unit,
) {
    // AndroidView runs the factory once when it creates the view, so the message and listener are
    // set then and are not reapplied on recomposition.
    AndroidView(
        factory = {
            ErrorView(it, null).apply {
                // Uses the same screen name as the load surface above.
                show(context.getString(R.string.network_error), "RecentRecipe")
                reloadableListener = onClick
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}
