/*
 * Builds the list header: a full-width search bar that is prefilled with the current query and
 * shows a placeholder hint, then a 16dp gap, then an optional result count. Submitting a keyword
 * logs it as a search event before forwarding it to onSearchRecipe. A plain tap on the bar goes
 * straight to onSearchClick with no logging.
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

import com.torvera.android.activities.puree.daifuku.logs.category.MyPrivateRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText

@Composable
internal fun PrivateRecipeIdleSectionHeader(
    searchQuery: String,
    totalCount: Int,
    onSearchRecipe: (String) -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp horizontal inset is added to the caller's modifier, so the search bar and the count
    // both sit inside it.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        content = {
            val hint = stringResource(id = R.string.private_recipe_searchbar_placeholder)
            MyRecipeTabSearchBarText(
                placeholder = hint,
                searchQuery = searchQuery,
                onSearch = { keyword ->
                    send(MyPrivateRecipesLog.searchRecipe(keyword))
                    onSearchRecipe(keyword)
                },
                onClick = onSearchClick,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The result count is shown only when there is at least one recipe
            if (totalCount > 0) {
                // The count is passed as the format argument of the string resource, so a
                // totalCount of 3 fills the number 3 into that text; a count of zero or below
                // shows no line at all.
                Text(
                    text = stringResource(id = R.string.recipe_search_result_count, totalCount),
                    style = TorveraTextStyle.small.darkGray(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    )
}
