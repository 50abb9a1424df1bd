/*
 * Logs a bottom-navigation tap. The caller picks the destination Event, whose SerializedName text
 * becomes the event key, and via is always fixed to BOTTOM_NAVIGATION_CLICK.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class BottomNavigationLog(
    @field:SerializedName("event")
    private val event: Event
) : PureeLog {
    @SerializedName("via")
    private val via: Via = Via.BOTTOM_NAVIGATION_CLICK

    enum class Event {
        @SerializedName("feed.navigate_to")
        FEED,
        @SerializedName("search.navigate_to")
        SEARCH,
        @SerializedName("create.navigate_to")
        CREATE,
        @SerializedName("activity.navigate_to")
        ACTIVITY,
        @SerializedName("you.navigate_to")
        YOU,
        @SerializedName("settings.navigate_to")
        SETTINGS,
        /**
         * The key is "mylibrary.navigate_to", without the underscore in the constant name, so a
         * search for the JSON text won't turn up MY_LIBRARY.
         */
        @SerializedName("mylibrary.navigate_to")
        MY_LIBRARY,
    }
}
