package com.torvera.android.activities.datastore.logintokens

import io.reactivex.Single

interface LoginTokensDataStore {
    /**
     * Emits one LoginToken or an error.
     */
    fun fetch(url: String): Single<LoginToken>
}
