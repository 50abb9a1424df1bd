/*
 * Declares fetching a login token for a URL as one asynchronous result.
 */
package com.torvera.android.activities.datasource.logintokens

import io.reactivex.Single

interface LoginTokensDataSource {
    fun fetch(url: String): Single<LoginToken>
}
