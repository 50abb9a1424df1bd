/*
 * Records bookmark actions as analytics events: adding, removing, tapping and searching saved
 * recipes, and tapping the folder button. Each subclass is a snapshot whose properties JsonObject
 * is filled in its initializer with the hozon category, an event name and the given fields. The
 * companion functions forward named arguments to the constructors, and callers read properties to
 * pass the event onward.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class HozonLog : LogCategory {
    class AddBookmarkRecipe(
        private val recipeId: Long,
        private val searchKeyword: String?
    ) : HozonLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "hozon")
            addProperty("event_name", "add_bookmark_recipe")
            // recipe_id goes through the Number overload of addProperty, so it is written as a
            // JSON number, not a string.
            addProperty("recipe_id", recipeId)
            // Gson's addProperty stores a null String as JsonNull, so search_keyword is always
            // present; it holds null when no keyword was given.
            addProperty("search_keyword", searchKeyword)
        }
    }

    class RemoveBookmarkRecipe(
        private val recipeId: Long,
        private val searchKeyword: String?
    ) : HozonLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "hozon")
            addProperty("event_name", "remove_bookmark_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("search_keyword", searchKeyword)
        }
    }

    class TapBookmarkedRecipe(
        private val recipeId: Long,
        private val itemPosition: Int,
        private val searchKeyword: String?
    ) : HozonLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "hozon")
            addProperty("event_name", "tap_bookmarked_recipe")
            addProperty("recipe_id", recipeId)
            // item_position is recorded exactly as passed. No bounds check is made, so any Int,
            // including a negative one, goes through.
            addProperty("item_position", itemPosition)
            addProperty("search_keyword", searchKeyword)
        }
    }

    class SearchBookmarkedRecipe(
        private val searchKeyword: String?
    ) : HozonLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "hozon")
            addProperty("event_name", "search_bookmarked_recipe")
            addProperty("search_keyword", searchKeyword)
        }
    }

    /**
     * Has no fields, so every instance yields the same two properties, although each instance
     * still builds its own JsonObject.
     */
    class TapBookmarkedRecipeListFolderButton : HozonLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "hozon")
            addProperty("event_name", "tap_bookmarked_recipe_list_folder_button")
        }
    }

    /**
     * The factories mirror the constructors one to one and return the concrete subclass types.
     */
    companion object {
        fun addBookmarkRecipe(
            recipeId: Long,
            searchKeyword: String?
        ) = AddBookmarkRecipe(
            recipeId = recipeId,
            searchKeyword = searchKeyword
        )

        fun removeBookmarkRecipe(
            recipeId: Long,
            searchKeyword: String?
        ) = RemoveBookmarkRecipe(
            recipeId = recipeId,
            searchKeyword = searchKeyword
        )

        fun tapBookmarkedRecipe(
            recipeId: Long,
            itemPosition: Int,
            searchKeyword: String?
        ) = TapBookmarkedRecipe(
            recipeId = recipeId,
            itemPosition = itemPosition,
            searchKeyword = searchKeyword
        )

        fun searchBookmarkedRecipe(
            searchKeyword: String?
        ) = SearchBookmarkedRecipe(
            searchKeyword = searchKeyword
        )

        fun tapBookmarkedRecipeListFolderButton() = TapBookmarkedRecipeListFolderButton()
    }
}
