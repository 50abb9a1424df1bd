/*
 * Builds log event payloads for the tsukurepo details screen: each nested subclass turns its
 * constructor values into a Gson JsonObject and exposes it as the `properties` value that
 * LogCategory declares. Code outside this module gets instances only through the companion's
 * factory functions, because every constructor is internal, and each factory forwards its
 * arguments by name unchanged. The JsonObject is built once while the object is constructed, so
 * every read of `properties` returns that same object. Every payload begins with event_category
 * "tsukurepo_details" and an event_name, then adds the ids the event needs.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Sealed, so a `when` expression over TsukurepoDetailsLog can list the subclasses without an else
 * branch, and adding a new event subclass makes such exhaustive expressions fail to compile until
 * they handle it.
 */
sealed class TsukurepoDetailsLog : LogCategory {

    companion object {
        /**
         * Arguments are passed by name, so reordering the constructor parameters would not
         * silently swap tsukurepoVersion and referrer here.
         */
        fun tapExpandCommentLabel(
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            referrer: String,
        ): TapExpandCommentLabel {
            return TapExpandCommentLabel(
                tsukurepoId = tsukurepoId,
                tsukurepoVersion = tsukurepoVersion,
                referrer = referrer,
            )
        }

        /**
         * Unlike the tap events that take a referrer, this one records only the tsukurepo id, with
         * no version and no referrer.
         */
        fun tapTsukurepoDetailsActionButton(
            tsukurepoId: Long,
        ): TapTsukurepoDetailsActionButton {
            return TapTsukurepoDetailsActionButton(
                tsukurepoId = tsukurepoId,
            )
        }

        fun tapUser(
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            referrer: String,
        ): TapUser {
            return TapUser(
                tsukurepoId = tsukurepoId,
                tsukurepoVersion = tsukurepoVersion,
                referrer = referrer,
            )
        }

        /**
         * Records both the tsukurepo and the recipe; recipeId and tsukurepoId are both Long, so
         * only the parameter names keep a caller from passing them the wrong way round.
         */
        fun tapRecipe(
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            recipeId: Long,
            referrer: String,
        ): TapRecipe {
            return TapRecipe(
                tsukurepoId = tsukurepoId,
                tsukurepoVersion = tsukurepoVersion,
                recipeId = recipeId,
                referrer = referrer,
            )
        }

        /**
         * Same shape as tapRecipe with hashtagId in place of recipeId; again the two Long ids are
         * told apart only by name.
         */
        fun tapHashtag(
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            hashtagId: Long,
            referrer: String,
        ): TapHashtag {
            return TapHashtag(
                tsukurepoId = tsukurepoId,
                tsukurepoVersion = tsukurepoVersion,
                hashtagId = hashtagId,
                referrer = referrer,
            )
        }

        /**
         * The three action factories below share one shape and differ only in the subclass they
         * build, so each payload carries just the tsukurepo id.
         */
        fun tapActionDelete(
            tsukurepoId: Long,
        ): TapActionDelete {
            return TapActionDelete(tsukurepoId = tsukurepoId)
        }

        fun tapActionReport(
            tsukurepoId: Long,
        ): TapActionReport {
            return TapActionReport(tsukurepoId = tsukurepoId)
        }

        fun tapActionReject(
            tsukurepoId: Long,
        ): TapActionReject {
            return TapActionReject(tsukurepoId = tsukurepoId)
        }
    }

    class TapExpandCommentLabel internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val referrer: String,
    ) : TsukurepoDetailsLog() {

        /**
         * Filled in during construction from the constructor parameters; with tsukurepoId 10,
         * tsukurepoVersion 2 and referrer "top" the object holds
         * {"event_category":"tsukurepo_details","event_name":"tap_expand_comment_label","tsukurepo_id":10,"tsukurepo_version":2,"referrer":"top"}.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_expand_comment_label")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("referrer", referrer)
        }
    }

    class TapTsukurepoDetailsActionButton internal constructor(
        private val tsukurepoId: Long,
    ) : TsukurepoDetailsLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_tsukurepo_details_action_button")
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    class TapUser internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val referrer: String,
    ) : TsukurepoDetailsLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_user")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("referrer", referrer)
        }
    }

    class TapRecipe internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val recipeId: Long,
        private val referrer: String,
    ) : TsukurepoDetailsLog() {

        /**
         * Key order follows these calls because Gson's JsonObject keeps insertion order, so
         * recipe_id sits between tsukurepo_version and referrer.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_recipe")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("recipe_id", recipeId)
            addProperty("referrer", referrer)
        }
    }

    class TapHashtag internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val hashtagId: Long,
        private val referrer: String,
    ) : TsukurepoDetailsLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_hashtag")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("hashtag_id", hashtagId)
            addProperty("referrer", referrer)
        }
    }

    class TapActionDelete internal constructor(
        private val tsukurepoId: Long,
    ) : TsukurepoDetailsLog() {

        /**
         * Apart from event_name this payload matches those of TapActionReport and TapActionReject,
         * so that string is the only field telling the three actions apart.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_action_delete")
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    class TapActionReport internal constructor(
        private val tsukurepoId: Long,
    ) : TsukurepoDetailsLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_action_report")
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }

    class TapActionReject internal constructor(
        private val tsukurepoId: Long,
    ) : TsukurepoDetailsLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_details")
            addProperty("event_name", "tap_action_reject")
            addProperty("tsukurepo_id", tsukurepoId)
        }
    }
}
