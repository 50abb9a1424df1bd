package com.torvera.android.analyticscontract.puree.logs.search.tip

import R5.d_2
import hn.b_2

/**
 * recipeIds has no annotation, unlike keyword and page beside it.
 */
public data class TipsHolisticSearchDetailsVisitLog(
    @b_2("keyword")
    public val keyword: String,

    @b_2("page")
    public val page: Int,

    public val recipeIds: List<Long>,
) : d_2 {

    @b_2("event")
    private lateinit var event: String

    @b_2("metadata")
    private lateinit var metadata: String
}
