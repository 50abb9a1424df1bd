package com.torvera.android.activities.datastore.videos

import io.reactivex.Single

/**
 * Loads a single Video by its id, wrapped in Single.
 */
interface VideosDataStore {
    fun getVideo(id: Long): Single<Video>
}
