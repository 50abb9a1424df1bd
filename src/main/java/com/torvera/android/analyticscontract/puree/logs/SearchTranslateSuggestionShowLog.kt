/*
 * Logs that a translate suggestion was shown. Both the event name and the ref come from enums
 * whose @SerializedName strings Gson writes in place of the constant names.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchTranslateSuggestionShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("ref")
    private val ref: Ref,
    @SerializedName("event")
    private val event: Event
) : PureeLog {

    /**
     * It holds a single constant, so every instance reports search.translate_suggestion_show.
     */
    enum class Event {
        @SerializedName("search.translate_suggestion_show")
        SEARCH_TRANSLATE_SUGGESTION_SHOW,
    }

    /**
     * The caller picks one of two ref values; for example, SEARCH_PROVEN_TAB is sent as
     * search_proven_tab.
     */
    enum class Ref {
        @SerializedName("search")
        SEARCH,
        @SerializedName("search_proven_tab")
        SEARCH_PROVEN_TAB
    }
}
