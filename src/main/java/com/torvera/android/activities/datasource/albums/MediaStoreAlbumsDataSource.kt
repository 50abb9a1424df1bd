/*
 * Abstracts creating a temporary image URI, which is returned as a string inside a Single.
 */
package com.torvera.android.activities.datasource.albums

import io.reactivex.Single

interface MediaStoreAlbumsDataSource {
    fun createTemporaryImageUri(): Single<String>
}
