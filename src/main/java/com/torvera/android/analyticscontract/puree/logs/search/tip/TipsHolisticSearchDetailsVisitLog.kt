/*
 * Describes a visit to the holistic search details page for a keyword and result page, holding a
 * list of recipe ids.
 */
package com.torvera.android.analyticscontract.puree.logs.search.tip

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class TipsHolisticSearchDetailsVisitLog(
    @SerializedName("keyword")
    public val keyword: String,

    @SerializedName("page")
    public val page: Int,

    public val recipeIds: List<Long>,
) : PureeLog {

    @SerializedName("event")
    private lateinit var event: String

    @SerializedName("metadata")
    private lateinit var metadata: String
}
