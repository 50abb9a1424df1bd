/*
 * Reads a kitchen's publication stats from the data store and returns only the total feedback
 * page-view count. Any exception thrown by the fetch is returned as a failed Result, so callers
 * handle errors without try/catch.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukureposDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.KitchenId
import javax.inject.Inject

class UserSentFeedbackListInteractor @Inject constructor(
    private val userSentTsukureposDataStore: UserSentTsukureposDataStore
) : UserSentFeedbackListContract.Interactor {
    override suspend fun fetchKitchenPublicationStats(id: KitchenId): Result<Long> = suspendRunCatching {
        userSentTsukureposDataStore.getKitchenPublicationStats(id).tsukurepoTotalPv
    }
}
