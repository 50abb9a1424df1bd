/*
 * Renders one folder category as a Compose screen with four parts: a header showing the category
 * name and recipe count, a two-column grid of child categories, a paged list of recipes, and, when
 * the category has a search keyword, a button to search all recipes. The public entry collects the
 * view model's child-category state and its recipe paging flow. It passes the paging items to a
 * shared load surface along with a network error string and the empty layout, and turns taps into
 * routing calls. A recipe tap also sends a log first. The private composables only lay out what
 * they receive and pass clicks back up through lambdas.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.myfolder.common.MyfolderRecipeListItem
import com.torvera.android.activities.myfolder.databinding.MyfolderCategoryRecipeNoResultBinding
import com.torvera.android.activities.puree.daifuku.logs.category.MyFolderLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.LazyPagingItemsLoadSurface
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.white

@Composable
fun MyfolderCategoriesAndRecipesScreen(
    viewModel: MyfolderCategoriesAndRecipesContract.ViewModel,
    routing: MyfolderCategoriesAndRecipesContract.Routing,
    myfolderCategory: MyfolderCategoriesAndRecipesContract.Arguments.MyfolderCategory,
) {
    // collectAsState with no initial value works on a StateFlow, and reading .value inside the
    // content lambda makes the content recompose when the child list changes.
    val childMyfolderCategories = viewModel.childMyfolderCategories.collectAsState()
    // The same LazyPagingItems object goes to both the load surface and the content list, so both
    // work on the same loaded pages.
    val myfolderRecipePagingItems = viewModel.myfolderRecipesFlow.collectAsLazyPagingItems()

    TorveraComposeTheme {
        // The third argument is a fixed screen-name literal, the same one the recipe tap uses as
        // its log source. The empty-state lambda shows the view-binding layout from EmptyView.
        LazyPagingItemsLoadSurface(
            myfolderRecipePagingItems,
            R.string.network_error,
            "MyfolderCategoriesAndRecipes",
            { EmptyView() },
        ) {
            MyfolderCategoriesAndRecipesScreenContent(
                myfolderCategory = myfolderCategory,
                childMyfolderCategories = childMyfolderCategories.value,
                myfolderRecipePagingItems = myfolderRecipePagingItems,
                onClickChildMyfolderCategoryGridItem = {
                    routing.navigateChildMyfolderCategoriesAndRecipes(it)
                },
                onClickMyfolderRecipe = {
                    routing.navigateRecipeDetail(it)
                },
                onClickSearchFromAllButton = {
                    if (!myfolderCategory.searchKeyword.isNullOrBlank()) {
                        // This is reached only when the keyword is neither null nor blank. The
                        // contract on isNullOrBlank lets searchKeyword be used here as a non-null
                        // String.
                        routing.navigateSearchResult(myfolderCategory.searchKeyword)
                    }
                },
            )
        }
    }
}

/**
 * The header sits outside the LazyColumn, so it stays fixed while the list scrolls. The list order
 * is: the grid as one item if there are any children, then the recipe rows, then the search button
 * if there is a keyword.
 */
@Composable
private fun MyfolderCategoriesAndRecipesScreenContent(
    myfolderCategory: MyfolderCategoriesAndRecipesContract.Arguments.MyfolderCategory,
    childMyfolderCategories: ImmutableList<MyfolderCategoriesAndRecipesContract.MyfolderCategory>,
    myfolderRecipePagingItems: LazyPagingItems<MyfolderCategoriesAndRecipesContract.MyfolderRecipe>,
    onClickChildMyfolderCategoryGridItem: (MyfolderCategoriesAndRecipesContract.MyfolderCategory) -> Unit,
    onClickMyfolderRecipe: (RecipeId) -> Unit,
    onClickSearchFromAllButton: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Header(myfolderCategory.name, myfolderCategory.recipeCount)
        // The bottom content padding adds 100dp of empty scroll space after the last row.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 100.dp),
        ) {
            // An empty child list adds no item at all, so the recipes start directly under the
            // header.
            if (childMyfolderCategories.isNotEmpty()) {
                item {
                    ChildMyfolderCategoryGrid(
                        childMyfolderCategories = childMyfolderCategories,
                        onClickGridItem = {
                            onClickChildMyfolderCategoryGridItem(it)
                        },
                    )
                }
            }
            // Keys come from each recipe's id, so rows keep their identity as pages load. itemKey
            // uses an index-based placeholder key for slots not yet loaded. LazyColumn rejects
            // duplicate keys, so ids must be unique within the list.
            items(
                count = myfolderRecipePagingItems.itemCount,
                key = myfolderRecipePagingItems.itemKey { it.id },
            ) { index ->
                val myfolderRecipe = myfolderRecipePagingItems[index]
                // Indexing the paging items can trigger loading of nearby pages. A null is a slot
                // that has not loaded yet, and it renders nothing, so it takes no height.
                if (myfolderRecipe != null) {
                    // On tap, the log is sent before navigation. It carries the recipe id, the
                    // screen-name literal and the current category id, with two null slots.
                    MyfolderRecipe(
                        myfolderRecipe = myfolderRecipe,
                        onClick = {
                            send(
                                MyFolderLog.tapRecipe(
                                    myfolderRecipe.recipe.id.value,
                                    "MyfolderCategoriesAndRecipes",
                                    null,
                                    myfolderCategory.id.value,
                                    null,
                                ),
                            )
                            onClickMyfolderRecipe(myfolderRecipe.recipe.id)
                        },
                    )
                }
            }
            // The search button is added only for a non-blank keyword, after the recipe rows that
            // have loaded so far.
            if (!myfolderCategory.searchKeyword.isNullOrBlank()) {
                item {
                    SearchFromAllRecipe(
                        myfolderCategoryName = myfolderCategory.name,
                        onClick = { onClickSearchFromAllButton() },
                    )
                }
            }
        }
    }
}

