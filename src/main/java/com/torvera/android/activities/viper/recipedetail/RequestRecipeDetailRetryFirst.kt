/*
 * Retry action that requests the recipe detail again through the fragment each time it is invoked.
 */
package com.torvera.android.activities.viper.recipedetail

class RequestRecipeDetailRetryFirst(private val fragment: RecipeDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requestRecipeDetail()
    }
}
