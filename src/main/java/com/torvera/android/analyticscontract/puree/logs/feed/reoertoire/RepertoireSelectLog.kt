package com.torvera.android.analyticscontract.puree.logs.feed.reoertoire

import analytics.AnalyticsLog
import analyticsutils.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import hn.b_2

/**
 * metadata is computed once from keywords at construction. Data class equality compares only the
 * constructor values, including the full keywords list, not the derived strings.
 */
data class RepertoireSelectLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    @field:b_2("keyword")
    private val keyword: String,
    @field:b_2("position")
    private val position: Int,
    private val keywords: List<FeedKeyword>
) : AnalyticsLog {

    @b_2("event")
    private val event = "feed.my_repertoire.select"

    @b_2("ref")
    private val ref = "feed"

    @b_2("via")
    private val via = Via.MY_REPERTOIRE_CAROUSEL

    // All keywords of the carousel, joined into a single string
    @b_2("metadata")
    private val metadata: String = keywords.joinToLogString { it.name }
}
