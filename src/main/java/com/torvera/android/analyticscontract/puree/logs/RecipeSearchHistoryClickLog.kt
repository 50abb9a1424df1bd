/*
 * Records a tap on a search-history suggestion, with its keyword, position and ref, as a
 * Gson-serializable PureeLog.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.google.gson.annotations.SerializedName

data class RecipeSearchHistoryClickLog(
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("ref") private val ref: SearchHistoryEventRef
) : PureeLog {
    /**
     * Declared in the class body, so the data class's equals and toString skip it.
     */
    @SerializedName("event")
    private val event = "search.historical_suggestion_click"
}
