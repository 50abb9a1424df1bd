/*
 * Maps a GarageResponse body to a Video with Moshi, so it can be passed to Rx operators. A parse
 * exception is logged and rethrown, and a null result fails checkNotNull with an
 * IllegalStateException.
 */
package com.torvera.android.activities.datasource.videos

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object GetVideoResponseMapper : Function<GarageResponse, Video> {
    override fun apply(response: GarageResponse): Video {
        val video = try {
            moshi.adapter(Video::class.java).fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        return checkNotNull(video)
    }
}
