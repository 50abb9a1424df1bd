/*
 * Supplies the app home trend contents as a Single list.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import io.reactivex.Single

interface TrendContentsDataStore {
    fun getContents(): Single<List<TrendContents>>
}
