/*
 * Records a click on a premium-contents entry in the search tab, with its target, position and
 * premium flag, under a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.searchtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchPremiumContentsClickLog(
    @SerializedName("target") private val target: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("premium") private val premium: Boolean,
) :
    PureeLog {
    /**
     * Copied from the companion constant at construction, so every instance carries one event
     * string.
     */
    @SerializedName("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.premium_contents.click"
    }
}
