/*
 * After a user loads, requests the recipe detail through the fragment without reading that user.
 */
package com.torvera.android.activities.viper.recipedetail

import com.torvera.android.activities.datastore.appinitialization.User

class RecipeDetailUserLoadHandler(private val fragment: RecipeDetailFragment) {
    suspend operator fun invoke(user: User) {
        fragment.requestRecipeDetail()
    }
}
