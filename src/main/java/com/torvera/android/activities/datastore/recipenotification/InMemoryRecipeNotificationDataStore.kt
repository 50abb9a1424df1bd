/*
 * Turns recipe change reports into events in memory. Each notify method wraps the id in the
 * matching RecipeUpdateInfo case and emits it on one shared flow, which collectors read through
 * recipeUpdated.
 */
package com.torvera.android.activities.datastore.recipenotification

import com.torvera.android.activities.datastore.recipenotification.RecipeNotificationDataStore.RecipeUpdateInfo
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class InMemoryRecipeNotificationDataStore @Inject constructor() : RecipeNotificationDataStore {

    /**
     * Replay is zero, so events sent while nobody collects are lost. The single extra buffer slot
     * lets tryEmit succeed without suspending when a collector lags briefly; a further pending
     * event is dropped.
     */
    private val _recipeUpdated = MutableSharedFlow<RecipeUpdateInfo>(extraBufferCapacity = 1)
    override val recipeUpdated: SharedFlow<RecipeUpdateInfo> = _recipeUpdated.asSharedFlow()

    override fun notifyRecipePublish(recipeId: RecipeId) {
        _recipeUpdated.tryEmit(RecipeUpdateInfo.Publish(recipeId))
    }

    override fun notifyRecipeModify(recipeId: RecipeId) {
        _recipeUpdated.tryEmit(RecipeUpdateInfo.Modify(recipeId))
    }

    override fun notifyRecipeDelete(recipeId: RecipeId) {
        _recipeUpdated.tryEmit(RecipeUpdateInfo.Delete(recipeId))
    }

    override fun notifyRecipeCreate(recipeId: RecipeId) {
        _recipeUpdated.tryEmit(RecipeUpdateInfo.Create(recipeId))
    }
}
