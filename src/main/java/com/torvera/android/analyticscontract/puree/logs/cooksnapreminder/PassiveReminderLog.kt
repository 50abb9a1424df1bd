/*
 * Logs show and click events for the passive cooksnap reminder card. Ref records which screen the
 * card appeared on. The optional Via stays null when not passed.
 */
package com.torvera.android.analyticscontract.puree.logs.cooksnapreminder

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class PassiveReminderLog(
    @SerializedName("event") private val event: Event,
    @SerializedName("ref") private val ref: Ref,
    @SerializedName("via") private val via: Via? = null
) : PureeLog {

    enum class Event {
        /**
         * Gson writes the SerializedName string rather than the constant name, so these Kotlin
         * names can change without changing the logged value.
         */
        @SerializedName("cooksnap_reminder_card_passive.show")
        COOKSNAP_REMINDER_CARD_PASSIVE_SHOW,

        @SerializedName("cooksnap_reminder_card_passive.click")
        COOKSNAP_REMINDER_CARD_PASSIVE_CLICK
    }

    /**
     * These are the only three screens this log can name as its source.
     */
    enum class Ref {
        @SerializedName("you_tab_saved")
        YOU_TAB_SAVED,

        @SerializedName("mylibrary_tab")
        MYLIBRARY_TAB,

        @SerializedName("mylibrary_search_result")
        MYLIBRARY_SEARCH_RESULT
    }
}
