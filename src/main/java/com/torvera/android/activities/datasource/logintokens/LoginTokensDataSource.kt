package com.torvera.android.activities.datasource.logintokens

import q1.a.t

/**
 * Implementations produce a LoginToken for the given url string.
 */
interface LoginTokensDataSource {
    fun fetch(url: String): t<LoginToken>
}
