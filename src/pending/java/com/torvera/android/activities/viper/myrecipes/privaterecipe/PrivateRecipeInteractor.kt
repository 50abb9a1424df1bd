package com.torvera.android.activities.viper.myrecipes.privaterecipe

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore

import javax.inject.Inject

import zk.g_2

class PrivateRecipeInteractor @Inject constructor(
    recipeNotificationDataStore: RecipeNotificationDataStore
) : PrivateRecipeContract.Interactor {
    /**
     * Passes the data store's stream through unchanged, so every update it emits reaches the
     * screen.
     */
    override val recipeUpdated: g_2<RecipeNotificationDataStore.RecipeUpdateInfo> =
        recipeNotificationDataStore.recipeUpdated
}
