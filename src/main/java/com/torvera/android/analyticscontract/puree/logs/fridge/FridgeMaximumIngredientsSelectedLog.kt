/*
 * Logs a rejected ingredient selection on the feed under the select_failed event. Besides the
 * ingredient the user tried to pick and its position, metadata carries the names of the
 * ingredients already selected, joined by joinToLogString, so the log shows the selection at the
 * moment it failed.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals and hashCode compare only the constructor values, and keyword and
 * metadata are derived from those values.
 */
data class FridgeMaximumIngredientsSelectedLog(
    @field:SerializedName("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:SerializedName("position")
    private val selectedIngredientPosition: Int,
    private val selectedIngredients: List<FeedKeyword>
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_ingredients_select_failed"

    @SerializedName("ref")
    private val ref = Ref.FEED

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    @SerializedName("keyword")
    private val keyword = selectedIngredient.name

    // Ingredients already selected, joined into a single string
    @SerializedName("metadata")
    private val metadata = selectedIngredients.joinToLogString { it.name }

    private enum class Ref {
        @SerializedName("feed")
        FEED
    }
}
