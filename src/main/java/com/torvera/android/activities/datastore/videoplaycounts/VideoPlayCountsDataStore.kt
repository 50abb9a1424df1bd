package com.torvera.android.activities.datastore.videoplaycounts

import yi.b_2

interface VideoPlayCountsDataStore {
    /**
     * Called with a video id; the shown implementation sends it in a PUT.
     */
    fun put(id: Long): b_2
}
