package com.torvera.android.activities.puree.daifuku.logs.category

import de.JsonObjectBuilder

sealed class SupportContactFetchLog : LogCategory {

    class CallActivityOnResume : SupportContactFetchLog() {
        /**
         * Has no fields beyond category and name, so the event itself is the whole record.
         */
        override val properties = JsonObjectBuilder.create("event_category", "support_contact_fetch", "event_name", "call_activity_on_resume")
    }

    companion object {
        fun callActivityOnResume() = CallActivityOnResume()
    }
}
