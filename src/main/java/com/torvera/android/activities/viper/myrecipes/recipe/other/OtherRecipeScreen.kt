package com.torvera.android.activities.viper.myrecipes.recipe.other

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeContract
import com.torvera.android.activities.viper.myrecipes.recipe.RecipeScreen

/**
 * Reuses the shared RecipeScreen with isSelfRecipeList fixed to false. The other arguments pass straight
 * through.
 */
@Composable
fun OtherRecipeScreen(
    viewModel: OtherRecipeViewModel,
    routing: RecipeContract.Routing,
    embeddedInMyRecipesTab: Boolean,
    modifier: Modifier = Modifier
) {
    RecipeScreen(
        modifier = modifier,
        viewModel = viewModel,
        routing = routing,
        isSelfRecipeList = false,
        embeddedInMyRecipesTab = embeddedInMyRecipesTab
    )
}
