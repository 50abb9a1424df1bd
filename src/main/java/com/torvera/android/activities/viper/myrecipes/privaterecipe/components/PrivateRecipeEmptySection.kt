/*
 * Draws the private-recipe screen's empty state: a centred icon with a message, plus a search bar
 * when a search is active. The query is read from ScreenContent. A search made from the bar is
 * logged with MyPrivateRecipesLog before it is passed to onSearchRecipe. Tapping the bar calls
 * onSearchClick. The message depends on whether the query is empty, so the screen tells apart "no
 * recipes at all" from "no results for this search".
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe.components

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torvera.android.activities.puree.daifuku.logs.category.MyPrivateRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText
import com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeContract.ScreenContent

@Composable
internal fun PrivateRecipeEmptySection(
    screenContent: ScreenContent,
    onSearchRecipe: (String) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty string means no search. The ViewModel sets this value on startup and after every
    // recipe update.
    val hasSearchQuery = screenContent.searchQuery.isNotEmpty()

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = dimensionResource(id = R.dimen.clip_tray_height_expanded)
            )
    ) {
        // With an empty query no search bar is drawn here.
        if (hasSearchQuery) {
            MyRecipeTabSearchBarText(
                placeholder = stringResource(id = R.string.private_recipe_searchbar_placeholder),
                searchQuery = screenContent.searchQuery,
                onSearch = { query ->
                    MyPrivateRecipesLog.searchRecipe(query).send()
                    onSearchRecipe(query)
                },
                onClick = onSearchClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // This inner column fills the space left below the search bar, so the icon and text are
        // centred in that space.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            // A null contentDescription leaves the icon out of accessibility services.
            Icon(
                painter = painterResource(id = R.drawable.torvera_symbols_recipe_outlined),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = TorveraColor.extraLightGray
            )

            Spacer(modifier = Modifier.height(13.dp))

            Text(
                text = when {
                    // With searchQuery "abc" the no-result string is shown. With "" the not-found
                    // string is shown.
                    hasSearchQuery -> stringResource(R.string.private_recipe_search_no_result)
                    else -> stringResource(R.string.private_recipe_not_found)
                },
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TorveraTextStyle.default.gray()
            )
        }
    }
}
