package com.torvera.android.activities.datastore.apphome.trendcontents

import ul.t_2

interface TrendContentsDataStore {
    /**
     * Callers pass no ids; the implementation decides which contents to request.
     */
    fun getContents(): t_2<List<TrendContents>>
}
