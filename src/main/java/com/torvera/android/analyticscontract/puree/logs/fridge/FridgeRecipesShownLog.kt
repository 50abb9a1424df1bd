/*
 * Logs the recipes shown for the suggested-ingredients flow on the feed. The caller passes the
 * search keyword and a FridgeRecipesMetadata object, which Gson nests as a JSON object under
 * metadata, and feed_items is built from the recipe id list at construction. Event and ref match
 * RepertoireRecipesShownLog, and only via and metadata differ.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName

data class FridgeRecipesShownLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    @field:SerializedName("keyword")
    private val recipeSearchQuery: String,
    @field:SerializedName("metadata")
    private val metadata: FridgeRecipesMetadata
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_recipes_show"

    @SerializedName("ref")
    private val ref = Ref.FEED

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    // Ids of the shown recipes, joined into a single string
    @SerializedName("feed_items")
    private val feedItems: String = feedItemsRecipeIdList.joinToLogString { it.value }

    /**
     * This enum exists only so that Gson writes ref as "feed".
     */
    private enum class Ref {
        @SerializedName("feed")
        FEED
    }
}
