/*
 * Describes a click on the view more control of the latest published recipes list, carrying only
 * its ref.
 */
package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class LatestPublishedRecipesViewMoreClickLog(
    @SerializedName("ref") val ref: LatestPublishedRecipesRef,
) : PureeLog {
    /**
     * The event name is not a constructor parameter, so equals, hashCode and copy ignore it, while
     * Gson still reads the private field.
     */
    @SerializedName("event")
    private val event = "latest_published_recipes.view_more.click"
}
