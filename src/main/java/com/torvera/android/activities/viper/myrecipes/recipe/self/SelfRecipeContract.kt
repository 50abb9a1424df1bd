/*
 * Declares the interactor for the user's own recipe list, which exposes a stream of recipe update
 * notifications.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore
import kotlinx.coroutines.flow.Flow

interface SelfRecipeContract {
    interface Interactor {
        val recipeUpdated: Flow<RecipeNotificationDataStore.RecipeUpdateInfo>
    }
}
