/*
 * Builds the analytics log entry for suggested variations shown on the feed. The event, ref and
 * via values are fixed. Each of the three string lists the caller passes is flattened with
 * joinToLogString once, when the object is built, and stored under the metadata, suggestion_type
 * and keyword keys.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class FridgeVariationsShownLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,

    private val variations: List<String>,
    private val variationsSuggestionType: List<String>,
    private val selectedIngredients: List<String>
) : PureeLog {
    @SerializedName("event")
    private val event = "feed.suggested_variations_show"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    @SerializedName("metadata")
    private val metadata = variations.joinToLogString()

    @SerializedName("suggestion_type")
    private val suggestionType = variationsSuggestionType.joinToLogString()

    @SerializedName("keyword")
    private val keyword = selectedIngredients.joinToLogString()
}
