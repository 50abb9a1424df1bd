/*
 * Records a click on one search suggestion, with its position, its suggestion type and what the
 * search bar held at the time. The event name search.suggestion_click is fixed at construction.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class RecipeSearchSuggestionClickedLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("position")
    private val position: Int,
    @SerializedName("search_bar_input")
    private val searchBarInput: String,
    @SerializedName("suggestion_type")
    private val type: String
) : PureeLog {

    @SerializedName("event")
    private val event: String = "search.suggestion_click"
}
