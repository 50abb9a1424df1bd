/*
 * Lays out a white column. The new-recipe button is always shown; the header row and one green
 * clickable line per recipe appear only when myRecipes is non-empty. Every click calls the
 * caller's lambda before it sends its log, and both editor lambdas always get
 * RecipeEditLogReferrer.NoseruTab as the referrer. The composable holds no state, and everything
 * it shows comes from content and tabName.
 */
package com.torvera.android.activities.noseru.viper.noserutop.tabcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.noseru.viper.noserutop.NoseruTopContract.ScreenContent.TabContent.ViewItem.WriteRecipeWithMyRecipes
import com.torvera.android.activities.puree.daifuku.logs.category.NoseruLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraRecipeButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.green
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer

/**
 * Renders one WriteRecipeWithMyRecipes tab item: a new-recipe button, then the user's own recipes
 * to edit under their label, with a link to all of them. Each tap runs its navigation callback
 * first, then sends a NoseruLog event tagged with contentId, layoutType and tabName.
 */
@Composable
fun NoseruTopTabContentWriteRecipeWithMyRecipes(
    content: WriteRecipeWithMyRecipes,
    tabName: String,
    onClickNavigateRecipeEditor: (RecipeEditLogReferrer) -> Unit,
    onClickNavigateMyRecipeList: () -> Unit,
    onClickNavigateExistingRecipe: (RecipeId, RecipeEditLogReferrer) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the white background, then 16dp of top and bottom
    // padding inside it. The rows below add their own 16dp of side padding.
    Column(
        modifier = modifier
            .background(TorveraColor.white)
            .padding(vertical = 16.dp),
    ) {
        // Shown even when the user has no recipes, so the button to start a new one is always
        // there.
        TorveraRecipeButton(
            text = stringResource(id = R.string.noseru_write_first_recipe_button_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = {
                onClickNavigateRecipeEditor(RecipeEditLogReferrer.NoseruTab)
                send(NoseruLog.tapWriteRecipeWriteNewRecipe(content.contentId, content.layoutType, tabName))
            },
        )
        // When myRecipes is empty, neither the header nor the recipe lines are composed, and the
        // column holds only the button.
        if (content.myRecipes.isNotEmpty()) {
            // SpaceBetween puts the label at the left edge and the see-all button at the right,
            // with both centred vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = content.editRecipeLabel, style = TorveraTextStyle.default.extraDarkGray())
                // Opens the full list with no referrer argument, unlike the two editor callbacks.
                TextButton(onClick = {
                    onClickNavigateMyRecipeList()
                    send(NoseruLog.tapWriteRecipeSeeMyRecipes(content.contentId, content.layoutType, tabName))
                }) {
                    Text(text = content.selectFromAllRecipesLabel, style = TorveraTextStyle.default.darkGray())
                }
            }
            // index is the recipe's zero-based position in myRecipes and goes into the log. For
            // example, the third recipe logs index 2.
            content.myRecipes.forEachIndexed { index, recipe ->
                val name = when (recipe) {
                    is WriteRecipeWithMyRecipes.MyRecipe.PrivateMyRecipe -> recipe.name
                    is WriteRecipeWithMyRecipes.MyRecipe.PublicMyRecipe -> recipe.name
                }
                Text(
                    text = name,
                    style = TorveraTextStyle.default.green(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The whole recipe.id goes to navigation, while the log below gets
                            // only its raw id.value.
                            onClickNavigateExistingRecipe(recipe.id, RecipeEditLogReferrer.NoseruTab)
                            // Private and public recipes log separate NoseruLog events with the
                            // same arguments. Both whens are used as values and have no else
                            // branch, so adding a MyRecipe kind stops this file from compiling
                            // until both whens handle it.
                            send(
                                when (recipe) {
                                    is WriteRecipeWithMyRecipes.MyRecipe.PrivateMyRecipe ->
                                        NoseruLog.tapWriteRecipePrivateRecipe(content.contentId, content.layoutType, recipe.id.value, index, tabName)
                                    is WriteRecipeWithMyRecipes.MyRecipe.PublicMyRecipe ->
                                        NoseruLog.tapWriteRecipePublicRecipe(content.contentId, content.layoutType, recipe.id.value, index, tabName)
                                },
                            )
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}
