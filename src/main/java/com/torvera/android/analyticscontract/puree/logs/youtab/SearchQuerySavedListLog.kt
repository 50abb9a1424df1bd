/*
 * Records a saved-recipes search from the saved tab: the query is sent under the keyword key, with
 * the hit count and a fixed ref.
 */
package com.torvera.android.analyticscontract.puree.logs.youtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchQuerySavedListLog(
    @SerializedName("keyword")
    private val query: String,
    @SerializedName("total_hits")
    private val totalHits: Int
): PureeLog {
    @SerializedName("event")
    private val event = "saved_recipes.search_filter"

    @SerializedName("ref")
    private val ref = "you_tab_saved"


}
