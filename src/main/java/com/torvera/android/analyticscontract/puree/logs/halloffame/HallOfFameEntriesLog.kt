package com.torvera.android.analyticscontract.puree.logs.halloffame

import R5.d_2
import hn.b_2

/**
 * These defaults are constructor parameters, so callers can override them and equals compares
 * them.
 */
@Suppress("unused")
data class HallOfFameEntriesLog(

    @b_2("event")
    private val event: String = "hall_of_fame.navigate_to",

    @b_2("ref")
    private val ref: String = "search_tab"
) : d_2
