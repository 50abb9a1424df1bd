/*
 * Declares a source that delivers a user's feed items as one list through a Single.
 */
package com.torvera.android.activities.datasource.feeds

import io.reactivex.Single

interface FeedsDataSource {
    fun getUserFeedItems(userId: Long, maxId: Long, imageSize: Int): Single<List<FeedItem>>
}
