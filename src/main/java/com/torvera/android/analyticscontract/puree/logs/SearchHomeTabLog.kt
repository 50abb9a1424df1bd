/*
 * Records navigation to the search tab, with its via value, under the fixed event
 * search_tab.navigate_to.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

class SearchHomeTabLog(
    @SerializedName("via")
    private val via: Via,
    private val ref: FindMethod? = null
) : PureeLog {

    @SerializedName("event")
    private val event: String = "search_tab.navigate_to"
}
