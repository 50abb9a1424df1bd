package com.torvera.android.activities.datasource.customrequesttime

import w1.d.a.d

interface CustomRequestTimeDataSource {
    /**
     * Null means no custom request time is stored.
     */
    fun getCustomRequestTime(): d?
}
