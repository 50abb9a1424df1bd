/*
 * Models clip-list analytics events as a sealed set of LogCategory subtypes: tapping a recipe in
 * the list, shrinking it and expanding it. Each subtype fills a Gson JsonObject with
 * event_category "clip_list", its own event_name and its constructor values, and the companion
 * functions only construct the matching subtype.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class ClipListLog : LogCategory {
    class TapClipListRecipe(
        private val recipeId: Long,
        private val recipeCount: Int,
        private val selectedRecipeIndex: Int,
        private val openedIn: String,
    ) : ClipListLog() {
        /**
         * This is built once, when the object is constructed, so the JSON holds the constructor
         * arguments. The index and count are stored as given, with no check that the index is
         * below the count.
         */
        override val properties = JsonObject().apply {
            addProperty("event_category", "clip_list")
            addProperty("event_name", "tap_clip_list_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("recipe_count", recipeCount)
            addProperty("selected_recipe_index", selectedRecipeIndex)
            addProperty("opened_in", openedIn)
        }
    }

    class Shrink(private val openedIn: String) : ClipListLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "clip_list")
            addProperty("event_name", "shrink")
            addProperty("opened_in", openedIn)
        }
    }

    class Expand(private val openedIn: String) : ClipListLog() {
        override val properties = JsonObject().apply {
            addProperty("event_category", "clip_list")
            addProperty("event_name", "expand")
            addProperty("opened_in", openedIn)
        }
    }

    companion object {
        fun tapClipListRecipe(recipeId: Long, recipeCount: Int, selectedRecipeIndex: Int, openedIn: String) =
            TapClipListRecipe(
                recipeId,
                recipeCount,
                selectedRecipeIndex,
                openedIn,
            )

        fun shrink(openedIn: String) = Shrink(openedIn)

        fun expand(openedIn: String) = Expand(openedIn)
    }
}
