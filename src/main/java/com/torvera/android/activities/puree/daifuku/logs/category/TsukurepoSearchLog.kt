/*
 * Builds the analytics events of tsukurepo search. Each subclass's properties JsonObject is built
 * at construction from the jsonObjectOf call, which carries category "tsukurepo_search" and the
 * event name, followed by one key per constructor argument. The companion functions forward their
 * arguments to the constructors without change and are how callers create events. The payloads are
 * built once and no state is shared between instances.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

/**
 * Sealed, so the four events below are the complete set and a when over TsukurepoSearchLog can be
 * exhaustive.
 */
sealed class TsukurepoSearchLog : LogCategory {

    class TapHashtagCarousel(
        private val selectedTab: String?,
        private val keyword: String?,
        private val hashtagId: Long,
        private val position: Int
    ) : TsukurepoSearchLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "tsukurepo_search", "event_name", "tap_hashtag_carousel").apply {
            // selectedTab and keyword are nullable, and Gson's addProperty logs a null as JSON
            // null rather than dropping the key.
            addProperty("selected_tab", selectedTab)
            addProperty("keyword", keyword)
            addProperty("hashtag_id", hashtagId)
            addProperty("position", position)
        }
    }

    /**
     * hashtagIds arrives as one ready-made String; this class neither joins nor checks the ids, so
     * their format is set by the caller.
     */
    class ShownHashtagCarousels(
        private val selectedTab: String?,
        private val keyword: String?,
        private val hashtagIds: String
    ) : TsukurepoSearchLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "tsukurepo_search", "event_name", "shown_hashtag_carousels").apply {
            addProperty("selected_tab", selectedTab)
            addProperty("keyword", keyword)
            addProperty("hashtag_ids", hashtagIds)
        }
    }

    class ShownTsukurepoSearchResult(
        private val keyword: String?,
        private val hashtagId: Long,
        private val itemCount: Int,
        private val position: Int
    ) : TsukurepoSearchLog() {

        /**
         * Unlike the carousel events, this one has no selected_tab key; itemCount and position are
         * written as JSON numbers.
         */
        override val properties: JsonObject = jsonObjectOf("event_category", "tsukurepo_search", "event_name", "shown_tsukurepo_search_result").apply {
            addProperty("keyword", keyword)
            addProperty("hashtag_id", hashtagId)
            addProperty("item_count", itemCount)
            addProperty("position", position)
        }
    }

    class TapTsukurepo(
        private val keyword: String?,
        private val hashtagId: Long,
        private val position: Int,
        private val tsukurepoId: Long,
        private val version: Int,
        private val recipeId: Long
    ) : TsukurepoSearchLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "tsukurepo_search", "event_name", "tap_tsukurepo").apply {
            addProperty("keyword", keyword)
            addProperty("hashtag_id", hashtagId)
            addProperty("position", position)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("version", version)
            addProperty("recipe_id", recipeId)
        }
    }

    companion object {

        fun shownTsukurepoSearchResult(keyword: String?, hashtagId: Long, itemCount: Int, position: Int) =
            ShownTsukurepoSearchResult(keyword, hashtagId, itemCount, position)

        /**
         * Of the six arguments, three are Long (hashtagId, tsukurepoId, recipeId) and two are Int
         * (position, version). Swapping tsukurepoId with recipeId, or position with version,
         * compiles and logs each value under the other's key.
         */
        fun tapTsukurepo(keyword: String?, hashtagId: Long, position: Int, tsukurepoId: Long, version: Int, recipeId: Long) =
            TapTsukurepo(keyword, hashtagId, position, tsukurepoId, version, recipeId)

        fun tapHashtagCarousel(
            selectedTab: String?,
            keyword: String?,
            hashtagId: Long,
            position: Int
        ) = TapHashtagCarousel(
            selectedTab,
            keyword,
            hashtagId,
            position
        )

        /**
         * hashtagIds is non-null, so hashtag_ids is always a string even when selectedTab and
         * keyword are null.
         */
        fun shownHashtagCarousels(
            selectedTab: String?,
            keyword: String?,
            hashtagIds: String
        ) = ShownHashtagCarousels(selectedTab, keyword, hashtagIds)

    }
}
