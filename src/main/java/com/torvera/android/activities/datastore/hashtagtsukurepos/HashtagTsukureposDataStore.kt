/*
 * Declares paged fetches of a hashtag's tsukurepos, either plain or filtered by a keyword;
 * pageToken is nullable so callers can leave it out.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import io.reactivex.Single

interface HashtagTsukureposDataStore {
    fun getTsukurepos(
        hashtagId: Long,
        limit: Int,
        pageToken: String?
    ): Single<HashtagTsukurepos>

    fun getTsukureposWithKeyword(
        hashtagId: Long,
        keyword: String,
        limit: Int,
        pageToken: String?
    ): Single<HashtagTsukurepos>
}
