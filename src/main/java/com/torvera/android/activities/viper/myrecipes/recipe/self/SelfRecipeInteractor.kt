/*
 * Passes the notification data store's recipe update stream through unchanged, so the view model
 * can refresh when a recipe changes.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import javax.inject.Inject

class SelfRecipeInteractor @Inject constructor(
    recipeNotificationDataStore: RecipeNotificationDataStore
) : SelfRecipeContract.Interactor {
    override val recipeUpdated = recipeNotificationDataStore.recipeUpdated
}
