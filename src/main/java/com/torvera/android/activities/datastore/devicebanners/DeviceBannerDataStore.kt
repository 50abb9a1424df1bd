/*
 * Supplies at most one device banner, where an empty Maybe means none.
 */
package com.torvera.android.activities.datastore.devicebanners

import io.reactivex.Maybe

interface DeviceBannerDataStore {
    fun fetch(): Maybe<DeviceBanner>
}
