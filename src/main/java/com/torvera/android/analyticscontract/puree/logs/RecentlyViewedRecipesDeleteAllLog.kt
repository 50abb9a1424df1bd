package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import hn.b_2

/**
 * Only ref varies, so two instances with the same ref are equal.
 */
data class RecentlyViewedRecipesDeleteAllLog(
    @b_2("ref") private val ref: SearchHistoryEventRef
) : AnalyticsLog {
    @b_2("event")
    private val event = "recently_viewed_recipes.delete_all"
}
