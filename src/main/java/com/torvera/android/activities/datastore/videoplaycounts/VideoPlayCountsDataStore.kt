/*
 * Records a play of the video with this id and completes without producing a value.
 */
package com.torvera.android.activities.datastore.videoplaycounts

import io.reactivex.Completable

interface VideoPlayCountsDataStore {
    fun put(id: Long): Completable
}
