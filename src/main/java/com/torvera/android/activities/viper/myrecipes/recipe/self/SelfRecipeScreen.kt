/*
 * Composable entry for the own-recipes list. It obtains a SelfRecipeViewModel from the current
 * ViewModelStoreOwner and hands it to the shared RecipeScreen, passing embeddedInMyRecipesTab and
 * modifier through unchanged.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeScreen

@Composable
fun SelfRecipeScreen(
    routing: RecipeContract.Routing,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier
) {
    // The same instance is returned across recompositions for the same owner.
    val viewModel = viewModel<SelfRecipeViewModel>()
    // This screen always lists the user's own recipes.
    RecipeScreen(
        routing = routing,
        viewModel = viewModel,
        isSelfRecipeList = true,
        embeddedInMyRecipesTab,
        modifier
    )
}
