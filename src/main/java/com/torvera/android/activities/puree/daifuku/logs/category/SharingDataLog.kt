/*
 * Describes two sharing events, opening the share menu and sending the shared content. Each is a
 * property object built at construction that carries the fixed sharing_data category, its own
 * event name and the caller's strings. The companion functions only pass their arguments on to the
 * constructors.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


sealed class SharingDataLog : LogCategory {
    class ShowShareMenu(
        private val shareEvent: String,
    ) : SharingDataLog() {
        override val properties = jsonObjectOf("event_category", "sharing_data", "event_name", "show_share_menu").apply {
            addProperty("share_event", shareEvent)
        }
    }

    /**
     * Carries the same share_event key as ShowShareMenu plus share_target, so the two events can
     * be matched by their shared event string.
     */
    class SentSharedContent(
        private val shareEvent: String,
        private val shareTarget: String,
    ) : SharingDataLog() {
        override val properties = jsonObjectOf("event_category", "sharing_data", "event_name", "sent_shared_content").apply {
            addProperty("share_event", shareEvent)
            addProperty("share_target", shareTarget)
        }
    }

    companion object {
        fun showShareMenu(shareEvent: String) = ShowShareMenu(shareEvent)

        fun sentSharedContent(
            shareEvent: String,
            shareTarget: String,
        ) = SentSharedContent(shareEvent, shareTarget)
    }
}
