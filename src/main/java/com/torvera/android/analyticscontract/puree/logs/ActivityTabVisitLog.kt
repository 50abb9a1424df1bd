/*
 * Records a visit to the activity tab as a Gson-serialized Puree log. The fixed event
 * "activity.visit" sits beside the optional ref, find_method and via values that the caller passes
 * in.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ActivityTabVisitLog(
    @field:SerializedName("ref")
    private val ref: EventRef?,
    @field:SerializedName("find_method")
    private val findMethod: FindMethod?,
    @field:SerializedName("via")
    private val via: Via?,
) : PureeLog {

    @SerializedName("event")
    private val event = "activity.visit"

    enum class EventRef {
        @SerializedName("activity_tab")
        ACTIVITY_TAB,
    }
}
