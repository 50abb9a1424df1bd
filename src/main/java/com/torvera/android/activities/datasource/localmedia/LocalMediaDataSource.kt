/*
 * Declares paged reading of device media, plus making a temporary image URI and saving an image,
 * all as Rx streams.
 */
package com.torvera.android.activities.datasource.localmedia

import io.reactivex.Observable
import io.reactivex.Single

interface LocalMediaDataSource {
    fun getLocalMedia(localMediaType: LocalMediaType, position: Int, count: Int): Observable<LocalMedia>
    fun createTemporaryImageUri(): Single<String>
    fun saveImage(uri: String): Single<String>
}
