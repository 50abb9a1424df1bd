/*
 * Draws a myfolder subfolder's recipe list under a header that switches between viewing and
 * arranging. It reads three flows from the ViewModel and sends navigation to routing. Display mode
 * decides everything: when it is Arrange, its selected list is the only record of the selection.
 * Each tap builds a new list and hands it back through switchArrangeMode instead of keeping local
 * state. A delete runs in a coroutine tied to this composition; on success the ViewModel returns
 * to view mode and rebuilds the pager, so the list reloads from its first page.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import kotlinx.coroutines.launch

/**
 * The recipes of one subfolder (or the unfoldered ones), optionally narrowed by a keyword. In
 * arrange mode, tapping a recipe selects it; the selection can be moved to another subfolder or
 * removed from the myfolder.
 */
@Composable
internal fun SubfolderRecipesScreen(
    subfolderId: com.torvera.android.activities.models.MyfolderSubfolderId.SubfolderOrUnfoldered,
    viewModel: SubfolderRecipesContract.ViewModel,
    routing: SubfolderRecipesContract.Routing,
) {
    val recipes = viewModel.myfolderRecipesFlow.collectAsLazyPagingItems()
    val displayMode by viewModel.displayMode.collectAsState()
    val totalCount by viewModel.totalCount.collectAsState()
    val scope = rememberCoroutineScope()
    // Null means view mode, and a non-null list, even an empty one, means arrange mode; both the
    // header and each row branch on this.
    val selected = (displayMode as? SubfolderRecipesContract.DisplayMode.Arrange)?.selectedMyfolderRecipes

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count starts at 0 and changes only when a paging source reports a total, so it
            // reads 0 until the first page arrives.
            Text(text = stringResource(R.string.hozon_total_count, totalCount), style = TorveraTextStyle.small)
            if (selected == null) {
                // Arrange mode starts with nothing selected, so the move and delete buttons begin
                // disabled until a recipe is tapped.
                TextButton(onClick = { viewModel.switchArrangeMode(emptyList()) }, content = arrangeSubfolderLambda)
            } else {
                Row {
                    // Hands routing the ids of the selected recipes together with the subfolder
                    // this list shows, which is where they come from.
                    TextButton(
                        enabled = selected.isNotEmpty(),
                        onClick = { routing.navigateSubfolderSelection(selected.map { it.recipe.id }, subfolderId) },
                    ) { Text(text = stringResource(R.string.move_to_subfolder)) }
                    // A failed delete throws out of deleteMyfolderRecipes and is caught here, so
                    // arrange mode and the selection stay as they were; only a success leaves
                    // arrange mode and reloads.
                    TextButton(
                        enabled = selected.isNotEmpty(),
                        onClick = { scope.launch { runCatching { viewModel.deleteMyfolderRecipes(selected.map { it.recipe.id }) } } },
                    ) { Text(text = stringResource(R.string.myfolder_delete)) }
                    TextButton(onClick = viewModel::switchViewMode) { Text(text = stringResource(R.string.myfolder_complete)) }
                }
            }
        }
        // The empty view waits for the first load to finish: during the initial load itemCount is
        // also 0 but refresh is Loading, so the still-empty LazyColumn is drawn instead.
        if (recipes.loadState.refresh is LoadState.NotLoading && recipes.itemCount == 0) {
            emptyViewLambda()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(count = recipes.itemCount) { index ->
                    val myfolderRecipe = recipes[index] ?: return@items
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // View mode opens the recipe; arrange mode toggles it by equality,
                                // e.g. with [A] selected, tapping A gives [] and tapping B gives
                                // [A, B].
                                if (selected == null) {
                                    routing.navigateRecipeDetail(myfolderRecipe.recipe.id)
                                } else if (myfolderRecipe in selected) {
                                    viewModel.switchArrangeMode(selected - myfolderRecipe)
                                } else {
                                    viewModel.switchArrangeMode(selected + myfolderRecipe)
                                }
                            }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (selected != null) {
                            // With a null onCheckedChange the checkbox takes no input of its own
                            // and only mirrors the row's click.
                            Checkbox(checked = myfolderRecipe in selected, onCheckedChange = null)
                        }
                        Column {
                            Text(text = myfolderRecipe.recipe.name, style = TorveraTextStyle.default)
                            Text(text = myfolderRecipe.recipe.authorName, style = TorveraTextStyle.small)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centered message for a subfolder that has no recipes.
 */
@Composable
internal fun EmptyView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.empty_subfolder), style = TorveraTextStyle.default)
    }
}
