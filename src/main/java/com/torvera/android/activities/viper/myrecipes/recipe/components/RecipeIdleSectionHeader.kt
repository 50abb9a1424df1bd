/*
 * Renders the header above a recipe list: a search bar whose placeholder depends on whether the
 * list is the user's own, followed by a row that shows the result count. Each query the search bar
 * reports is first logged with the user id and the embedded-tab flag, then passed on to
 * onSearchRecipe, while clicks on the bar go straight to onSearchClick. The count row gets content
 * only when totalCount is positive.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.daifuku.logs.category.PublicRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBarText

@Composable
fun RecipeIdleSectionHeader(
    userId: UserId,
    searchQuery: String,
    totalCount: Int,
    onSearchRecipe: (String) -> Unit,
    onSearchClick: () -> Unit,
    isSelfRecipeList: Boolean,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier
) {
    // The 16.dp horizontal padding is added to the caller's modifier and insets both the search
    // bar and the count row.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val placeholder = if (isSelfRecipeList) {
            stringResource(R.string.recipe_searchbar_placeholder)
        } else {
            stringResource(R.string.other_recipe_searchbar_placeholder)
        }
        MyRecipeTabSearchBarText(
            placeholder,
            searchQuery,
            {
                // Log the search before delegating it
                send(
                    PublicRecipesLog.searchRecipe(
                        userId.value,
                        it,
                        embeddedInMyRecipesTab
                    )
                )
                // The same query string that was logged is forwarded unchanged, after the log
                // call.
                onSearchRecipe(it)
            },
            { onSearchClick() },
            modifier = Modifier.fillMaxWidth()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With totalCount 0 or negative the Row has no child, so the count text and its 16.dp
            // vertical padding are both left out.
            if (totalCount > 0) {
                // The count fills the string resource's format argument, so a totalCount of 12
                // yields that text with 12 in it.
                Text(
                    text = stringResource(R.string.recipe_search_result_count, totalCount),
                    modifier = Modifier.alignByBaseline().padding(vertical = 16.dp),
                    style = TorveraTextStyle.small.darkGray()
                )
            }
        }
    }
}
