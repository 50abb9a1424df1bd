/*
 * Contract for fetching one page of content items as an asynchronous Single.
 */
package com.torvera.android.activities.datastore.deaucontents

import io.reactivex.Single

interface DeauContentsDataStore {
    fun getContents(pageToken: String): Single<DeauContents>
}
