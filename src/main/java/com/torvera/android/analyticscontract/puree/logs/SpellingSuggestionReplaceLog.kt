/*
 * Logs a spelling replacement in search, with the keyword, the search bar text and a fixed event
 * name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SpellingSuggestionReplaceLog(
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("search_bar_input") private val searchBarInput: String
) : PureeLog {

    @SerializedName("event")
    private val event: String = "recipe.search.spelling_replace"
}
