/*
 * Tests SelectMediaPaging over an in-memory LocalMediaDataStore that holds seven images and one
 * video and records the type and offset of each request. Three loads run: position 0 with size 5,
 * position 5 with size 5, and position 0 with size 2. They check that positions count Camera and
 * Gallery, so media are requested at position minus two, and that a page filled by the fixed
 * entries alone makes no store call.
 */
package com.torvera.android.activities.viper.selectmedia

import com.torvera.android.activities.datastore.localmedia.LocalMedia
import com.torvera.android.activities.datastore.localmedia.LocalMediaDataStore
import com.torvera.android.activities.datastore.localmedia.LocalMediaType
import com.torvera.android.activities.viper.selectmedia.SelectMediaContract.SelectMedia
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** Camera and Gallery hold the first two positions; the device's media are paged after them. */
class SelectMediaPagingTest {
    private val deviceMedia = (0 until 7).map { LocalMedia.Image("content://media/$it") } +
        LocalMedia.Video("content://media/video", 3_000)

    private val dataStore = object : LocalMediaDataStore {
        val asked = mutableListOf<Pair<LocalMediaType, Int>>()

        override fun getLocalMedia(localMediaType: LocalMediaType, offset: Int, max: Int): Observable<LocalMedia> {
            asked += localMediaType to offset
            // Returns the slice that starts at offset and has at most max items, which is how a
            // paged query would answer.
            return Observable.fromIterable(deviceMedia.drop(offset).take(max))
        }

        override fun createTemporaryImageUri(): Single<String> = Single.never()

        override fun saveImage(uri: String): Single<String> = Single.never()
    }

    @Test
    fun pagesCountTheFixedEntriesAsPositions() {
        val paging = SelectMediaPaging(dataStore, includeVideo = true)

        val first = paging.load(0, 5).blockingGet()
        // Position 5 minus the two fixed entries gives offset 3. Five items are asked for, but
        // only images 3 to 6 and the video remain.
        val second = paging.load(5, 5).blockingGet()
        // A size of 2 at position 0 leaves room only for Camera and Gallery.
        val fixedOnly = paging.load(0, 2).blockingGet()

        assertEquals(listOf(SelectMedia.Camera, SelectMedia.Gallery) + (0 until 3).map { SelectMedia.Image("content://media/$it") }, first)
        assertEquals((3 until 7).map { SelectMedia.Image("content://media/$it") } + SelectMedia.Video("content://media/video", 3_000), second)
        assertEquals(listOf(SelectMedia.Camera, SelectMedia.Gallery), fixedOnly)
        // The store is asked from offset 0 and then 3, never for the page the fixed entries fill.
        assertEquals(listOf(LocalMediaType.IMAGE_AND_VIDEO to 0, LocalMediaType.IMAGE_AND_VIDEO to 3), dataStore.asked)
    }
}
