/*
 * Hands the recipe notification data store's update stream to the private recipe screen unchanged.
 * The property is read once at construction, so every collector gets that same Flow.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PrivateRecipeInteractor @Inject constructor(
    recipeNotificationDataStore: RecipeNotificationDataStore
) : PrivateRecipeContract.Interactor {
    override val recipeUpdated: Flow<RecipeNotificationDataStore.RecipeUpdateInfo> =
        recipeNotificationDataStore.recipeUpdated
}
