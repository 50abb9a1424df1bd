package com.torvera.android.activities.datastore.customrequesttime

import vx.e_2

interface CustomRequestTimeDataStore {
    /**
     * Returns null when no custom request time has been stored.
     */
    fun getCustomRequestTime(): e_2?
}
