package com.torvera.android.activities.datasource.hashtagtsukurepos

import q1.a.t

interface HashtagTsukureposDataSource {
    /**
     * A null pageToken leaves page_token out of the request, as PantryHashtagTsukurepoDataSource
     * shows.
     */
    fun getTsukurepos(hashtagId: Long, limit: Int, pageToken: String?): t<HashtagTsukurepos>
    fun getTsukureposWithKeyword(hashtagId: Long, keyword: String, limit: Int, pageToken: String?): t<HashtagTsukurepos>
}
