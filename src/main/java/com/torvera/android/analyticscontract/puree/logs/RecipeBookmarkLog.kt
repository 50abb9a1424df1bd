/*
 * Records a recipe being bookmarked or unbookmarked, with optional context such as list position,
 * feed item type, search keyword, order, collection and the button pressed. Every optional field
 * defaults to null, so callers pass only the ones they know. During construction the find method
 * is converted through CollectionJoiner into a separate find_method value.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.RecipeBookmarkLogEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class RecipeBookmarkLog(
    @SerializedName("event") private val event: Event,
    private val findMethod: FindMethod? = null,
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("ref") private val refRecipeBookmarkLog: RecipeBookmarkLogEventRef?,
    @SerializedName("position") private val position: Int? = null,
    @SerializedName("feed_item_type") private val feedItemType: String? = null,
    @SerializedName("target") private val target: String? = null,
    @SerializedName("keyword") private val keyword: String? = null,
    @SerializedName("order") private val order: String? = null,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("collection_id") private val collectionId: Int? = null,
    @SerializedName("button_name") private val buttonName: ButtonName? = null
) : PureeLog {

    enum class Event {
        @SerializedName("recipe.bookmark") BOOKMARK,
        @SerializedName("recipe.unbookmark") UNBOOKMARK
    }

    /**
     * This is null when findMethod is null, because the let block runs only on a non-null value.
     * The field is fixed at construction and, as a body property, is left out of the data class
     * equals, hashCode and toString.
     */
    @SerializedName("find_method")
    private val findMethodString = findMethod?.let { CollectionJoiner.toValue(it) }

    enum class ButtonName {
        @SerializedName("menu_button") MENU_BUTTON,
        @SerializedName("recipe_title_button") RECIPE_TITLE_BUTTON
    }
}
