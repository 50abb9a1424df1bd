/*
 * Mirrors the ingredient-selected log for deselection, with the same fields, keys and fixed
 * values. Only the event name differs, ending in unselect, so the two events can be matched by
 * keyword and position.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import com.google.gson.annotations.SerializedName

data class FridgeIngredientUnselectedLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:SerializedName("position")
    private val selectedIngredientPosition: Int
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_ingredients_unselect"

    @SerializedName("ref")
    private val ref = Ref.FEED

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    /**
     * Read from selectedIngredient.name once, at construction; the FeedKeyword field has no
     * SerializedName of its own.
     */
    @SerializedName("keyword")
    private val keyword = selectedIngredient.name

    private enum class Ref {
        @SerializedName("feed")
        FEED
    }
}
