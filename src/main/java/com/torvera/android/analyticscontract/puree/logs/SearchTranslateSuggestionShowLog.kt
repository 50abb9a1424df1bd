package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.google.gson.annotations.SerializedName

class SearchTranslateSuggestionShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: Ref,
    @SerializedName("event")
    private val event: Event
) : AnalyticsLog {

    /**
     * Only one constant, so event can hold just this name, though callers still pass it.
     */
    enum class Event {
        @SerializedName("search.translate_suggestion_show")
        SEARCH_TRANSLATE_SUGGESTION_SHOW,
    }

    /**
     * Gson writes the SerializedName value for each ref.
     */
    enum class Ref {
        @SerializedName("search")
        SEARCH,
        @SerializedName("search_proven_tab")
        SEARCH_PROVEN_TAB
    }
}
