/*
 * Page view log pairing the current and previous screen names with an event field.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class PageViewLog(
    @SerializedName("screen_name") private val screenName: String,
    @SerializedName("previous_screen_name") private val previousScreenName: String,
    @SerializedName("event") private val event: Event
) : PureeLog {
    enum class Event {
        @SerializedName("track_page")
        TRACK_PAGE
    }
}