/**
 * Each recipe row is the shared list item followed by a divider, so consecutive rows are always
 * separated.
 */
@Composable
private fun MyfolderRecipe(
    myfolderRecipe: MyfolderCategoriesAndRecipesContract.MyfolderRecipe,
    onClick: () -> Unit,
) {
    Column {
        MyfolderRecipeListItem(
            myfolderRecipe.recipe.name,
            myfolderRecipe.recipe.authorName,
            myfolderRecipe.recipe.ingredients,
            myfolderRecipe.recipe.imageUrl,
            onClick,
        )
        Divider(color = TorveraColor.ExtraLightGray)
    }
}

@Composable
private fun Header(
    title: String,
    recipeCount: Int,
) {
    // The ivory background covers both the title row and the thin divider under it.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(TorveraColor.Ivory)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = TorveraTextStyle.default.black(),
            )
            // Modifier order matters here. The first 2dp padding lies outside the clipped gray
            // pill, and the later 12dp and 4dp padding lies inside it, around the count text.
            Text(
                text = recipeCount.toString(),
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(TorveraColor.Gray)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                style = TorveraTextStyle.default.white().bold(),
            )
        }
        Divider(color = TorveraColor.ExtraLightGray, thickness = 0.5.dp)
    }

}

@Composable
private fun ChildMyfolderCategoryGrid(
    childMyfolderCategories: ImmutableList<MyfolderCategoriesAndRecipesContract.MyfolderCategory>,
    onClickGridItem: (MyfolderCategoriesAndRecipesContract.MyfolderCategory) -> Unit,
) {
    Column {
        // Two categories per row
        val childMyfolderCategoriesList = childMyfolderCategories.chunked(2)
        childMyfolderCategoriesList.forEach { myfolderCategories ->
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
            ) {
                // A chunk smaller than two holds exactly one category, the odd last one. A
                // weighted Spacer takes the second half so this cell stays the same width as cells
                // in full rows.
                if (myfolderCategories.size < 2) {
                    ChildMyfolderCategoryGridItem(
                        myfolderCategory = myfolderCategories[0],
                        onClick = { onClickGridItem(myfolderCategories[0]) },
                        modifier = Modifier.weight(1F),
                    )
                    Divider(
                        modifier = Modifier.fillMaxHeight().width(0.5.dp),
                        color = TorveraColor.ExtraLightGray,
                    )
                    Spacer(
                        modifier = Modifier.weight(1F),
                    )
                } else {
                    ChildMyfolderCategoryGridItem(
                        myfolderCategory = myfolderCategories[0],
                        onClick = { onClickGridItem(myfolderCategories[0]) },
                        modifier = Modifier.weight(1F),
                    )
                    Divider(
                        modifier = Modifier.fillMaxHeight().width(0.5.dp),
                        color = TorveraColor.ExtraLightGray,
                    )
                    ChildMyfolderCategoryGridItem(
                        myfolderCategory = myfolderCategories[1],
                        onClick = { onClickGridItem(myfolderCategories[1]) },
                        modifier = Modifier.weight(1F),
                    )
                }
            }
        }
    }
}

/**
 * The caller's weight modifier comes first and clickable comes after the size modifiers, so the
 * whole 64dp cell responds to a tap, including its padding.
 */
@Composable
private fun ChildMyfolderCategoryGridItem(
    myfolderCategory: MyfolderCategoriesAndRecipesContract.MyfolderCategory,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .height(CategoryItemRowHeight)
        .clickable {
            onClick()
        }) {
        // weight(1F) lets this row fill the cell height left over after the 0.5dp bottom divider,
        // so the fixed cell height is kept.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, so its contentDescription is null and accessibility
                // services skip it.
                Icon(
                    painterResource(id = R.drawable.torvera_symbols_browser_next_filled),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = TorveraColor.LightGray,
                )
                Text(
                    text = myfolderCategory.name,
                    style = TorveraTextStyle.large.black().bold(),
                )
            }
            // The count is plain gray text on the right, pushed there by SpaceBetween against the
            // icon and name group.
            Text(
                text = myfolderCategory.recipeCount.toString(),
                style = TorveraTextStyle.large.lightGray(),
            )
        }
        Divider(color = TorveraColor.ExtraLightGray, thickness = 0.5.dp)
    }
}

@Composable
private fun SearchFromAllRecipe(
    myfolderCategoryName: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The category name is inserted into the format string, so the label names the folder the
        // keyword came from.
        Text(
            text = stringResource(id = R.string.myfolder_recipes_all_search_label, myfolderCategoryName),
            style = TorveraTextStyle.default.lightGray(),
        )
        // The click goes straight to the lambda from the content, which checks the keyword again
        // before routing.
        TorveraTertiaryIvoryButton(
            text = stringResource(id = R.string.search_all_recipe),
            onClick = onClick,
            iconResourceId = R.drawable.torvera_symbols_24dp_search_filled,
        )
    }
}

@Composable
private fun EmptyView() {
    // The no-result state is an XML layout inflated through view binding, filling the space the
    // load surface gives it.
    AndroidViewBinding(MyfolderCategoryRecipeNoResultBinding::inflate, modifier = Modifier
        .fillMaxSize())
}

/**
 * This shared fixed height gives every grid cell the same height, so the dividers between cells
 * line up across rows.
 */
private val CategoryItemRowHeight = 64.dp
