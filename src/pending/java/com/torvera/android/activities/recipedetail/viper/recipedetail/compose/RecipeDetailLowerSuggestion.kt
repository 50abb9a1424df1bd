/*
 * Shows the suggestion area under a recipe: a fixed label, then a similar-recipes list when the
 * recipe has any. A tap on one of those recipes navigates through the routing contract to that
 * recipe's detail and sends a log event naming the tapped id.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.recipedetail.viper.recipedetail.compose.lowersuggestion.RecipeDetailLowerSuggestionSimilarRecipes

@Composable
fun RecipeDetailLowerSuggestion(
    recipeDetail: RecipeDetailContract.RecipeDetail,
    routing: RecipeDetailContract.Routing,
    modifier: Modifier = Modifier
) {
    Text(text = "LowerSuggestion")
    // Either similarRecipes or its list may be null; null and empty both yield false, so the list
    // is omitted.
    val shouldShowSimilarRecipes = recipeDetail.recipe.similarRecipes?.recipes?.isNotEmpty() ?: false
    if (shouldShowSimilarRecipes) {
        RecipeDetailLowerSuggestionSimilarRecipes(
            relatedRecipes = recipeDetail.recipe.similarRecipes,
            onRecipeClicked = { recipeId ->
                routing.navigateRecipe(recipeId)
                HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_recipe_relatedrecipe_tap_recipe_list.recipe.$recipeId")
            }
        )
    }
}
