package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner

/**
 * findMethod has no SerializedName tag of its own. It appears only as findMethodString, which is derived once
 * at construction.
 */
data class BackButtonClickLog(
    private val findMethod: FindMethod,
    @field:SerializedName("ref")
    private val ref: EventRef?
) : PureeLog {
    @SerializedName("event")
    private val event = "back_button.click"

    @SerializedName("find_method")
    private val findMethodString = CollectionJoiner.formatFindMethod(findMethod)

    enum class EventRef {
        @SerializedName("recipe_label_selection")
        RECIPE_LABEL_SELECTION,
        @SerializedName("tip_page")
        TIP_PAGE,
        @SerializedName("tips_holistic_search_details_page")
        TIPS_HOLISTIC_SEARCH_DETAILS_PAGE
    }
}
