/*
 * Defines one event with no arguments; each call to callActivityOnResume() creates a new instance
 * whose properties hold only the fixed category and event name.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


sealed class SupportContactFetchLog : LogCategory {

    class CallActivityOnResume : SupportContactFetchLog() {
        override val properties = jsonObjectOf("event_category", "support_contact_fetch", "event_name", "call_activity_on_resume")
    }

    companion object {
        fun callActivityOnResume() = CallActivityOnResume()
    }
}
