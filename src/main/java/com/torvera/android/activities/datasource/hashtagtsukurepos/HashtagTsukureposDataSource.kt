/*
 * Fetches pages of hashtag tsukurepos asynchronously, with or without a keyword; the page token is
 * optional.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import io.reactivex.Single

interface HashtagTsukureposDataSource {
    fun getTsukurepos(hashtagId: Long, limit: Int, pageToken: String?): Single<HashtagTsukurepos>
    fun getTsukureposWithKeyword(hashtagId: Long, keyword: String, limit: Int, pageToken: String?): Single<HashtagTsukurepos>
}
