/*
 * Logs a tap on a suggested recipe in the feed. The constructor takes typed ids and the tapped
 * position, and the body turns the ids into the strings Gson sends.
 */
package com.torvera.android.analyticscontract.puree.logs.feed

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.joinToLogString

data class FeedRecipeClickedLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("via")
    private val via: Via,
    @field:SerializedName("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    private val selectedRecipeId: RecipeId,
    @field:SerializedName("position")
    private val selectedRecipePosition: Int,
    @field:SerializedName("keyword")
    private val recipeSearchQuery: String,
    @field:SerializedName("metadata")
    private val metadata: FeedRecipeMetadata?,
) : PureeLog {
    @SerializedName("event")
    private val event = "feed.suggested_recipes_click"

    @SerializedName("ref")
    private val ref = "feed"

    /**
     * Built once at construction: each id becomes text through asString(), and joinToLogString
     * combines them into one string holding every recipe shown in the feed.
     */
    @SerializedName("feed_items")
    private val feedItems = feedItemsRecipeIdList.joinToLogString { it.asString() }

    /**
     * Text form of the tapped recipe, sent with its position in the list.
     */
    @SerializedName("recipe_id")
    private val recipeId = selectedRecipeId.asString()
}
