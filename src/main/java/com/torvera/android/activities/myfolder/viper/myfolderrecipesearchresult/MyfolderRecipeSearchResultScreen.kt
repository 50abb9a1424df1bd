/*
 * Shows a paged list of the recipes in the user's folder that match a keyword. The view model's
 * paging flow is collected once. The same items feed a load surface, which gets a network-error
 * string and a screen label. The surface is given two views: an XML empty view whose button
 * searches all recipes for the same keyword, and a header with the keyword and a count above a
 * lazy list. Tapping a row sends a log event and then routes to that recipe's detail screen.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.myfolder.common.MyfolderRecipeListItem
import com.torvera.android.activities.myfolder.databinding.NoMyfolderRecipesResultBinding
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MyfolderRecipeSearchResultScreen(
    keyword: String,
    viewModel: MyfolderRecipeSearchResultContract.ViewModel,
    routing: MyfolderRecipeSearchResultContract.Routing
) {
    // Collected once here so the load surface and the list content read the same LazyPagingItems
    // instance, keeping load state and shown rows in step.
    val myfolderRecipePagingItems = viewModel.myfolderRecipesFlow.collectAsLazyPagingItems()

    TorveraComposeTheme {
        // The lambda before the trailing one builds the EmptyView, and the trailing lambda builds
        // the list content; which one appears is decided inside this surface.
        LazyPagingItemsLoadSurface(
            myfolderRecipePagingItems,
            R.string.network_error,
            "MyfolderRecipesSearchResult",
            {
                // The keyword is captured here so the all-recipes search repeats the term the user
                // searched in their folder.
                EmptyView(
                    onClickSearchFromAllRecipesButton = {
                        routing.navigateSearchResultFromAllRecipes(keyword)
                    }
                )
            }) {
            MyfolderRecipeSearchResultScreenContent(
                keyword = keyword,
                recipeCount = viewModel.recipeCount.collectAsState(),
                myfolderRecipesPagingItems = myfolderRecipePagingItems,
                onClickMyfolderRecipe = {
                    routing.navigateRecipeDetail(it)
                }
            )
        }
    }
}

@Composable
private fun MyfolderRecipeSearchResultScreenContent(
    keyword: String,
    recipeCount: State<Int>,
    myfolderRecipesPagingItems: LazyPagingItems<MyfolderRecipeSearchResultContract.MyfolderRecipe>,
    onClickMyfolderRecipe: (RecipeId) -> Unit
) {
    Column {
        Header(keyword, recipeCount.value)
        // Adds 100dp of blank space after the last row, so the list can scroll past its final
        // item.
        LazyColumn(contentPadding = PaddingValues(bottom = 100.dp)) {
            // Keys come from each entry's own id so rows keep their identity as pages load or
            // refresh; Compose requires these keys to be unique within the list.
            items(
                count = myfolderRecipesPagingItems.itemCount,
                key = myfolderRecipesPagingItems.itemKey { it.id }
            ) { index ->
                val myfolderRecipe = myfolderRecipesPagingItems[index] ?: return@items
                MyfolderRecipe(
                    myfolderRecipe = myfolderRecipe,
                    onClick = {
                        send(
                            MyFolderLog.tapRecipe(
                                myfolderRecipe.recipe.id.value,
                                "MyfolderRecipesSearchResult",
                                keyword,
                                null,
                                null
                            )
                        )
                        onClickMyfolderRecipe(myfolderRecipe.recipe.id)
                    }
                )
            }
        }
    }
}

@Composable
private fun Header(keyword: String, recipeCount: Int) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(TorveraColor.Ivory)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The keyword is passed as the format argument of the header string resource.
            Text(
                text = stringResource(id = R.string.subfolder_header_name, keyword),
                style = TorveraTextStyle.default.black()
            )

            // Recipe count shown as a rounded badge
            Text(
                text = recipeCount.toString(),
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(TorveraColor.Gray)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = TorveraTextStyle.default.white().bold()
            )
        }
        // A thinner 0.5dp line separates the header from the first result.
        Divider(color = TorveraColor.ExtraLightGray, thickness = 0.5.dp)
    }
}

@Composable
private fun MyfolderRecipe(
    myfolderRecipe: MyfolderRecipeSearchResultContract.MyfolderRecipe,
    onClick: () -> Unit,
) {
    Column {
        // Ingredient names are copied into an immutable list, which Compose treats as stable, so
        // an unchanged row can skip recomposition.
        MyfolderRecipeListItem(
            myfolderRecipe.recipe.name,
            myfolderRecipe.recipe.authorName,
            myfolderRecipe.recipe.ingredients.map { it.name }.toImmutableList(),
            myfolderRecipe.recipe.imageUrl,
            onClick
        )
        // Each row gets its own default-thickness divider beneath it.
        Divider(color = TorveraColor.ExtraLightGray)
    }
}

@Composable
private fun EmptyView(onClickSearchFromAllRecipesButton: () -> Unit) {
    // Inflates the XML empty layout through view binding. The update block runs after inflation
    // and again on recomposition, so the click listener is reassigned and always calls the latest
    // lambda.
    AndroidViewBinding(
        factory = NoMyfolderRecipesResultBinding::inflate,
        modifier = Modifier.fillMaxSize()
    ) {
        searchFromAll.setOnClickListener { onClickSearchFromAllRecipesButton() }
    }
}
