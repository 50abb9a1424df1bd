/*
 * Flattens a recipe from the API into the plain strings the simple view shows.
 */
package simplerecipeview

import com.torvera.android.openapi.data.RecipeDTO

/** What a simple recipe view shows; [useRecipeIdLinks]: the recipe links to other recipes. */
data class SimpleRecipeViewState(
    val title: String,
    val authorName: String,
    val story: String,
    val ingredients: List<String>,
    val steps: List<String>,
    val advice: String,
    val useRecipeIdLinks: Boolean
) {
    companion object {
        /**
         * Missing texts become empty strings and steps without a description are dropped.
         * useRecipeIdLinks is true when any step or ingredient carries at least one recipe link.
         */
        fun from(recipe: RecipeDTO) = SimpleRecipeViewState(
            recipe.title.orEmpty(),
            recipe.user.name.orEmpty(),
            recipe.story.orEmpty(),
            recipe.ingredients.map { it.quantityAndName },
            recipe.steps.mapNotNull { it.description },
            recipe.advice.orEmpty(),
            recipe.steps.any { it.recipeLinks.isNotEmpty() } || recipe.ingredients.any { it.recipeLinks.isNotEmpty() }
        )
    }
}
