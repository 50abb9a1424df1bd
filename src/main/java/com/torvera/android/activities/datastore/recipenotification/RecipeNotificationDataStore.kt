/*
 * Defines how recipe changes are announced. Callers report a create, modify, publish or delete by
 * recipe id, and observers collect the resulting RecipeUpdateInfo values from recipeUpdated.
 */
package com.torvera.android.activities.datastore.recipenotification

import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.flow.SharedFlow

interface RecipeNotificationDataStore {
    val recipeUpdated: SharedFlow<RecipeUpdateInfo>

    fun notifyRecipePublish(recipeId: RecipeId)
    fun notifyRecipeModify(recipeId: RecipeId)
    fun notifyRecipeDelete(recipeId: RecipeId)
    fun notifyRecipeCreate(recipeId: RecipeId)

    /**
     * Because the class is sealed, a when over these four cases can be exhaustive without an else
     * branch.
     */
    sealed class RecipeUpdateInfo {
        data class Publish(val recipeId: RecipeId): RecipeUpdateInfo()
        data class Modify(val recipeId: RecipeId): RecipeUpdateInfo()
        data class Delete(val recipeId: RecipeId): RecipeUpdateInfo()
        data class Create(val recipeId: RecipeId): RecipeUpdateInfo()
    }
}
