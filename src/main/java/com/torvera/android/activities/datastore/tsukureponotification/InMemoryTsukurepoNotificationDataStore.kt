/*
 * Broadcasts tsukurepo publish and delete events in memory through a hot shared flow. Each notify
 * method wraps its arguments in the matching TsukurepoUpdateInfo subtype and emits it to whoever
 * is collecting tsukurepoUpdated at that moment.
 */
package com.torvera.android.activities.datastore.tsukureponotification

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InMemoryTsukurepoNotificationDataStore @Inject constructor() :
    TsukurepoNotificationDataStore {
    /**
     * The flow has no replay and one extra buffer slot, so only current collectors see an event.
     * tryEmit never suspends; it returns false once a slow collector leaves the slot full.
     */
    private val _tsukurepoUpdated = MutableSharedFlow<TsukurepoNotificationDataStore.TsukurepoUpdateInfo>(extraBufferCapacity = 1)
    override val tsukurepoUpdated: SharedFlow<TsukurepoNotificationDataStore.TsukurepoUpdateInfo> = _tsukurepoUpdated.asSharedFlow()

    override fun notifyTsukurepoDelete(tsukurepoId: UnifiedTsukurepoId) {
        val info = TsukurepoNotificationDataStore.TsukurepoUpdateInfo.Delete(tsukurepoId)
        _tsukurepoUpdated.tryEmit(info)
    }

    override fun notifyTsukurepoPublish(tsukurepoId: TsukurepoId, recipeId: RecipeId) {
        val info = TsukurepoNotificationDataStore.TsukurepoUpdateInfo.Publish(tsukurepoId, recipeId)
        _tsukurepoUpdated.tryEmit(info)
    }
}
