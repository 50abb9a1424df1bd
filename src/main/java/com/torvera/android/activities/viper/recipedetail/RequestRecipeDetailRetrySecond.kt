/*
 * Retry action that, when invoked, asks the fragment to request the recipe detail again.
 */
package com.torvera.android.activities.viper.recipedetail

class RequestRecipeDetailRetrySecond(private val fragment: RecipeDetailFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requestRecipeDetail()
    }
}
