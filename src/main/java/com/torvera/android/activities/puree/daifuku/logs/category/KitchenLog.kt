/*
 * Defines the analytics events for actions on a user's kitchen: following, unfollowing, blocking
 * and unblocking (each with separate tap and confirm steps), reporting and sharing. Each subclass
 * takes one Long user id and, at construction, writes the kitchen category, its own event name and
 * that id into its properties JsonObject. The companion offers one factory per subclass that only
 * calls the constructor. Because the parent is sealed, a when over these events can be checked for
 * exhaustiveness.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class KitchenLog : LogCategory {
    /**
     * The follow and unfollow events store the id under target_user_id, while every other event
     * here uses kitchen_user_id. Anything reading these payloads must use the matching key.
     */
    class TapFollowButton(private val targetUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_follow_button")
            addProperty("target_user_id", targetUserId)
        }
    }

    class TapUnfollowButton(private val targetUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_unfollow_button")
            addProperty("target_user_id", targetUserId)
        }
    }

    /**
     * Tap and confirm are separate event names with identical payloads. Nothing in this class ties
     * a confirm event to the tap that came before it.
     */
    class TapBlockKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_block_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    class TapUnblockKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_unblock_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    class ConfirmBlockKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "confirm_block_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    class ConfirmUnblockKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "confirm_unblock_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    /**
     * Report and share carry the same single kitchen_user_id field as the block and unblock
     * events.
     */
    class TapReportKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_report_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    class TapShareKitchen(private val kitchenUserId: Long) : KitchenLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "kitchen")
            addProperty("event_name", "tap_share_kitchen")
            addProperty("kitchen_user_id", kitchenUserId)
        }
    }

    /**
     * Each factory takes the same Long as its subclass and returns that concrete type.
     */
    companion object {
        fun tapFollowButton(targetUserId: Long) = TapFollowButton(targetUserId)
        fun tapUnfollowButton(targetUserId: Long) = TapUnfollowButton(targetUserId)
        fun tapBlockKitchen(kitchenUserId: Long) = TapBlockKitchen(kitchenUserId)
        fun tapUnblockKitchen(kitchenUserId: Long) = TapUnblockKitchen(kitchenUserId)
        fun confirmBlockKitchen(kitchenUserId: Long) = ConfirmBlockKitchen(kitchenUserId)
        fun confirmUnblockKitchen(kitchenUserId: Long) = ConfirmUnblockKitchen(kitchenUserId)
        fun tapReportKitchen(kitchenUserId: Long) = TapReportKitchen(kitchenUserId)
        fun tapShareKitchen(kitchenUserId: Long) = TapShareKitchen(kitchenUserId)
    }
}
