/*
 * Describes deleting one historical search suggestion. It records its keyword, its Int position
 * and the SearchHistoryEventRef the caller passes, with a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class DeleteHistoricalSuggestionLog(
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("position")
    private val position: Int,
    @field:SerializedName("ref")
    private val ref: SearchHistoryEventRef
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "search.historical_suggestion_delete"
}
