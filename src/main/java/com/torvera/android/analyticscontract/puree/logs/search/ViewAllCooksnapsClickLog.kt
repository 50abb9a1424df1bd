package com.torvera.android.analyticscontract.puree.logs.search

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import hn.b_2

/**
 * ref has no default here, unlike SearchOnboardingLog; event is always cooksnap_list.view.
 */
data class ViewAllCooksnapsClickLog(
    @field:b_2("recipe_id") private val recipeId: String,
    @field:b_2("via") private val via: Via,
    @field:b_2("ref") private val ref: SearchResultsEventRef,
): AnalyticsLog{
    @b_2("event")
    private val event = "cooksnap_list.view"
}
