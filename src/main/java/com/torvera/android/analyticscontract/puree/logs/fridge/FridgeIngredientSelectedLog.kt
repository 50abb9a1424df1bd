/*
 * Logs a tap that selects one suggested ingredient on the feed. Gson writes the constructor values
 * and the fixed event, ref and via fields, and keyword is copied from the FeedKeyword's name when
 * the object is built.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import com.google.gson.annotations.SerializedName

data class FridgeIngredientSelectedLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:SerializedName("position")
    private val selectedIngredientPosition: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_ingredients_select"

    @SerializedName("ref")
    private val ref = Ref.FEED

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    /**
     * Read once from selectedIngredient at construction; the FeedKeyword field itself carries no
     * SerializedName annotation.
     */
    @SerializedName("keyword")
    private val keyword = selectedIngredient.name

    /**
     * Gson writes an enum constant under its SerializedName, so ref serializes as "feed", the same
     * value the repertoire logs store as a plain string.
     */
    private enum class Ref {
        @SerializedName("feed")
        FEED
    }
}
