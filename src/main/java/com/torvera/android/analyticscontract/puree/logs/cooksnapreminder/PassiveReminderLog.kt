package com.torvera.android.analyticscontract.puree.logs.cooksnapreminder

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import json.JsonField

/**
 * via defaults to null, so a caller without an entry point can omit it.
 */
data class PassiveReminderLog(
    @JsonField("event") private val event: Event,
    @JsonField("ref") private val ref: Ref,
    @JsonField("via") private val via: Via? = null
) : AnalyticsLog {

    enum class Event {
        @JsonField("cooksnap_reminder_card_passive.show")
        COOKSNAP_REMINDER_CARD_PASSIVE_SHOW,

        @JsonField("cooksnap_reminder_card_passive.click")
        COOKSNAP_REMINDER_CARD_PASSIVE_CLICK
    }

    /**
     * Only these three refs can be logged; a new placement needs a new constant.
     */
    enum class Ref {
        @JsonField("you_tab_saved")
        YOU_TAB_SAVED,

        @JsonField("mylibrary_tab")
        MYLIBRARY_TAB,

        @JsonField("mylibrary_search_result")
        MYLIBRARY_SEARCH_RESULT
    }
}
