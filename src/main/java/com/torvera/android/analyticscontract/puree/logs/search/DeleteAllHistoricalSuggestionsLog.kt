/*
 * Describes deleting every historical search suggestion. The ref is always the full history page,
 * and metadata is built once at construction from the list, e.g. ["egg", "rice"] becomes the
 * string ["egg","rice"] and an empty list becomes [].
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DeleteAllHistoricalSuggestionsLog(
    private val suggestions: List<String>
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "search.historical_suggestion_delete_all"

    @field:SerializedName("ref")
    private val ref: SearchHistoryEventRef = SearchHistoryEventRef.FULL_SEARCH_HISTORY_PAGE

    // The suggestions serialized as a JSON array
    @field:SerializedName("metadata")
    private val metadata: String = Gson().toJson(suggestions)
}
