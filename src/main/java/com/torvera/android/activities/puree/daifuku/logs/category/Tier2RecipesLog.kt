/*
 * Defines the analytics events for the tier2_recipes screen as a sealed LogCategory family. Each
 * subclass builds its Gson JsonObject once at construction, from a fixed category and name pair
 * plus any constructor arguments, and the companion functions only forward to the constructors.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class Tier2RecipesLog : LogCategory {

    companion object {
        fun tapTier2Recipe(recipeId: Long, tier2RecipeAddLayoutType: String): TapTier2Recipe {
            return TapTier2Recipe(recipeId, tier2RecipeAddLayoutType)
        }

        fun tapEdit(): TapEdit {
            return TapEdit()
        }

        /**
         * recipeIds is a single String, so the caller must join several ids into one value first,
         * and it is logged verbatim under recipe_ids rather than as a JSON array.
         */
        fun tapDeleteTier2Recipe(
            recipeIds: String,
            tier2RecipeAddLayoutType: String
        ): TapDeleteTier2Recipe {
            return TapDeleteTier2Recipe(recipeIds, tier2RecipeAddLayoutType)
        }
    }

    class TapTier2Recipe(
        private val recipeId: Long,
        private val tier2RecipeAddLayoutType: String
    ) : Tier2RecipesLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "tier2_recipes",
            "event_name", "tap_tier2_recipe"
        ).apply {
            addProperty("recipe_id", recipeId)
            // The layout type is stored as a plain unchecked string under the same key that
            // TapDeleteTier2Recipe uses.
            addProperty("tier2_recipe_add_layout_type", tier2RecipeAddLayoutType)
        }
    }

    class TapEdit : Tier2RecipesLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "tier2_recipes",
            "event_name", "tap_edit"
        )
    }

    class TapDeleteTier2Recipe(
        private val recipeIds: String,
        private val tier2RecipeAddLayoutType: String
    ) : Tier2RecipesLog() {
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "tier2_recipes",
            "event_name", "tap_delete_tier2_recipe"
        ).apply {
            addProperty("recipe_ids", recipeIds)
            addProperty("tier2_recipe_add_layout_type", tier2RecipeAddLayoutType)
        }
    }
}
