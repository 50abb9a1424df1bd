/*
 * Logs that an appeal label was shown, recording the view, position and label as strings under the
 * kombu category. The JsonObject is built at construction, and the companion factory passes all
 * three arguments in the same order.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class KombuLog : LogCategory {

    class PsAppealLabelShow(
        private val kombuView: String,
        private val kombuPosition: String,
        private val kombuAppealLabel: String
    ) : KombuLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kombu")
            addProperty("event_name", "ps_appeal_label_show")
            addProperty("kombu_view", kombuView)
            // kombuPosition is a String, not a number, so it is stored as a JSON string.
            addProperty("kombu_position", kombuPosition)
            addProperty("kombu_appeal_label", kombuAppealLabel)
        }
    }

    companion object {
        fun psAppealLabelShow(kombuView: String, kombuPosition: String, kombuAppealLabel: String) =
            PsAppealLabelShow(kombuView, kombuPosition, kombuAppealLabel)
    }

}
