package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import logging.AnalyticsLog
import logutils.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

data class CookingToolVariationsShownLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    private val variations: List<String>,
    private val variationsSuggestionType: List<String>,
    @JsonField("keyword")
    private val selectedKeyword: String,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "feed.suggested_variations_show"

    @JsonField("ref")
    private val ref = "feed"

    @JsonField("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL

    @JsonField("metadata")
    private val metadata = CollectionJoiner.joinValues(variations)

    /**
     * This list is joined separately from variations, so nothing here checks that the two lists
     * have equal length.
     */
    @JsonField("suggestion_type")
    private val suggestionType = CollectionJoiner.joinValues(variationsSuggestionType)
}
