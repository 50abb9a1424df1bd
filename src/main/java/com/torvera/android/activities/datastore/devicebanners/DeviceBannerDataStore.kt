package com.torvera.android.activities.datastore.devicebanners

import yi.i_2

interface DeviceBannerDataStore {
    /**
     * Returns a single banner, or an empty result when there is none.
     */
    fun fetch(): i_2<DeviceBanner>
}
