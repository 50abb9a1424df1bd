/*
 * Describes the showing of the latest published recipes list, keyed only by the ref the user came
 * from.
 */
package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class LatestPublishedRecipesShowLog(
    @SerializedName("ref") val ref: LatestPublishedRecipesRef,
) : PureeLog {
    @SerializedName("event")
    private val event = "latest_published_recipes.show"
}
