/*
 * Defines the analytics events for a recipe's tsukurepo list. Each event is one subclass of a
 * sealed type, and callers create them through the companion's factory functions. Every subclass
 * fills a Gson JsonObject once, when it is constructed. That object always has "event_category"
 * set to "recipe_tsukurepos_list" and an "event_name" unique to the subclass. After those come the
 * recipe id and any event-specific fields, in a fixed order.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class RecipeTsukureposListLog : LogCategory {
    /**
     * Each factory forwards its arguments unchanged and in the same order to the matching
     * constructor, so the fields that reach the payload are exactly the ones passed here.
     */
    companion object {
        fun expandHashtags(recipeId: Long): ExpandHashtags = ExpandHashtags(recipeId)

        fun showTsukurepos(recipeId: Long): ShowTsukurepos = ShowTsukurepos(recipeId)

        /**
         * The arguments are positional and tsukurepoVersion sits between two other numeric ids, so
         * swapping neighbours still compiles but logs wrong values.
         */
        fun tapExpandTsukurepoReply(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int
        ): TapExpandTsukurepoReply = TapExpandTsukurepoReply(recipeId, tsukurepoId, tsukurepoVersion, position)

        fun tapHashtag(recipeId: Long, hashtagId: Long, position: Int): TapHashtag =
            TapHashtag(recipeId, hashtagId, position)

        /**
         * splitTestPattern is written verbatim as "split_test_pattern"; no validation or
         * normalisation happens on the way.
         */
        fun tapPostTsukurepo(recipeId: Long, splitTestPattern: String): TapPostTsukurepo =
            TapPostTsukurepo(recipeId, splitTestPattern)

        fun tapPostTsukurepoCard(recipeId: Long, position: Int): TapPostTsukurepoCard =
            TapPostTsukurepoCard(recipeId, position)

        fun tapTsukurepoCard(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int
        ): TapTsukurepoCard = TapTsukurepoCard(recipeId, tsukurepoId, tsukurepoVersion, position)

        /**
         * This has the most fields of any event here: the card's three identifiers plus the author
         * id, then the position.
         */
        fun tapTsukurepoCardAuthor(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            tsukurepoAuthorId: Long,
            position: Int
        ): TapTsukurepoCardAuthor =
            TapTsukurepoCardAuthor(recipeId, tsukurepoId, tsukurepoVersion, tsukurepoAuthorId, position)
    }

    /**
     * Emitted with only the recipe id, so this event cannot tell which tsukurepos were visible.
     */
    class ShowTsukurepos(private val recipeId: Long) : RecipeTsukureposListLog() {
        /**
         * The property initializer runs once per instance. A given log object therefore always
         * exposes the same JsonObject, built from the constructor values.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "show_tsukurepos")
            addProperty("recipe_id", recipeId)
        }
    }

    /**
     * Carries the same four fields as TapExpandTsukurepoReply and differs only in "event_name".
     * Keep the two distinct when editing either one.
     */
    class TapTsukurepoCard(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : RecipeTsukureposListLog() {
        /**
         * Gson's JsonObject keeps insertion order, so keys serialize in the order these
         * addProperty calls are made.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_tsukurepo_card")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            // position is written as passed, with no range check; its meaning is whatever the
            // caller assigns.
            addProperty("position", position)
        }
    }

    /**
     * Like ShowTsukurepos, this records only the recipe id and the event name.
     */
    class ExpandHashtags(private val recipeId: Long) : RecipeTsukureposListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "expand_hashtags")
            addProperty("recipe_id", recipeId)
        }
    }

    /**
     * hashtagId and position together identify which tag was tapped and where.
     */
    class TapHashtag(
        private val recipeId: Long,
        private val hashtagId: Long,
        private val position: Int
    ) : RecipeTsukureposListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_hashtag")
            addProperty("recipe_id", recipeId)
            addProperty("hashtag_id", hashtagId)
            addProperty("position", position)
        }
    }

    /**
     * Unlike TapTsukurepoCard, this records no tsukurepo id or version, only the recipe and
     * position.
     */
    class TapPostTsukurepoCard(private val recipeId: Long, private val position: Int) : RecipeTsukureposListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_post_tsukurepo_card")
            addProperty("recipe_id", recipeId)
            addProperty("position", position)
        }
    }

    /**
     * This is the only event in the file with a String field; every other field is a Long or an
     * Int.
     */
    class TapPostTsukurepo(
        private val recipeId: Long,
        private val splitTestPattern: String
    ) : RecipeTsukureposListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_post_tsukurepo")
            addProperty("recipe_id", recipeId)
            addProperty("split_test_pattern", splitTestPattern)
        }
    }

    class TapTsukurepoCardAuthor(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val tsukurepoAuthorId: Long,
        private val position: Int
    ) : RecipeTsukureposListLog() {
        /**
         * "tsukurepo_author_id" comes after the version and before "position".
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_tsukurepo_card_author")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("tsukurepo_author_id", tsukurepoAuthorId)
            addProperty("position", position)
        }
    }

    /**
     * Same fields and order as TapTsukurepoCard; only "event_name" differs.
     */
    class TapExpandTsukurepoReply(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int
    ) : RecipeTsukureposListLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_tsukurepos_list")
            addProperty("event_name", "tap_expand_tsukurepo_reply")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
        }
    }
}
