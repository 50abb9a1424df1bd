/*
 * Builds the Hozon tab: a Compose screen with a search header, a total count and a paged recipe
 * list, all read from the view model's screenContent state. Search keywords typed into the header
 * or the empty state are logged and sent to onUpdateSearchKeyword. Keywords coming back from the
 * search-history screen go to search instead, through the activity-result launcher. Folder add and
 * remove taps go to the view model. Per-recipe results are read back from mutatedMyfolderStatuses,
 * and mutation errors are shown as toasts.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.puree.daifuku.logs.category.HozonLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.itemsIndexed
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText
import com.torvera.android.activities.viper.myrecipes.hozon.components.HozonEmptyScreen
import com.torvera.android.activities.viper.myrecipes.hozon.components.HozonRecipeItem
import com.torvera.android.activities.viper.myrecipes.hozon.components.HozonTotalCount
import kotlinx.coroutines.flow.collectLatest

/**
 * Stacks the search bar above the total count. A null initialSearchKeyword is shown as an empty
 * field.
 */
@Composable
private fun HozonHeaderSection(
    initialSearchKeyword: String?,
    totalCount: Int,
    onSearch: (String) -> Unit,
    onClickFolders: () -> Unit,
    onClickSearch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The search bar gets 16dp top padding plus 16dp horizontal padding, while the count below
        // gets only the horizontal padding.
        MyRecipeTabSearchBarText(
            stringResource(R.string.hozon_searchbar_placeholder),
            initialSearchKeyword.orEmpty(),
            onSearch,
            onClickSearch,
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        )

        HozonTotalCount(
            totalCount,
            onClickFolders,
            Modifier.padding(horizontal = 16.dp),
        )
    }
}

/**
 * The viewModel parameter defaults to a HozonViewModel obtained through viewModel(), so any other
 * HozonContract.ViewModel can be passed in its place.
 */
@Composable
fun HozonScreen(
    routing: HozonContract.Routing,
    modifier: Modifier = Modifier,
    viewModel: HozonContract.ViewModel = viewModel<HozonViewModel>(),
) {
    val context = LocalContext.current
    // The Unit key starts this collector only once while the screen stays in composition. Each
    // emitted error then shows one toast, using the context captured at that time.
    LaunchedEffect(Unit) {
        viewModel.myfolderMutationError.collectLatest {
            ToastUtils.show(context, R.string.myfolder_operation_error_toast_message)
        }
    }
    TorveraComposeTheme {
        val screenContent by viewModel.screenContent.collectAsState()
        val pagingItems = screenContent.paging.collectAsLazyPagingItems()
        // Holds a map keyed by recipe id. Recipes with no entry pass null to HozonRecipeItem.
        val mutatedStatus by viewModel.mutatedMyfolderStatuses.collectAsState()
        // If any link in the result chain is null, such as a cancelled screen or a missing
        // keyword, search is never called. This path calls search rather than
        // onUpdateSearchKeyword and sends no search log.
        val launcher = rememberLauncherForActivityResult(routing.recipeSearchActivityResultContract) { result ->
            result
                ?.recipeSearch?.recipeSearchParams
                ?.keyword?.value
                ?.let { viewModel.search(it) }
        }

        // The screen passes the paging items, the network-error string resource and a fixed tag
        // string. The lambda below holds the HozonEmptyScreen content.
        LazyPagingItemsLoadSurface(
            pagingItems,
            R.string.network_error,
            "MyRecipeTabHozon",
            {
                HozonEmptyScreen(
                    screenContent.searchKeyword,
                    {
                        // The log is sent before the keyword update, in the same order as the
                        // header's onSearch.
                        send(HozonLog.searchBookmarkedRecipe(it))
                        viewModel.onUpdateSearchKeyword(it)
                    },
                    {
                        // Passing the launcher routes the chosen keyword back to the result
                        // callback above. A null current keyword is sent as an empty string.
                        routing.navigateSearchHistory(launcher, screenContent.searchKeyword.orEmpty())
                    },
                )
            },
            modifier,
        ) {
            // The header is a single leading item, so it scrolls together with the recipes.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item {
                    HozonHeaderSection(
                        initialSearchKeyword = screenContent.searchKeyword,
                        totalCount = screenContent.totalCount,
                        onSearch = {
                            send(HozonLog.searchBookmarkedRecipe(it))
                            viewModel.onUpdateSearchKeyword(it)
                        },
                        onClickFolders = {
                            send(HozonLog.tapBookmarkedRecipeListFolderButton())
                            routing.navigateSubfolders()
                        },
                        onClickSearch = {
                            routing.navigateSearchHistory(launcher, screenContent.searchKeyword.orEmpty())
                        },
                    )
                }
                // Loading and error rows before and after the list are added by itemsIndexed
                itemsIndexed(
                    pagingItems,
                    key = { _, recipe -> recipe.recipeId },
                ) { index, recipe ->
                    HozonRecipeItem(
                        recipe,
                        mutatedStatus[recipe.recipeId],
                        {
                            // The index is the recipe's position in pagingItems. It is logged with
                            // the keyword that was active when the tap happened.
                            send(HozonLog.tapBookmarkedRecipe(recipe.recipeId.value, index, screenContent.searchKeyword))
                            routing.navigateRecipeDetail(recipe.recipeId)
                        },
                        {
                            send(HozonLog.addBookmarkRecipe(recipe.recipeId.value, screenContent.searchKeyword))
                            viewModel.onAddMyfolder(it)
                        },
                        {
                            send(HozonLog.removeBookmarkRecipe(recipe.recipeId.value, screenContent.searchKeyword))
                            viewModel.onRemoveMyfolder(it)
                        },
                    )
                    // A 0.5dp divider follows every recipe row, including the last loaded one.
                    Divider(
                        color = TorveraColor.extraLightGray,
                        thickness = 0.5.dp,
                    )
                }
            }
        }
    }
}
