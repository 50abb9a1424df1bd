package com.torvera.android.activities.datasource.usersenttsukurepos

interface UserSentTsukureposDataSource {

    /**
     * userId, page and perPage are required; keyword is sent only when non-null.
     */
    fun getSentTsukurepos(userId: Long, page: Int, perPage: Int, keyword: String?): io.reactivex.Single<List<UserSentTsukurepoContainer>>
}
