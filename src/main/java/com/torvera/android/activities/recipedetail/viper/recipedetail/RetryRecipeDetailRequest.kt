/*
 * Retries by issuing the same recipe detail request again.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

internal fun BaseRecipeDetailFragment.retryRecipeDetailRequest() {
    requestRecipeDetail()
}
