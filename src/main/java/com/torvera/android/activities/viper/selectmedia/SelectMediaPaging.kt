/*
 * Loads pages of a list that starts with the Camera and Gallery entries, followed by images only
 * or images and videos from the data store. Each load emits the fixed entries at or after the
 * offset. It then queries the store for the rest of the page, shifting the offset past the fixed
 * entries, and gathers everything into one list.
 */
package com.torvera.android.activities.viper.selectmedia

import com.torvera.android.activities.datastore.localmedia.LocalMedia
import com.torvera.android.activities.datastore.localmedia.LocalMediaDataStore
import com.torvera.android.activities.datastore.localmedia.LocalMediaType
import kotlin.math.max
import io.reactivex.Observable
import io.reactivex.Single
internal class SelectMediaPaging(
    private val dataStore: LocalMediaDataStore,
    includeVideo: Boolean,
) : SelectMediaContract.Paging {

    private companion object {
        private val FIXED_ITEMS = arrayOf(
            SelectMediaContract.SelectMedia.Camera,
            SelectMediaContract.SelectMedia.Gallery
        )
    }

    private val localMediaType = when (includeVideo) {
        false -> LocalMediaType.IMAGE
        true -> LocalMediaType.IMAGE_AND_VIDEO
    }

    override fun load(offset: Int, limit: Int): Single<List<SelectMediaContract.SelectMedia>> {
        return Observable
            .fromArray(*FIXED_ITEMS)
            .skip(offset.toLong())
            .concatWith(Observable.defer { loadLocalMedia(limit, offset) })
            .toList()
    }

    private fun loadLocalMedia(limit: Int, offset: Int): Observable<SelectMediaContract.SelectMedia> {
        // Counts the page slots left after any fixed entries. With offset 0 and limit 20 this is
        // 18, read from store offset 0. With offset 1 it is 19, also from store offset 0. With
        // offset 20 it is 20, from store offset 18.
        val localMediaLimit = limit - max(FIXED_ITEMS.size - offset, 0)
        return if (localMediaLimit > 0) {
            dataStore
                // Start offset will be 0 + FIXED_ITEMS.size
                .getLocalMedia(localMediaType, offset = max(offset - FIXED_ITEMS.size, 0), localMediaLimit)
                .map(::transform)
        } else {
            Observable.empty()
        }
    }

    private fun transform(media: LocalMedia): SelectMediaContract.SelectMedia {
        return when (media) {
            is LocalMedia.Image -> SelectMediaContract.SelectMedia.Image(media.uri)
            is LocalMedia.Video -> SelectMediaContract.SelectMedia.Video(media.uri, media.duration)
        }
    }
}
