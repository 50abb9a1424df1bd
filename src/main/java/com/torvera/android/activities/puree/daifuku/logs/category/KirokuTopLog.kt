/*
 * Defines the analytics events for the kiroku_top screen as a closed family of LogCategory
 * subclasses, each building a Gson JsonObject of properties once, when it is constructed. The
 * companion functions only forward to the matching constructor, so callers write
 * KirokuTopLog.tapKirokuItem(id, pos) and get a typed instance back. Every event starts from
 * jsonObjectOf with the same "event_category" value and its own "event_name". Events that take
 * arguments then add members to that object through apply. Instances share no state, and each one
 * fixes its properties at construction.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

/**
 * Sealed, so every subtype is declared in this file and a `when` over KirokuTopLog can be
 * exhaustive.
 */
sealed class KirokuTopLog : LogCategory {

    /**
     * Each factory returns the concrete subtype rather than KirokuTopLog, so callers keep the
     * specific class, and each call builds a fresh instance with a fresh JsonObject.
     */
    companion object {


        fun tapCreateKirokuOnKirokuSectionHeader(): TapCreateKirokuOnKirokuSectionHeader {
            return TapCreateKirokuOnKirokuSectionHeader()
        }

        fun tapCreateKirokuOnEmpty(): TapCreateKirokuOnEmpty {
            return TapCreateKirokuOnEmpty()
        }

        /**
         * itemPosition is logged exactly as passed, with no range check, so the caller's own
         * indexing reaches the log unchanged.
         */
        fun tapKirokuItem(kirokuId: Long, itemPosition: Int): TapKirokuItem {
            return TapKirokuItem(kirokuId, itemPosition)
        }

        fun tapKirokuLoadMore(): TapKirokuLoadMore {
            return TapKirokuLoadMore()
        }

        fun tapRepertoireItem(recipeId: Long, itemPosition: Int): TapRepertoireItem {
            return TapRepertoireItem(recipeId, itemPosition)
        }

        fun tapRepertoireLoadMore(): TapRepertoireLoadMore {
            return TapRepertoireLoadMore()
        }

        /**
         * isTier2recipe goes through the Boolean overload of addProperty, so it is stored as a
         * JSON boolean rather than a string.
         */
        fun tapClipItem(recipeId: Long, isTier2recipe: Boolean): TapClipItem {
            return TapClipItem(recipeId, isTier2recipe)
        }

        fun tapAddToRepertoireOnClipItem(recipeId: Long): TapAddToRepertoireOnClipItem {
            return TapAddToRepertoireOnClipItem(recipeId)
        }

        fun tapRemoveFromRepertoireOnClipItem(recipeId: Long): TapRemoveFromRepertoireOnClipItem {
            return TapRemoveFromRepertoireOnClipItem(recipeId)
        }

        fun tapClipListHeaderLoadMore(): TapClipListHeaderLoadMore {
            return TapClipListHeaderLoadMore()
        }

        fun tapClipListFooterLoadMore(): TapClipListFooterLoadMore {
            return TapClipListFooterLoadMore()
        }
    }

    class TapCreateKirokuOnKirokuSectionHeader : KirokuTopLog() {
        /**
         * Initialized once per instance, and properties is a val that holds a mutable JsonObject,
         * so any later change made to that object changes what this instance reports.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_create_kiroku_on_kiroku_section_header"
        )
    }

    class TapCreateKirokuOnEmpty : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_create_kiroku_on_empty"
        )
    }

    class TapKirokuItem(private val kirokuId: Long, private val itemPosition: Int) : KirokuTopLog() {
        /**
         * apply runs on the object returned by jsonObjectOf and returns that same object, so the
         * added members sit beside the base pairs before the result is stored. For example,
         * tapKirokuItem(42, 3) logs kiroku_id 42 and item_position 3 next to the category and
         * name.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_kiroku_item"
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("item_position", itemPosition)
        }
    }

    class TapKirokuLoadMore : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_kiroku_load_more"
        )
    }

    /**
     * Same shape as TapKirokuItem, but keyed by recipe_id instead of kiroku_id.
     */
    class TapRepertoireItem(private val recipeId: Long, private val itemPosition: Int) : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_repertoire_item"
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("item_position", itemPosition)
        }
    }

    class TapRepertoireLoadMore : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_repertoire_load_more"
        )
    }

    class TapClipItem(private val recipeId: Long, private val isTier2recipe: Boolean) : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_clip_item"
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("is_tier2recipe", isTier2recipe)
        }
    }

    /**
     * Carries only recipe_id, and the remove event below has the same payload, so only event_name
     * tells adding and removing apart.
     */
    class TapAddToRepertoireOnClipItem(private val recipeId: Long) : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_add_to_repertoire_on_clip_item"
        ).apply {
            addProperty("recipe_id", recipeId)
        }
    }

    class TapRemoveFromRepertoireOnClipItem(private val recipeId: Long) : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_remove_from_repertoire_on_clip_item"
        ).apply {
            addProperty("recipe_id", recipeId)
        }
    }

    /**
     * Header and footer load-more taps use separate event names, so the two entry points can be
     * told apart in the logs.
     */
    class TapClipListHeaderLoadMore : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_clip_list_header_load_more"
        )
    }

    class TapClipListFooterLoadMore : KirokuTopLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku_top",
            "event_name", "tap_clip_list_footer_load_more"
        )
    }
}
