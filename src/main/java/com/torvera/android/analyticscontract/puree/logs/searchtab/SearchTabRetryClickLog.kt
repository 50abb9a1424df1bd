/*
 * Records a click on the search tab's error retry, tagged with the caller's via value.
 */
package com.torvera.android.analyticscontract.puree.logs.searchtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * The caller supplies via here, whereas the seasonal-ingredient logs fix it in their companion.
 */
class SearchTabRetryClickLog(@SerializedName("via") private val via: Via): PureeLog {
    @SerializedName("event") private val event = EVENT

    private companion object {
        const val EVENT = "search_tab.error_click"
    }
}
