/*
 * Supplies a temporary image URI as a string through a Single.
 */
package com.torvera.android.activities.datastore.albums

import io.reactivex.Single

interface MediaStoreAlbumsDataStore {
    fun createTemporaryImageUri(): Single<String>
}
