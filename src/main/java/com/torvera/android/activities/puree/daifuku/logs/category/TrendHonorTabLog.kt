/*
 * Describes the events of the trend honor tab: showing content and taps on its search bar,
 * show-more link, try button, recent recipes, categories and featured recipe. Every subclass
 * builds its properties once, at construction, starting from the trend_honor_tab category and its
 * own event name. It then adds content_id and any ids or position it was given. The companion
 * functions pass their arguments unchanged to the matching constructors, so callers can log an
 * event without naming the subclass.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


sealed class TrendHonorTabLog : LogCategory {
    /**
     * recipeId and recipeIds are both optional, so a show event can carry one id, a single string
     * of ids, both or neither. The string is logged as given, so any joining of several ids must
     * happen before this call.
     */
    class ShowContent(
        private val contentId: String,
        private val recipeId: Long?,
        private val recipeIds: String?,
    ) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "show_content").apply {
            addProperty("content_id", contentId)
            addProperty("recipe_id", recipeId)
            addProperty("recipe_ids", recipeIds)
        }
    }

    class TapHonorRecipeSearchBar(private val contentId: String) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_honor_recipe_search_bar").apply {
            addProperty("content_id", contentId)
        }
    }

    class TapShowMoreRecentHonorRecipes(private val contentId: String) : TrendHonorTabLog() {
        override val properties =
            jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_show_more_recent_honor_recipes").apply {
                addProperty("content_id", contentId)
            }
    }

    class TapLpTryButton(private val contentId: String) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_lp_try_button").apply {
            addProperty("content_id", contentId)
        }
    }

    /**
     * position is logged exactly as the caller passes it; nothing here checks its range or whether
     * it counts from zero or one.
     */
    class TapRecentHonorRecipe(private val contentId: String, private val recipeId: Long, private val position: Int) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_recent_honor_recipe").apply {
            addProperty("content_id", contentId)
            addProperty("recipe_id", recipeId)
            addProperty("position", position)
        }
    }

    /**
     * categoryId goes under category_id rather than recipe_id, alongside the same content_id and
     * position keys as the recent-recipe tap.
     */
    class TapHonorRecipeCategory(private val contentId: String, private val categoryId: Long, private val position: Int) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_honor_recipe_category").apply {
            addProperty("content_id", contentId)
            addProperty("category_id", categoryId)
            addProperty("position", position)
        }
    }

    /**
     * Unlike TapRecentHonorRecipe, this event has no position field, only the content and recipe
     * ids.
     */
    class TapFeaturedHonorRecipe(private val contentId: String, private val recipeId: Long) : TrendHonorTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_honor_tab", "event_name", "tap_featured_honor_recipe").apply {
            addProperty("content_id", contentId)
            addProperty("recipe_id", recipeId)
        }
    }

    companion object {
        fun showContent(contentId: String, recipeId: Long?, recipeIds: String?) =
            ShowContent(contentId, recipeId, recipeIds)

        fun tapHonorRecipeSearchBar(contentId: String) =
            TapHonorRecipeSearchBar(contentId)

        fun tapShowMoreRecentHonorRecipes(contentId: String) =
            TapShowMoreRecentHonorRecipes(contentId)

        fun tapLpTryButton(contentId: String) = TapLpTryButton(contentId)

        fun tapRecentHonorRecipe(contentId: String, recipeId: Long, position: Int) =
            TapRecentHonorRecipe(contentId, recipeId, position)

        fun tapHonorRecipeCategory(contentId: String, categoryId: Long, position: Int) =
            TapHonorRecipeCategory(contentId, categoryId, position)

        fun tapFeaturedHonorRecipe(contentId: String, recipeId: Long) =
            TapFeaturedHonorRecipe(contentId, recipeId)
    }
}
