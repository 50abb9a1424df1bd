/*
 * Describes the analytics event for recipes shown in the cooking-tools carousel, serialized with
 * Gson under the annotated names, pairing caller values with fixed event, ref and via and a single
 * feed_items value built from recipe ids.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName

data class CookingToolRecipesShownLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    @SerializedName("keyword")
    private val recipeSearchQuery: String,
    @SerializedName("metadata")
    private val metadata: CookingToolsMetadata,
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_recipes_show"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL

    /**
     * Computed once at construction by passing each id's asString() form to
     * CollectionJoiner.joinItems; the source list itself carries no serialized name.
     */
    @SerializedName("feed_items")
    private val feedItems = CollectionJoiner.joinItems(feedItemsRecipeIdList) { it.asString() }
}
