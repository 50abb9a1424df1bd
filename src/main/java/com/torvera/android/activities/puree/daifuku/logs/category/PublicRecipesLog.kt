/*
 * Logs a recipe search and a recipe tap in the public_recipes category. Both payloads carry the
 * target user id, the search keyword and whether the view was embedded in the my recipes tab. The
 * tap event adds the recipe id and its position. Each subclass writes the base keys in a first
 * apply and its own fields in a second, and the factories pass arguments through unchanged.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class PublicRecipesLog : LogCategory {

    /**
     * All fields are non-null, so every key is always written with a real value and never as JSON
     * null.
     */
    class SearchRecipe(
        private val targetUserId: Long,
        private val searchKeyword: String,
        private val embeddedInMyRecipesTab: Boolean,
    ) : PublicRecipesLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "public_recipes")
            addProperty("event_name", "search_recipe")
        }.apply {
            addProperty("target_user_id", targetUserId)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    /**
     * Shares target_user_id, search_keyword and embedded_in_my_recipes_tab with SearchRecipe and
     * adds recipe_id and position.
     */
    class TapRecipe(
        private val targetUserId: Long,
        private val recipeId: Long,
        private val position: Int,
        private val searchKeyword: String,
        private val embeddedInMyRecipesTab: Boolean,
    ) : PublicRecipesLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "public_recipes")
            addProperty("event_name", "tap_recipe")
        }.apply {
            addProperty("target_user_id", targetUserId)
            addProperty("recipe_id", recipeId)
            // position is written exactly as passed, with no range or base check in this code.
            addProperty("position", position)
            addProperty("search_keyword", searchKeyword)
            addProperty("embedded_in_my_recipes_tab", embeddedInMyRecipesTab)
        }
    }

    companion object {
        fun searchRecipe(
            targetUserId: Long,
            searchKeyword: String,
            embeddedInMyRecipesTab: Boolean
        ): SearchRecipe {
            return SearchRecipe(targetUserId, searchKeyword, embeddedInMyRecipesTab)
        }

        fun tapRecipe(
            targetUserId: Long,
            recipeId: Long,
            position: Int,
            searchKeyword: String,
            embeddedInMyRecipesTab: Boolean
        ): TapRecipe {
            return TapRecipe(targetUserId, recipeId, position, searchKeyword, embeddedInMyRecipesTab)
        }
    }
}
