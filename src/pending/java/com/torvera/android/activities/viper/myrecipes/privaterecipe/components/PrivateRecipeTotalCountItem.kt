/*
 * Renders the header above the private recipe list: a full-width search bar, then a 16dp gap and
 * an optional result count. The caller owns the search query and the total, so this composable
 * keeps no state; each query from the bar goes straight to onSearchRecipe with no logging.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBar

@Composable
fun PrivateRecipeIdleSectionHeader(
    searchQuery: String,
    totalCount: Int,
    onSearchRecipe: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp horizontal padding is added to whatever modifier the caller passes, so it applies
    // to the search bar and the count text alike.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
    ) {
        MyRecipeTabSearchBar(
            placeHolder = stringResource(id = R.string.private_recipe_searchbar_placeholder),
            searchQuery = searchQuery,
            onSearchListener = onSearchRecipe,
            modifier = Modifier.fillMaxWidth(),
        )

        // The gap is always drawn, so with a zero count the header still ends with this 16dp of
        // empty space.
        Spacer(modifier = Modifier.height(16.dp))

        // A zero or negative total hides the count line; for example, totalCount 3 shows the
        // result-count string formatted with 3.
        if (totalCount > 0) {
            Text(
                text = stringResource(id = R.string.recipe_search_result_count, totalCount),
                style = TorveraTextStyle.small.darkGray(),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
