/*
 * Builds the payload for one search-result event, a recipe tap, as a Gson JsonObject. The
 * constructor captures the sort order, recipe, keywords and list position and fills `properties`
 * at construction. The category and event name come first, then the five fields. The companion
 * factory forwards its arguments by position.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.torvera.android.activities.puree.daifuku.logs.type.SearchResultOrder
import com.google.gson.JsonObject

/**
 * Because the class is sealed, TapRecipe is the only search-result event.
 */
sealed class SearchResultLog : LogCategory {
    class TapRecipe(
        private val order: SearchResultOrder,
        private val recipeId: Long,
        private val searchKeyword: String,
        private val excludeKeyword: String?,
        private val position: Int,
    ) : SearchResultLog() {
        override val properties: JsonObject = jsonObjectOf(
            EVENT_CATEGORY, SEARCH_RESULT,
            EVENT_NAME, TAP_RECIPE,
        ).apply {
            // order is stored as whatever SearchResultOrder.toString returns, so changing that
            // method changes the logged value.
            addProperty(ORDER, order.toString())
            addProperty(RECIPE_ID, recipeId)
            addProperty(SEARCH_KEYWORD, searchKeyword)
            // Only excludeKeyword may be null, and it is then stored as JsonNull rather than
            // omitted.
            addProperty(EXCLUDE_KEYWORD, excludeKeyword)
            // position is an Int, so it is stored as a JSON number.
            addProperty(POSITION, position)
        }
    }

    companion object {
        fun tapRecipe(
            order: SearchResultOrder,
            recipeId: Long,
            searchKeyword: String,
            excludeKeyword: String?,
            position: Int,
        ) = TapRecipe(order, recipeId, searchKeyword, excludeKeyword, position)

        /**
         * This category value and the event name below identify the event in the payload.
         */
        private const val SEARCH_RESULT = "search_result"
        private const val TAP_RECIPE = "tap_recipe"
        private const val EVENT_NAME = "event_name"
        private const val EVENT_CATEGORY = "event_category"
        private const val ORDER = "order"
        private const val RECIPE_ID = "recipe_id"
        private const val SEARCH_KEYWORD = "search_keyword"
        private const val EXCLUDE_KEYWORD = "exclude_keyword"
        private const val POSITION = "position"
    }
}
