/*
 * Defines the two force-update analytics events. Each subclass builds a Gson JsonObject once, at
 * construction, holding the fixed force_update category, its own event name and the content_id it
 * was given. The companion factories only call the constructors.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class ForceUpdateLog : LogCategory {
    class ShowForceUpdate(private val contentId: String) : ForceUpdateLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "force_update")
            addProperty("event_name", "show_force_update")
            addProperty("content_id", contentId)
        }
    }

    class TapOpenPlayStore(private val contentId: String) : ForceUpdateLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "force_update")
            addProperty("event_name", "tap_open_play_store")
            addProperty("content_id", contentId)
        }
    }

    /**
     * Each factory returns the concrete subclass type, so callers can still match on it; the
     * factories add no logic beyond the constructor.
     */
    companion object {
        fun showForceUpdate(contentId: String) = ShowForceUpdate(contentId)
        fun tapOpenPlayStore(contentId: String) = TapOpenPlayStore(contentId)
    }
}
