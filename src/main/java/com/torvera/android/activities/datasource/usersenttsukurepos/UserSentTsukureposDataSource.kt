package com.torvera.android.activities.datasource.usersenttsukurepos

interface UserSentTsukureposDataSource {

    /**
     * userId, page, perPage and locale are all required.
     */
    fun getSentTsukurepos(userId: Long, page: Int, perPage: Int, locale: String): io.reactivex.Single<List<UserSentTsukurepoContainer>>
}
