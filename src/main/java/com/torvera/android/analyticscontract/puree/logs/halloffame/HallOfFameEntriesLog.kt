/*
 * Log entry whose event and ref both have defaults, so HallOfFameEntriesLog() logs
 * hall_of_fame.navigate_to from search_tab; callers may override either.
 */
package com.torvera.android.analyticscontract.puree.logs.halloffame

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class HallOfFameEntriesLog(

    @SerializedName("event")
    private val event: String = "hall_of_fame.navigate_to",

    @SerializedName("ref")
    private val ref: String = "search_tab"
) : PureeLog
