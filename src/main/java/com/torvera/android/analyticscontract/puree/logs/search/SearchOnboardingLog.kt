/*
 * Describes the analytics event sent when search onboarding is shown. Gson writes each field under
 * its annotated JSON key, and ref defaults to SEARCH_TAB, so callers pass it only for another
 * source.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SearchOnboardingLog(
    @field:SerializedName("event") private val event: Event,
    @field:SerializedName("ref") private val ref: SearchResultsEventRef = SearchResultsEventRef.SEARCH_TAB,
    @field:SerializedName("search_bar_input") private val searchBarInput: String,
) : PureeLog {

    /**
     * Gson writes each constant as its annotated event string, not its Kotlin name.
     */
    enum class Event {
        @SerializedName("search.latest.onboarding.show")
        LATEST_TAB_SHOW,

        @SerializedName("search.popular.onboarding.show")
        POPULAR_TAB_SHOW,

        @SerializedName("search.banner.onboarding.show")
        BANNER_SHOW
    }
}
