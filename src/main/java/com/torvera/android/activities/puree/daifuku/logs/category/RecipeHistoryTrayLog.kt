package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Defines log events for the recipe history tray: expanding, shrinking, tapping more, and two
 * recipe events that carry a recipe id and item position. Every event builds a JsonObject once at
 * construction with event_category "recipe_history_tray" and its own event_name. The companion
 * factories create a new instance per call.
 */
sealed class RecipeHistoryTrayLog : LogCategory {

    class ExpandTray : RecipeHistoryTrayLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_history_tray")
            addProperty("event_name", "expand_tray")
        }
    }

    class ShrinkTray : RecipeHistoryTrayLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_history_tray")
            addProperty("event_name", "shrink_tray")
        }
    }

    /**
     * Has the same fields as TapRecipe; only event_name "reselect_recipe" tells the two apart in
     * the logs.
     */
    class ReselectRecipe(
        private val recipeId: Long,
        private val itemPosition: Int
    ) : RecipeHistoryTrayLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_history_tray")
            addProperty("event_name", "reselect_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("item_position", itemPosition)
        }
    }

    /**
     * Its payload matches ReselectRecipe except for event_name "tap_recipe", so changing one key
     * should be mirrored in the other.
     */
    class TapRecipe(
        private val recipeId: Long,
        private val itemPosition: Int
    ) : RecipeHistoryTrayLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_history_tray")
            addProperty("event_name", "tap_recipe")
            addProperty("recipe_id", recipeId)
            addProperty("item_position", itemPosition)
        }
    }

    /**
     * Carries no recipe data, only the fixed category and event name.
     */
    class TapMore : RecipeHistoryTrayLog() {
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "recipe_history_tray")
            addProperty("event_name", "tap_more")
        }
    }

    companion object {
        fun expandTray(): ExpandTray = ExpandTray()

        fun shrinkTray(): ShrinkTray = ShrinkTray()

        fun reselectRecipe(
            recipeId: Long,
            itemPosition: Int
        ): ReselectRecipe = ReselectRecipe(recipeId, itemPosition)

        fun tapRecipe(
            recipeId: Long,
            itemPosition: Int
        ): TapRecipe = TapRecipe(recipeId, itemPosition)

        fun tapMore(): TapMore = TapMore()
    }
}
