/*
 * Contract for paging through local media and for creating and saving image URIs, each returned as
 * an Rx stream.
 */
package com.torvera.android.activities.datastore.localmedia

import io.reactivex.Observable
import io.reactivex.Single

interface LocalMediaDataStore {
    fun getLocalMedia(localMediaType: LocalMediaType, offset: Int, max: Int): Observable<LocalMedia>

    fun createTemporaryImageUri(): Single<String>
    fun saveImage(uri: String): Single<String>
}
