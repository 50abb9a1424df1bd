/*
 * Records clearing the whole recently viewed recipes list. Only the required ref and the fixed
 * event name go into the JSON.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.google.gson.annotations.SerializedName

data class RecentlyViewedRecipesDeleteAllLog(
    @SerializedName("ref") private val ref: SearchHistoryEventRef
) : PureeLog {
    @SerializedName("event")
    private val event = "recently_viewed_recipes.delete_all"
}
