/*
 * Suspending contract that returns the HashtagDetailsTsukurepos for a hashtag id, with an optional
 * keyword and page token.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

interface HashtagDetailsTsukureposDataStore {
    suspend fun fetchTsukurepos(hashtagId: Long, keyword: String?, pageToken: String?): HashtagDetailsTsukurepos
}
