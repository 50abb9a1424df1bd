/*
 * Logs the suggestions shown for a keyword by splitting the LoggedSuggestion list into two
 * parallel JSON-array strings, so index i in metadata and in suggestion_type describes the same
 * suggestion.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class RecipeSearchSuggestionsShowLog(
    @SerializedName("keyword")
    private val keyword: String,
    private val suggestions: List<LoggedSuggestion>
) : PureeLog {

    @SerializedName("event")
    private val event: String = "search.suggestion_show"
    /**
     * Suggestion values "a" and "b" yield the string ["a","b"], and an empty list yields [].
     */
    @SerializedName("metadata")
    private val metadata: String = Gson().toJson(suggestions.map { it.suggestion })
    @SerializedName("suggestion_type")
    private val suggestionTypes: String = Gson().toJson(suggestions.map { it.type })
}
