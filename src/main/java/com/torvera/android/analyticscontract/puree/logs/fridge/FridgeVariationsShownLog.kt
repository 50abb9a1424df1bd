package com.torvera.android.analyticscontract.puree.logs.fridge

import R5.d_2
import extensions.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Only findMethod and the three lists come from the constructor. The fixed values below are body
 * properties, so equals, hashCode, toString and copy ignore them.
 */
@Suppress("unused")
data class FridgeVariationsShownLog(
    @b_2("find_method")
    private val findMethod: FindMethod,

    private val variations: List<String>,
    private val variationsSuggestionType: List<String>,
    private val selectedIngredients: List<String>
) : d_2 {
    @b_2("event")
    private val event = "feed.suggested_variations_show"

    @b_2("ref")
    private val ref = "feed"

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    /**
     * This is evaluated once at construction, so later changes to a mutable list behind variations
     * are not seen.
     */
    @b_2("metadata")
    private val metadata = variations.joinToLogString()

    @b_2("suggestion_type")
    private val suggestionType = variationsSuggestionType.joinToLogString()

    @b_2("keyword")
    private val keyword = selectedIngredients.joinToLogString()
}
