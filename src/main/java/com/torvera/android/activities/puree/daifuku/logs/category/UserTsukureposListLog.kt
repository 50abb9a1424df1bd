/*
 * Defines the event records for a user's tsukurepo list. Each of the four subclasses builds one
 * Gson JsonObject at construction, always starting with event_category "user_tsukurepos_list" and
 * its own event_name, then its constructor values under snake_case keys. The companion functions
 * only forward their arguments to the matching constructor. No state is shared between instances,
 * and each object fixes its payload once without rebuilding it.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Because the class is sealed, every subtype is one of the nested classes here, so a when over
 * UserTsukureposListLog can be exhaustive; each subtype supplies properties for LogCategory.
 */
sealed class UserTsukureposListLog : LogCategory {

    class ExpandReply(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int,
        private val targetUserId: Long,
        private val searchKeyword: String?,
        private val embeddedInMyRecipesTab: Boolean,
    ): UserTsukureposListLog() {

        /**
         * Filled once when the object is constructed, not on each read. Gson's addProperty stores
         * a null searchKeyword as JSON null rather than dropping the key, so this payload always
         * has nine keys; e.g. expandReply(10, 20, 1, 3, 5, null, false) yields recipe_id 10,
         * tsukurepo_id 20, tsukurepo_version 1, position 3, target_user_id 5, search_keyword null,
         * embedded_in_my_recipes_tab false.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "user_tsukurepos_list")
            addProperty("event_name", "expand_reply")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
            addProperty("target_user_id", targetUserId)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    class SearchTsukurepo(
        private val targetUserId: Long,
        private val searchKeyword: String,
        private val embeddedInMyRecipesTab: Boolean,
    ): UserTsukureposListLog() {

        /**
         * Unlike the other three events, searchKeyword is non-null here, so search_keyword is
         * always a JSON string; there are no recipe, tsukurepo or position keys, which gives five
         * keys in all.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "user_tsukurepos_list")
            addProperty("event_name", "search_tsukurepo")
            addProperty("target_user_id", targetUserId)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    class TapRecipe(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int,
        private val targetUserId: Long,
        private val searchKeyword: String?,
        private val embeddedInMyRecipesTab: Boolean,
    ): UserTsukureposListLog() {

        /**
         * Same keys in the same order as ExpandReply and TapTsukurepo, and only event_name
         * differs; the three classes share no code, so keeping their payloads in step means
         * editing each one.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "user_tsukurepos_list")
            addProperty("event_name", "tap_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
            addProperty("target_user_id", targetUserId)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    class TapTsukurepo(
        private val recipeId: Long,
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
        private val position: Int,
        private val targetUserId: Long,
        private val searchKeyword: String?,
        private val embeddedInMyRecipesTab: Boolean,
    ): UserTsukureposListLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "user_tsukurepos_list")
            addProperty("event_name", "tap_tsukurepo")
            addProperty("recipe_id", recipeId)
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
            addProperty("position", position)
            addProperty("target_user_id", targetUserId)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    /**
     * Each factory's return type is inferred from the constructor call, so callers get the
     * concrete subtype rather than UserTsukureposListLog, and every call creates a new instance.
     */
    companion object {
        fun expandReply(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int,
            targetUserId: Long,
            searchKeyword: String?,
            embeddedInMyRecipesTab: Boolean,
        ) = ExpandReply(recipeId, tsukurepoId, tsukurepoVersion, position, targetUserId, searchKeyword, embeddedInMyRecipesTab)

        fun searchTsukurepo(
            targetUserId: Long,
            searchKeyword: String,
            embeddedInMyRecipesTab: Boolean,
        ) = SearchTsukurepo(targetUserId, searchKeyword, embeddedInMyRecipesTab)

        fun tapRecipe(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int,
            targetUserId: Long,
            searchKeyword: String?,
            embeddedInMyRecipesTab: Boolean,
        ) = TapRecipe(recipeId, tsukurepoId, tsukurepoVersion, position, targetUserId, searchKeyword, embeddedInMyRecipesTab)

        fun tapTsukurepo(
            recipeId: Long,
            tsukurepoId: Long,
            tsukurepoVersion: Int,
            position: Int,
            targetUserId: Long,
            searchKeyword: String?,
            embeddedInMyRecipesTab: Boolean,
        ) = TapTsukurepo(recipeId, tsukurepoId, tsukurepoVersion, position, targetUserId, searchKeyword, embeddedInMyRecipesTab)
    }
}
