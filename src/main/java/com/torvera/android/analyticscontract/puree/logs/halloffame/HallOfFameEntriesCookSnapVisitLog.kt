package com.torvera.android.analyticscontract.puree.logs.halloffame

import R5.d_2
import hn.b_2

@Suppress("unused")
data class HallOfFameEntriesCookSnapVisitLog(
    @b_2("ref")
    private val ref: EventRef
) : d_2 {

    @b_2("event")
    private val event = "cooksnap.intro_page.visit"

    /**
     * The single constant is the only ref value this log accepts.
     */
    enum class EventRef {
        @b_2("hall_of_fame")
        HALL_OF_FAME
    }
}
