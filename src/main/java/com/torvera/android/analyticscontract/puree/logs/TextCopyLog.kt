/*
 * Logs a text copy as a Puree record with the fixed event "text.copy". EventRef names the page,
 * and nullable ids cover a recipe, cooksnap, comment, tip or resource.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class TextCopyLog(
    @SerializedName("ref")
    private val ref: EventRef,
    @SerializedName("recipe_id")
    private val recipeId: String?,
    @SerializedName("cooksnap_id")
    private val cooksnapId: String?,
    @SerializedName("comment_id")
    private val commentId: String?,
    @SerializedName("tip_id")
    private val tipId: String?,
    @SerializedName("resource_id")
    private val resourceId: String?,
) : PureeLog {

    @SerializedName("event")
    private val event: String = "text.copy"

    /**
     * Gson writes each constant as its SerializedName text, e.g. COOKSNAP_DETAIL_PAGE as
     * "cooksnap_detail_page".
     */
    enum class EventRef {
        @SerializedName("recipe_page")
        RECIPE_PAGE,

        @SerializedName("cooksnap_detail_page")
        COOKSNAP_DETAIL_PAGE,

        @SerializedName("tip_page")
        TIP_PAGE,

        @SerializedName("unknown")
        UNKNOWN
    }
}
