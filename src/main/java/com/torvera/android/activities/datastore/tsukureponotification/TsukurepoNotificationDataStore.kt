/*
 * Declares the contract for broadcasting tsukurepo changes: producers call a notify method, and
 * observers collect tsukurepoUpdated to receive each change as a TsukurepoUpdateInfo.
 */
package com.torvera.android.activities.datastore.tsukureponotification

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import kotlinx.coroutines.flow.SharedFlow

interface TsukurepoNotificationDataStore {

    /**
     * Publish also carries the recipe the tsukurepo belongs to, while Delete identifies it by the
     * unified id alone.
     */
    sealed class TsukurepoUpdateInfo {
        data class Publish(val tsukurepoId: TsukurepoId, val recipeId: RecipeId) : TsukurepoUpdateInfo()
        data class Delete(val tsukurepoId: UnifiedTsukurepoId) : TsukurepoUpdateInfo()
    }

    /**
     * 公開・削除されたつくレポの情報を流す
     */
    val tsukurepoUpdated: SharedFlow<TsukurepoUpdateInfo>

    fun notifyTsukurepoPublish(tsukurepoId: TsukurepoId, recipeId: RecipeId)

    fun notifyTsukurepoDelete(tsukurepoId: UnifiedTsukurepoId)
}
