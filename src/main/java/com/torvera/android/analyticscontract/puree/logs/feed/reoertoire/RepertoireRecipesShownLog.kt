/*
 * Describes the analytics event for recipes shown in the my-repertoire carousel on the feed, as a
 * PureeLog whose fields Gson writes under their annotated keys. Callers supply find method,
 * premium flag, keyword and recipe ids, and the class fixes event, ref and via and builds
 * feed_items from the ids once, at construction.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.reoertoire

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName

data class RepertoireRecipesShownLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    @field:SerializedName("premium")
    private val premium: Boolean,
    @field:SerializedName("keyword")
    private val keyword: String,
    private val recipesIds: List<RecipeId>
) : PureeLog {

    /**
     * This is the same event name that FridgeRecipesShownLog uses, so only via tells the two
     * carousels apart.
     */
    @SerializedName("event")
    private val event = "feed.suggested_recipes_show"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.MY_REPERTOIRE_CAROUSEL

    // Ids of the shown recipes, joined into a single string
    @SerializedName("feed_items")
    private val feedItems: String = recipesIds.joinToLogString { it.value }
}
