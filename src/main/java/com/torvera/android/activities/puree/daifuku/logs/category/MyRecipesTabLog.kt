/*
 * Defines the header taps on the my recipes tab as a sealed set of analytics events. Each event
 * exposes a JsonObject with event_category "my_recipes_tab" and a distinct event_name. Only the
 * notification icon event carries extra data, a flag for unread notifications; the others are
 * fixed two-key payloads. The companion factories map one-to-one onto the subclasses and hold no
 * state.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class MyRecipesTabLog : LogCategory {

    class TapHeaderMyKitchenButton : MyRecipesTabLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_recipes_tab")
            addProperty("event_name", "tap_header_my_kitchen_button")
        }
    }

    class TapHeaderRegistrationButton : MyRecipesTabLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_recipes_tab")
            addProperty("event_name", "tap_header_registration_button")
        }
    }

    class TapHeaderKitchenReportButton : MyRecipesTabLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_recipes_tab")
            addProperty("event_name", "tap_header_kitchen_report_button")
        }
    }

    /**
     * The flag is captured when the event is constructed. The payload shows the value passed in,
     * even if the notification state changes later.
     */
    class TapHeaderNotificationIcon(
        private val hasUnreadNotifications: Boolean
    ) : MyRecipesTabLog() {
        /**
         * The second apply runs on the object the first one returns. has_unread_notifications
         * therefore lands on the same JsonObject, after the two base keys.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_recipes_tab")
            addProperty("event_name", "tap_header_notification_icon")
        }.apply {
            addProperty("has_unread_notifications", hasUnreadNotifications)
        }
    }

    class TapHeaderMyIcon : MyRecipesTabLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_recipes_tab")
            addProperty("event_name", "tap_header_my_icon")
        }
    }

    /**
     * Each factory returns a new instance, so every logged event gets its own JsonObject. Block
     * bodies with explicit return types expose the concrete subclass to callers.
     */
    companion object {
        fun tapHeaderMyKitchenButton(): TapHeaderMyKitchenButton {
            return TapHeaderMyKitchenButton()
        }

        fun tapHeaderRegistrationButton(): TapHeaderRegistrationButton {
            return TapHeaderRegistrationButton()
        }

        fun tapHeaderKitchenReportButton(): TapHeaderKitchenReportButton {
            return TapHeaderKitchenReportButton()
        }

        fun tapHeaderNotificationIcon(
            hasUnreadNotifications: Boolean
        ): TapHeaderNotificationIcon {
            return TapHeaderNotificationIcon(hasUnreadNotifications)
        }

        fun tapHeaderMyIcon(): TapHeaderMyIcon {
            return TapHeaderMyIcon()
        }
    }
}
