/*
 * Declares suspending lookups for a user's sent tsukurepos, paged by page and perPage with an
 * optional keyword, and for a kitchen's publication stats.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId

interface UserSentTsukureposDataStore {
    suspend fun getSentTsukurepos(
        id: UserId,
        page: Int,
        perPage: Int,
        keyword: String?
    ): UserSentTsukurepoWithCount
    suspend fun getKitchenPublicationStats(kitchenId: KitchenId): KitchenPublicationStatsContainer
}
