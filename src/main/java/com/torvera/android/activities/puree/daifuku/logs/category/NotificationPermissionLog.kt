/*
 * Records the user's answer to the two notification permission dialogs, the pre-dialog and the OS
 * dialog, in the notification_permission category. Both events carry a single is_allow boolean.
 * Only event_name tells which dialog the answer came from.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class NotificationPermissionLog : LogCategory {

    class PreDialogAction(
        private val isAllow: Boolean,
    ) : NotificationPermissionLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "notification_permission")
            addProperty("event_name", "pre_dialog_action")
        }.apply {
            addProperty("is_allow", isAllow)
        }
    }

    class OsDialogAction(
        private val isAllow: Boolean,
    ) : NotificationPermissionLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "notification_permission")
            addProperty("event_name", "os_dialog_action")
        }.apply {
            addProperty("is_allow", isAllow)
        }
    }

    /**
     * The factories forward isAllow unchanged to the matching subclass.
     */
    companion object {
        fun preDialogAction(isAllow: Boolean): PreDialogAction = PreDialogAction(isAllow)

        fun osDialogAction(isAllow: Boolean): OsDialogAction = OsDialogAction(isAllow)
    }
}
