/*
 * Draws the empty state of the recipe list: a centered recipe icon and a message, plus a search
 * bar at the top when a search query is set. The query in ScreenContent decides both whether the
 * bar shows and which message appears. A submitted search is first logged through PublicRecipesLog
 * with the user id and the embedding flag, then handed to onSearchRecipe.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.puree.daifuku.logs.category.PublicRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract

@Composable
fun RecipeEmptySection(
    screenContent: RecipeContract.ScreenContent,
    embeddedInMyRecipesTab: Boolean,
    onSearchRecipe: (String) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty query means the list itself is empty; any other text means a search found nothing.
    val isSearchMode = screenContent.searchQuery.isNotEmpty()
    // The two Columns overlap in the Box. The first sits at the top, and the second fills the
    // whole padded area, so the icon and message are centered in the full space whether or not the
    // search bar is shown.
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
        ) {
            if (isSearchMode) {
                // Each submit sends one search log with the user id value, the typed text and
                // embeddedInMyRecipesTab, then passes the same text to onSearchRecipe.
                MyRecipeTabSearchBarText(
                    placeholder = stringResource(id = R.string.recipe_searchbar_placeholder),
                    searchQuery = screenContent.searchQuery,
                    onSearch = {
                        PublicRecipesLog.searchRecipe(
                            screenContent.userId.value,
                            it,
                            embeddedInMyRecipesTab
                        ).send()
                        onSearchRecipe(it)
                    },
                    onClick = { onSearchClick() },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The icon is decorative: a null contentDescription makes accessibility services skip
            // it.
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_recipe_outlined),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = TorveraColor.extraLightGray
            )
            Spacer(modifier = Modifier.height(13.dp))
            // The message follows isSearchMode: for the query "pasta" it shows the no-result
            // string, and for "" it shows the not-found string.
            Text(
                text = if (isSearchMode) {
                    stringResource(R.string.recipe_search_no_result)
                } else {
                    stringResource(R.string.recipe_not_found)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TorveraTextStyle.default.gray()
            )
        }
    }
}
