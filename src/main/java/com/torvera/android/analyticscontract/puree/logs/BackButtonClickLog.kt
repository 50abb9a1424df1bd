package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import hn.b_2
import logformat.CollectionJoiner

/**
 * findMethod has no b_2 tag of its own. It appears only as findMethodString, which is derived once
 * at construction.
 */
data class BackButtonClickLog(
    private val findMethod: FindMethod,
    @field:b_2("ref")
    private val ref: EventRef?
) : AnalyticsLog {
    @b_2("event")
    private val event = "back_button.click"

    @b_2("find_method")
    private val findMethodString = CollectionJoiner.formatFindMethod(findMethod)

    enum class EventRef {
        @b_2("recipe_label_selection")
        RECIPE_LABEL_SELECTION,
        @b_2("tip_page")
        TIP_PAGE,
        @b_2("tips_holistic_search_details_page")
        TIPS_HOLISTIC_SEARCH_DETAILS_PAGE
    }
}
