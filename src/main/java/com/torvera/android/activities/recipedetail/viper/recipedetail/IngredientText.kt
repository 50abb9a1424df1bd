/*
 * Builds an ingredient's display text as its name, one space, then its quantity, e.g. "Salt 1
 * tsp".
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

internal fun renderIngredientText(ingredient: RecipeDetailContract.Recipe.Ingredient): CharSequence {
    return "${ingredient.name} ${ingredient.quantity}"
}
