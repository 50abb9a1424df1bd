/*
 * Describes the analytics event for suggested variations shown after a keyword is selected in the
 * cooking-tools carousel, written by Gson with fixed event, ref and via values beside two joined
 * lists.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class CookingToolVariationsShownLog(
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    private val variations: List<String>,
    private val variationsSuggestionType: List<String>,
    @SerializedName("keyword")
    private val selectedKeyword: String,
) : PureeLog {

    @SerializedName("event")
    private val event = "feed.suggested_variations_show"

    @SerializedName("ref")
    private val ref = "feed"

    @SerializedName("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL

    /**
     * Built once at construction with CollectionJoiner.joinValues, so the variation names reach
     * the output under the metadata key rather than under their own field name.
     */
    @SerializedName("metadata")
    private val metadata = CollectionJoiner.joinValues(variations)

    /**
     * Built the same way from variationsSuggestionType, separately from the variations list.
     */
    @SerializedName("suggestion_type")
    private val suggestionType = CollectionJoiner.joinValues(variationsSuggestionType)
}
