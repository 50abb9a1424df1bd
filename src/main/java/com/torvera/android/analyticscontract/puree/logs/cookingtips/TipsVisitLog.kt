/*
 * Logs a visit to a cooking tip page. Only the tip id is required, while resource id, via, source
 * screen and find method are optional, and the event name is fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.cookingtips

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality covers only the five constructor values; event lives in the body.
 */
data class TipsVisitLog(
    @SerializedName("tip_id") private val cookingTipId: Long,
    @SerializedName("resource_id") private val resourceId: String? = null,
    @SerializedName("via") private val via: Via? = null,
    @SerializedName("ref") private val ref: EventRef? = null,
    @SerializedName("find_method") private val findMethod: FindMethod? = null
) : PureeLog {
    @SerializedName("event")
    private val event = "cooking_tip.visit"

    /**
     * Because this enum is nested here, the ref parameter means this enum and not the widget
     * EventRef in another package; Gson writes each constant as its annotated string, so
     * TIP_SEARCH becomes tip_search.
     */
    enum class EventRef {
        @SerializedName("profile")
        USER_PROFILE,

        @SerializedName("recipe_page")
        RECIPE_PAGE,

        @SerializedName("feed")
        FEED,

        @SerializedName("recipe_editor")
        RECIPE_EDITOR,

        @SerializedName("tip_search")
        TIP_SEARCH
    }
}
