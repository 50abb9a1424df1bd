package com.torvera.android.analyticscontract.puree.logs.search.tip

import R5.d_2
import hn.b_2

/**
 * keyword, position, tipId and page are the only fields set through the constructor.
 */
public data class TipsHolisticSearchDetailsClickLog(
    @b_2("keyword")
    public val keyword: String,
    @b_2("position")
    public val position: Int,
    @b_2("tip_id")
    public val tipId: Long,
    @b_2("page")
    public val page: Int,
) : d_2 {

    @b_2("event")
    private lateinit var event: String
}
