/*
 * Declares an asynchronous fetch of a header, keyed by a numeric id.
 */
package com.torvera.android.activities.datastore.hashtagheader

import io.reactivex.Single

interface HashtagHeaderDataStore {
    fun fetchHeader(id: Long): Single<Header>
}
