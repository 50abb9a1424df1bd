/*
 * Logs actions on items of the received tsukurepos list, all in the received_tsukurepos_list
 * category. The four subclasses take the same four arguments and write the same four fields:
 * recipe_id, tsukurepo_id, tsukurepo_version and position. Only event_name differs between them.
 * Each builds its JsonObject in two apply steps, base keys first and then the item fields. The
 * companion factories forward their arguments unchanged and in the same order.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class ReceivedTsukureposListLog : LogCategory {
    /**
     * recipeId and tsukurepoId are both Long, and tsukurepoVersion and position are both Int. The
     * compiler will not catch swapped arguments, so callers must keep the declared order.
     */
    class TapTsukurepo(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : ReceivedTsukureposListLog() {
        /**
         * No type is declared here, so properties is inferred as JsonObject from the apply chain.
         */
        override val properties = JsonObject().apply {
            addProperty("event_category", "received_tsukurepos_list")
            addProperty("event_name", "tap_tsukurepo")
        }.apply {
            // Gson's JsonObject keeps insertion order, so the serialized keys follow these calls:
            // the two base keys, then recipe_id, tsukurepo_id, tsukurepo_version and position.
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
        }
    }

    class TapRecipeInfo(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : ReceivedTsukureposListLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "received_tsukurepos_list")
            addProperty("event_name", "tap_recipe_info")
        }.apply {
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
        }
    }

    class TapPostReplyButton(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : ReceivedTsukureposListLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "received_tsukurepos_list")
            addProperty("event_name", "tap_post_reply_button")
        }.apply {
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
        }
    }

    /**
     * The only event in this file named for an expansion rather than a tap, but it carries the
     * same field set as the others.
     */
    class ExpandReply(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : ReceivedTsukureposListLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "received_tsukurepos_list")
            addProperty("event_name", "expand_reply")
        }.apply {
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
        }
    }

    /**
     * The factories pass arguments positionally to the constructors. A new field must be added to
     * both the subclass and its factory, in the same position, or the values shift into the wrong
     * keys.
     */
    companion object {
        fun tapTsukurepo(recipeId: Long, tsukurepoId: Long, tsukurepoVersion: Int, position: Int) =
            TapTsukurepo(recipeId, tsukurepoId, tsukurepoVersion, position)

        fun tapRecipeInfo(recipeId: Long, tsukurepoId: Long, tsukurepoVersion: Int, position: Int) =
            TapRecipeInfo(recipeId, tsukurepoId, tsukurepoVersion, position)

        fun tapPostReplyButton(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int
        ) =
            TapPostReplyButton(recipeId, tsukurepoId, tsukurepoVersion, position)

        fun expandReply(recipeId: Long, tsukurepoId: Long, tsukurepoVersion: Int, position: Int) =
            ExpandReply(recipeId, tsukurepoId, tsukurepoVersion, position)
    }
}
