/*
 * Declares a source that fetches a LoginToken for a given URL as an Rx Single.
 */
package com.torvera.android.activities.datastore.logintokens

import com.torvera.android.activities.datasource.logintokens.LoginToken
import io.reactivex.Single

interface LoginTokensDataStore {
    fun fetch(url: String): Single<LoginToken>
}
