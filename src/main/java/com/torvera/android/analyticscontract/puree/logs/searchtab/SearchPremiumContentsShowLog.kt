/*
 * Records that the search tab's premium contents were shown, with the enabled features string and
 * a premium flag.
 */
package com.torvera.android.analyticscontract.puree.logs.searchtab

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class SearchPremiumContentsShowLog(
    @SerializedName("enabled_features") private val enabledFeatures: String,
    @SerializedName("premium") private val premium: Boolean,
) :
    PureeLog {
    /**
     * Every instance gets the same event value from the private companion constant.
     */
    @SerializedName("event") private val event = EVENT

    private companion object {
        const val EVENT = "search.premium_contents.show"
    }
}
