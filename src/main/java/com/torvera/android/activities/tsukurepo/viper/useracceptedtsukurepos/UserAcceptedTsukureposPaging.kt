/*
 * Loads one page of a user's accepted tsukurepos from the data store, starting at offset and
 * asking for count items, then converts the result into contract Feedback objects, passing the
 * image factory to the conversion.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukureposDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import javax.inject.Inject
import io.reactivex.Single

class UserAcceptedTsukureposPaging @Inject constructor(
    private val userAcceptedTsukureposDataStore: UserAcceptedTsukureposDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : UserAcceptedTsukureposContract.Paging {
    /**
     * Errors from the data store pass through the Single unchanged.
     */
    override fun load(userId: Long, offset: Int, count: Int): Single<List<UserAcceptedTsukureposContract.Feedback>> =
        userAcceptedTsukureposDataStore.getTsukurepos(userId, offset, count)
            .map { it.translateToFeedbacks(tofuImageFactory) }
}
