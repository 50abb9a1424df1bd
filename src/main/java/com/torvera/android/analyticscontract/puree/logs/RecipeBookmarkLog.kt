package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import mappers.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeBookmarkLogEventRef
import com.torvera.android.entity.Via
import hn.b_2

/**
 * findMethod has a default but comes before the required recipeId, so callers that skip it must
 * use named arguments.
 */
data class RecipeBookmarkLog(
    @b_2("event") private val event: Event,
    private val findMethod: FindMethod? = null,
    @b_2("recipe_id") private val recipeId: String,
    @b_2("ref") private val refRecipeBookmarkLog: RecipeBookmarkLogEventRef?,
    @b_2("position") private val position: Int? = null,
    @b_2("feed_item_type") private val feedItemType: String? = null,
    @b_2("target") private val target: String? = null,
    @b_2("keyword") private val keyword: String? = null,
    @b_2("order") private val order: String? = null,
    @b_2("via") private val via: Via? = null,
    @b_2("collection_id") private val collectionId: Int? = null,
    @b_2("button_name") private val buttonName: ButtonName? = null
) : AnalyticsLog {

    enum class Event {
        @b_2("recipe.bookmark") BOOKMARK,
        @b_2("recipe.unbookmark") UNBOOKMARK
    }

    /**
     * findMethod itself is unannotated, and this converted value is stored instead. It is null
     * when findMethod is null.
     */
    @b_2("find_method")
    private val findMethodString = findMethod?.let { CollectionJoiner.toValue(it) }

    enum class ButtonName {
        @b_2("menu_button") MENU_BUTTON,
        @b_2("recipe_title_button") RECIPE_TITLE_BUTTON
    }
}
