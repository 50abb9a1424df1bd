package com.torvera.android.activities.datastore.videos

import yi.t_2

/**
 * Loads a single Video by its id, wrapped in t_2.
 */
interface VideosDataStore {
    fun getVideo(id: Long): t_2<Video>
}
