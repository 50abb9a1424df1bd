/*
 * Describes a click on a tip among holistic search results, recording the keyword, the tip's
 * position, its id and the result page.
 */
package com.torvera.android.analyticscontract.puree.logs.search.tip

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class TipsHolisticSearchDetailsClickLog(
    @SerializedName("keyword")
    public val keyword: String,
    @SerializedName("position")
    public val position: Int,
    @SerializedName("tip_id")
    public val tipId: Long,
    @SerializedName("page")
    public val page: Int,
) : PureeLog {

    @SerializedName("event")
    private lateinit var event: String
}
