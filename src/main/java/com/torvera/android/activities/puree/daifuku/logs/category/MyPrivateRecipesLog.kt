package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Defines log events for searching and tapping private recipes. Each event builds its JsonObject
 * once at construction, with event_category "my_private_recipes" plus the constructor values. The
 * companion factories pass their arguments straight through.
 */
sealed class MyPrivateRecipesLog : LogCategory {

    class SearchRecipe(private val searchKeyword: String) : MyPrivateRecipesLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_private_recipes")
            addProperty("event_name", "search_recipe")
            // The keyword is stored as given, with no trimming or escaping beyond Gson's own.
            addProperty("search_keyword", searchKeyword)
        }
    }

    /**
     * Records which recipe was tapped, its list position and the keyword in effect, so a tap can
     * be tied to the search that produced the list.
     */
    class TapRecipe(
        private val recipeId: Long,
        private val position: Int,
        private val searchKeyword: String,
    ) : MyPrivateRecipesLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "my_private_recipes")
            addProperty("event_name", "tap_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("position", position)
            addProperty("search_keyword", searchKeyword)
        }
    }

    companion object {
        fun searchRecipe(searchKeyword: String): SearchRecipe = SearchRecipe(searchKeyword)

        fun tapRecipe(
            recipeId: Long,
            position: Int,
            searchKeyword: String
        ): TapRecipe = TapRecipe(recipeId, position, searchKeyword)
    }
}
