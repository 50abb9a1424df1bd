/*
 * Log entry for a visit to the cooksnap intro page: the event is fixed, and ref, the only caller
 * value, serializes as hall_of_fame.
 */
package com.torvera.android.analyticscontract.puree.logs.halloffame

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class HallOfFameEntriesCookSnapVisitLog(
    @SerializedName("ref")
    private val ref: EventRef
) : PureeLog {

    @SerializedName("event")
    private val event = "cooksnap.intro_page.visit"

    enum class EventRef {
        @SerializedName("hall_of_fame")
        HALL_OF_FAME
    }
}
