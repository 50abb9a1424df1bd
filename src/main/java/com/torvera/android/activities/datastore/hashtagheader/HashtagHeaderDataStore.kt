package com.torvera.android.activities.datastore.hashtagheader

import mu.t_2

interface HashtagHeaderDataStore {
    /**
     * Fetches the header contents for the hashtag with the given id.
     */
    fun fetchHeader(id: Long): t_2<Header>
}
