/*
 * Describes the events of the trend kondate tab: showing content, trying a kondate, seeing all
 * kondates, and tapping a dish recipe, the search bar or a recommended keyword. Each subclass
 * fills its properties once, at construction, with the trend_kondate_tab category, its own event
 * name, content_id and the extra values it takes. The companion functions pass their arguments to
 * the constructors unchanged.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


sealed class TrendKondateTabLog : LogCategory {
    class ShowContent(
        private val contentId: String,
        private val kondateId: Long?,
    ) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "show_content").apply {
            addProperty("content_id", contentId)
            addProperty("kondate_id", kondateId)
        }
    }

    /**
     * kondateId and position may both be null here, while the dish-recipe tap below requires a
     * kondate id, so a try tap can be logged even when no kondate or position is known.
     */
    class TapTryKondate(
        private val contentId: String,
        private val kondateId: Long?,
        private val position: Int?,
    ) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "tap_try_kondate").apply {
            addProperty("content_id", contentId)
            addProperty("kondate_id", kondateId)
            addProperty("position", position)
        }
    }

    class TapSeeAllKondates(private val contentId: String) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "tap_see_all_kondates").apply {
            addProperty("content_id", contentId)
        }
    }

    /**
     * All four values are required; dishType is a free string logged as given, with no check
     * against a fixed set of dish kinds.
     */
    class TapKondateDishRecipe(private val contentId: String, private val kondateId: Long, private val recipeId: Long, private val dishType: String, ) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "tap_kondate_dish_recipe").apply {
            addProperty("content_id", contentId)
            addProperty("kondate_id", kondateId)
            addProperty("recipe_id", recipeId)
            addProperty("dish_type", dishType)
        }
    }

    class TapKondateSearchBar(private val contentId: String) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "tap_kondate_search_bar").apply {
            addProperty("content_id", contentId)
        }
    }

    /**
     * searchKeyword may be null but position may not, so the keyword's place in the list is always
     * recorded even when the keyword itself is missing.
     */
    class TapKondateRecommendedKeyword(private val contentId: String, private val searchKeyword: String?, private val position: Int) : TrendKondateTabLog() {
        override val properties = jsonObjectOf("event_category", "trend_kondate_tab", "event_name", "tap_kondate_recommended_keyword").apply {
            addProperty("content_id", contentId)
            addProperty("search_keyword", searchKeyword)
            addProperty("position", position)
        }
    }

    companion object {
        fun showContent(contentId: String, kondateId: Long?) = ShowContent(contentId, kondateId)

        fun tapTryKondate(contentId: String, kondateId: Long?, position: Int?) = TapTryKondate(contentId, kondateId, position)

        fun tapSeeAllKondates(contentId: String) = TapSeeAllKondates(contentId)

        fun tapKondateDishRecipe(contentId: String, kondateId: Long, recipeId: Long, dishType: String) =
            TapKondateDishRecipe(contentId, kondateId, recipeId, dishType)

        fun tapKondateSearchBar(contentId: String) = TapKondateSearchBar(contentId)

        fun tapKondateRecommendedKeyword(contentId: String, searchKeyword: String?, position: Int) =
            TapKondateRecommendedKeyword(contentId, searchKeyword, position)
    }
}
