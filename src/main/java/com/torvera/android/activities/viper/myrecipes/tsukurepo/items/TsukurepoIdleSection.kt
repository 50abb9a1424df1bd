/*
 * Shows a user's tsukurepo list as a two-column lazy grid. The grid has a full-width header with a
 * search bar and the total count, one cell per paged tsukurepo, and a full-width retry section
 * when the refresh load has failed. Every user action first sends a UserTsukureposListLog event
 * and then calls the caller's callback, so the log is sent before any search or navigation runs.
 * Header text and log ids come from screenContent, and the cells come from pagingAdapter.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.daifuku.logs.category.UserTsukureposListLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract

/**
 * Holds no state of its own: the query, the user name and the count all come from screenContent,
 * and embeddedInMyRecipesTab is only passed into log events.
 */
@Composable
fun TsukurepoIdleSection(
    screenContent: TsukurepoContract.ScreenContent,
    isSelfTsukurepo: Boolean,
    pagingAdapter: LazyPagingItems<TsukurepoContract.Tsukurepo>,
    onSearchTsukurepo: (String) -> Unit,
    onClickTsukurepo: (List<TsukurepoContract.Tsukurepo>, Int, String) -> Unit,
    onClickRecipe: (RecipeId) -> Unit,
    onClickSearch: () -> Unit,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Spanning maxLineSpan makes the header fill both columns, so the first tsukurepo starts a
        // fresh row beneath it.
        item(span = { GridItemSpan(maxLineSpan) }) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                MyRecipeTabSearchBarText(
                    placeholder = (
                        if (isSelfTsukurepo) {
                            // On the user's own list the placeholder is a fixed string with no
                            // name in it.
                            stringResource(id = R.string.tsukurepo_self_search_placeholder)
                        } else {
                            // On another user's list the name is formatted into the placeholder,
                            // and a null name becomes an empty string.
                            stringResource(
                                id = R.string.tsukurepo_other_search_placeholder,
                                screenContent.userName.orEmpty()
                            )
                        }
                    ),
                    searchQuery = screenContent.searchQuery.orEmpty(),
                    onSearch = { text ->
                        UserTsukureposListLog.searchTsukurepo(
                            screenContent.userId.value,
                            text,
                            embeddedInMyRecipesTab
                        )
                            .send()
                        onSearchTsukurepo(text)
                    },
                    onClick = { onClickSearch() },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Adds the same 16dp gap between the search bar and the count that the grid puts
                // between rows.
                Spacer(modifier = Modifier.height(16.dp))
                TsukurepoTotalCountItem(
                    totalCount = screenContent.totalCount,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // The header is a separate grid item, so the index here counts from 0 at the first
        // tsukurepo and matches the paging position.
        items(
            count = pagingAdapter.itemCount,
            key = pagingAdapter.itemKey(),
            contentType = pagingAdapter.itemContentType()
        ) { index ->
            val tsukurepo = pagingAdapter[index]!!
            // The tap log records tsukurepo.user.id, while the recipe and reply logs record
            // screenContent.userId. The callback gets only the pages loaded so far, with nulls
            // removed, plus the tapped index and the user name.
            TsukurepoItem(
                tsukurepo = tsukurepo,
                onClickTsukurepo = {
                    UserTsukureposListLog.tapTsukurepo(
                        tsukurepo.recipe.getLogId(),
                        tsukurepo.id.value,
                        tsukurepo.id.tsukurepoVersion,
                        index,
                        tsukurepo.user.id,
                        screenContent.searchQuery.orEmpty(),
                        embeddedInMyRecipesTab
                    )
                        .send()
                    onClickTsukurepo(
                        pagingAdapter.itemSnapshotList.toList().filterNotNull(),
                        index,
                        screenContent.userName.orEmpty()
                    )
                },
                onClickRecipe = { recipeId ->
                    UserTsukureposListLog.tapRecipe(
                        tsukurepo.recipe.getLogId(),
                        tsukurepo.id.value,
                        tsukurepo.id.tsukurepoVersion,
                        index,
                        screenContent.userId.value,
                        screenContent.searchQuery.orEmpty(),
                        embeddedInMyRecipesTab
                    )
                        .send()
                    onClickRecipe(recipeId)
                },
                onExpandReply = {
                    UserTsukureposListLog.expandReply(
                        tsukurepo.recipe.getLogId(),
                        tsukurepo.id.value,
                        tsukurepo.id.tsukurepoVersion,
                        index,
                        screenContent.userId.value,
                        screenContent.searchQuery.orEmpty(),
                        embeddedInMyRecipesTab
                    )
                        .send()
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Only a failed refresh shows this section. A failed append does not match this check, so
        // the grid simply stops growing. retry() reruns the failed load.
        if (pagingAdapter.loadState.refresh is LoadState.Error) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                TsukurepoPagingErrorSection(
                    onRetry = { pagingAdapter.retry() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
