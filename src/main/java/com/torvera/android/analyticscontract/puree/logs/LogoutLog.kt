/*
 * Records a logout click. The single Event constant is sent as "logout.click", so that is the only
 * value this log can carry.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class LogoutLog(
    @field:SerializedName("event")
    private val event: Event
) : PureeLog {

    enum class Event {

        @SerializedName("logout.click")
        CLICK
    }
}
