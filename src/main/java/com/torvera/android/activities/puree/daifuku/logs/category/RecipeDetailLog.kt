/*
 * Builds Gson JSON payloads for recipe-detail screen events, with one sealed subclass per event.
 * Each subclass sets event_category to "recipe_detail" and its own event_name inside apply, then
 * adds its constructor values inside also, so the two fixed keys always come first in the object.
 * The companion factories pass their arguments straight to the matching constructor and return the
 * concrete type. The JsonObject is built once, when the instance is constructed, and kept in
 * properties. Because JsonObject is mutable, any later change to it changes what that instance
 * reports.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Because the class is sealed, every subtype is declared in this file, so a when over
 * RecipeDetailLog can be exhaustive.
 */
sealed class RecipeDetailLog : LogCategory {
    companion object {
        fun expandHashtags(recipeId: Long): ExpandHashtags = ExpandHashtags(recipeId)

        fun showTsukurepos(recipeId: Long): ShowTsukurepos = ShowTsukurepos(recipeId)

        fun showTsukureposTopFrameBanner(pattern: String, align: String): ShowTsukureposTopFrameBanner =
            ShowTsukureposTopFrameBanner(pattern, align)

        fun tapTsukureposTopFrameBanner(pattern: String, align: String): TapTsukureposTopFrameBanner =
            TapTsukureposTopFrameBanner(pattern, align)

        /**
         * The arguments are positional and must match the constructor order: recipeId and
         * tsukurepoId are both Long, and tsukurepoVersion and position are both Int, so swapping
         * either pair still compiles and silently logs the wrong values.
         */
        fun tapExpandTsukurepoReply(recipeId: Long, tsukurepoId: Long, tsukurepoVersion: Int, position: Int): TapExpandTsukurepoReply =
            TapExpandTsukurepoReply(recipeId, tsukurepoId, tsukurepoVersion, position)

        /**
         * recipeId and hashtagId are both Long, so passing them in the wrong order compiles
         * without error.
         */
        fun tapHashtag(recipeId: Long, hashtagId: Long, position: Int): TapHashtag = TapHashtag(recipeId, hashtagId, position)

        fun tapPostTsukurepoCard(recipeId: Long, position: Int): TapPostTsukurepoCard = TapPostTsukurepoCard(recipeId, position)

        /**
         * It takes no arguments but still creates a new instance on each call, and each instance
         * has its own JsonObject.
         */
        fun tapSendTsukurepoButton(): TapSendTsukurepoButton = TapSendTsukurepoButton()

        fun tapTsukurepoCard(recipeId: Long, tsukurepoId: Long, tsukurepoVersion: Int, position: Int): TapTsukurepoCard =
            TapTsukurepoCard(recipeId, tsukurepoId, tsukurepoVersion, position)

        fun tapTsukurepoCardAuthor(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            tsukurepoAuthorId: Long,
            position: Int,
        ): TapTsukurepoCardAuthor = TapTsukurepoCardAuthor(recipeId, tsukurepoId, tsukurepoVersion, tsukurepoAuthorId, position)
    }

    class ExpandHashtags(private val recipeId: Long) : RecipeDetailLog() {
        /**
         * apply runs on the new object and returns it, so the fixed keys are set first; also then
         * receives that same object as it. For example, ExpandHashtags(42) yields
         * {"event_category":"recipe_detail","event_name":"expand_hashtags","recipe_id":42}.
         */
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "expand_hashtags")
        }.also {
            // The Long is stored as a JSON number, not a string.
            it.addProperty("recipe_id", recipeId)
        }
    }

    class ShowTsukurepos(private val recipeId: Long) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "show_tsukurepos")
        }.also {
            it.addProperty("recipe_id", recipeId)
        }
    }

    class ShowTsukureposTopFrameBanner(private val pattern: String, private val align: String) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "show_tsukurepos_top_frame_banner")
        }.also {
            // Both strings are written exactly as given. An empty string becomes an empty JSON
            // string; the key is not dropped.
            it.addProperty("pattern", pattern)
            it.addProperty("align", align)
        }
    }

    class TapTsukureposTopFrameBanner(private val pattern: String, private val align: String) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_tsukurepos_top_frame_banner")
        }.also {
            it.addProperty("pattern", pattern)
            it.addProperty("align", align)
        }
    }

    class TapExpandTsukurepoReply(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int,
    ) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_expand_tsukurepo_reply")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("tsukurepo_id", tsukurepoId)
            // The version is written as a JSON number next to the id, so the two together identify
            // the tsukurepo in the payload.
            it.addProperty("tsukurepo_version", tsukurepoVersion)
            it.addProperty("position", position)
        }
    }

    class TapHashtag(private val recipeId: Long, private val hashtagId: Long, private val position: Int) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_hashtag")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("hashtag_id", hashtagId)
            it.addProperty("position", position)
        }
    }

    class TapPostTsukurepoCard(private val recipeId: Long, private val position: Int) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_post_tsukurepo_card")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("position", position)
        }
    }

    /**
     * This is the only detail event with no payload. With no also block, properties holds just the
     * two fixed keys.
     */
    class TapSendTsukurepoButton : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_send_tsukurepo_button")
        }
    }

    class TapTsukurepoCard(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int,
    ) : RecipeDetailLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_tsukurepo_card")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("tsukurepo_id", tsukurepoId)
            it.addProperty("tsukurepo_version", tsukurepoVersion)
            it.addProperty("position", position)
        }
    }

    class TapTsukurepoCardAuthor(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val tsukurepoAuthorId: Long,
        private val position: Int,
    ) : RecipeDetailLog() {
        /**
         * tsukurepoAuthorId comes before position both here and in the factory. Keep the two
         * orders the same, because both values are numeric and a mismatch would still compile.
         */
        override val properties = JsonObject().apply {
            addProperty("event_category", "recipe_detail")
            addProperty("event_name", "tap_tsukurepo_card_author")
        }.also {
            it.addProperty("recipe_id", recipeId)
            it.addProperty("tsukurepo_id", tsukurepoId)
            it.addProperty("tsukurepo_version", tsukurepoVersion)
            it.addProperty("tsukurepo_author_id", tsukurepoAuthorId)
            // position is added last in every event that has it, so it is the final key in this
            // object.
            it.addProperty("position", position)
        }
    }
}
