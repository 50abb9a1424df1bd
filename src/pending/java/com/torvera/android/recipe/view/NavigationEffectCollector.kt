/*
 * Maps each NavigationEffect to a navigate call on the fragment's NavController, leading either to
 * a recipe list or to a single recipe.
 */
package com.torvera.android.recipe.view

import androidx.navigation.fragment.findNavController
import directions.RecipeNavigationDirections
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavigationEffect

internal class NavigationEffectCollector(
    private val fragment: RecipeViewFragment
) : FlowCollector<NavigationEffect> {
    override suspend fun emit(value: NavigationEffect) {
        // Looked up again on every emission; findNavController throws if the fragment has no
        // NavController.
        val navController = fragment.findNavController()
        when (value) {
            is NavigationEffect.ToRecipeList -> {
                navController.navigate(
                    RecipeNavigationDirections.toRecipeList(
                        value.ids.toTypedArray(),
                        value.position,
                    )
                )
            }
            is NavigationEffect.ToRecipe -> {
                navController.navigate(
                    RecipeNavigationDirections.toRecipe(value.id)
                )
            }
        }
    }
}
