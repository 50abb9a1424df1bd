/*
 * Records a display of the recently viewed recipes list. The id list is flattened into a metadata
 * string, while ref, page and via are copied as they are.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.torvera.android.entity.Via
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * For ids a and b, metadata holds the text ["a","b"] as one string value, computed once when the
 * object is built.
 */
data class RecentlyViewedRecipesShowLog(
    private val recentlyViewedRecipeIds: List<String>,
    @SerializedName("ref") private val ref: SearchHistoryEventRef,
    @SerializedName("page") private val page: Int? = null,
    @SerializedName("via") private val via: Via? = null
) : PureeLog {

    @SerializedName("event")
    private val event = EVENT

    // The viewed recipe ids are sent as a JSON array string
    @SerializedName("metadata")
    private val metadata: String = Gson().toJson(recentlyViewedRecipeIds)

    companion object {
        const val EVENT = "recently_viewed_recipes.show"
    }
}
