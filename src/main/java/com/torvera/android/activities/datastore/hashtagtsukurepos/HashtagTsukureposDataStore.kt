package com.torvera.android.activities.datastore.hashtagtsukurepos

import mu.t_2

interface HashtagTsukureposDataStore {
    /**
     * A null pageToken sends no page_token parameter; limit is always sent.
     */
    fun getTsukurepos(
        hashtagId: Long,
        limit: Int,
        pageToken: String?
    ): t_2<HashtagTsukurepos>

    fun getTsukureposWithKeyword(
        hashtagId: Long,
        keyword: String,
        limit: Int,
        pageToken: String?
    ): t_2<HashtagTsukurepos>
}
