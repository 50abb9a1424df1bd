/*
 * Renders the header above a recipe list: a search bar, then a row with an optional result count
 * and a button that shows only private recipes. Each search query and each button tap is first
 * sent as a PublicRecipesLog event, tagged with whether the header sits in the my-recipes tab, and
 * only then passed to the caller's callback. isSelfRecipeList picks the placeholder text and
 * decides whether the private-recipe button is visible and enabled. The query and the count come
 * from the caller, so this composable holds no state of its own.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.daifuku.logs.category.PublicRecipesLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.viper.my_recipes.R
import com.torvera.android.activities.viper.myrecipes.components.MyRecipeTabSearchBar

@Composable
fun RecipeIdleSectionHeader(
    userId: UserId,
    searchQuery: String,
    totalCount: Int,
    onSearchRecipe: (String) -> Unit,
    onClickPrivateRecipeButton: () -> Unit,
    isSelfRecipeList: Boolean,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
    ) {

        // Own lists get the standard placeholder; anyone else's list gets the other-user
        // placeholder.
        val placeholder = if (isSelfRecipeList) {
            stringResource(id = R.string.recipe_searchbar_placeholder)
        } else {
            stringResource(id = R.string.other_recipe_searchbar_placeholder)
        }

        // The search event is logged with the raw user id value before the caller's callback runs,
        // so every query is recorded even if the callback fails.
        MyRecipeTabSearchBar(
            placeHolder = placeholder,
            searchQuery = searchQuery,
            onSearchListener = { query ->
                send(
                    PublicRecipesLog.searchRecipe(
                        userId = userId.value,
                        query = query,
                        fromMyRecipesTab = embeddedInMyRecipesTab
                    )
                )
                onSearchRecipe.invoke(query)
            },
            modifier = Modifier.fillMaxWidth()
        )

        // Unlike the private header, there is no spacer between the search bar and this row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            if (totalCount > 0) {
                // The count takes the remaining width through weight(1f), which pushes the button
                // to the row's end; with no count, the button moves to the start of the row.
                Text(
                    text = stringResource(id = R.string.recipe_search_result_count, totalCount),
                    style = TorveraTextStyle.small.darkGray(),
                    modifier = Modifier.weight(1f),
                )
            }

            // Kept in the layout but hidden and disabled when the list is not the user's own
            TextButton(
                onClick = remember(embeddedInMyRecipesTab, onClickPrivateRecipeButton) {
                    {
                        // The click handler is remembered with the tab flag and the callback as
                        // keys, so it is rebuilt only when one of them changes.
                        send(
                            PublicRecipesLog.tapSeePrivateRecipes(fromMyRecipesTab = embeddedInMyRecipesTab)
                        )
                        // Runs only after the tap event has been sent, and only when the button is
                        // enabled, which means the list is the user's own.
                        onClickPrivateRecipeButton()
                    }
                },
                modifier = Modifier.alpha(if (isSelfRecipeList) 1f else 0f),
                enabled = isSelfRecipeList,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(text = stringResource(id = R.string.see_only_private_recipes))
            }
        }
    }
}
