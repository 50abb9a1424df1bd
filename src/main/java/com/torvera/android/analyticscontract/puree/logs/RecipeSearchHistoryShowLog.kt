/*
 * Records the display of search-history suggestions as a Gson-serializable PureeLog, packing the
 * shown list into one JSON string.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Example: a searchHistory of pasta and soup gives metadata ["pasta","soup"] as one string value,
 * and an empty list gives [].
 */
data class RecipeSearchHistoryShowLog(
    private val searchHistory: List<String>,
    @SerializedName("ref") private val ref: SearchHistoryEventRef
) : PureeLog {

    companion object {
        /**
         * The event field copies this value, so the two always match.
         */
        const val EVENT = "search.historical_suggestion_show"
    }

    @SerializedName("event")
    private val event = EVENT

    /**
     * Built once from searchHistory at construction; the list itself carries no SerializedName tag.
     */
    @SerializedName("metadata")
    private val metadata: String = Gson().toJson(searchHistory)
}
