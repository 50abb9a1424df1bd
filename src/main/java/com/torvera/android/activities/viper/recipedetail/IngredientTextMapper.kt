/*
 * Formats an ingredient for display as its name, one space, then its quantity.
 */
package com.torvera.android.activities.viper.recipedetail

object IngredientTextMapper : (RecipeDetailContract.Recipe.Ingredient) -> CharSequence {
    override fun invoke(ingredient: RecipeDetailContract.Recipe.Ingredient): CharSequence =
        "${ingredient.name} ${ingredient.quantity}"
}
