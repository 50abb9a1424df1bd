/*
 * Logs a visit to the cook today screen, packing its recipe IDs into one metadata string.
 */
package com.torvera.android.analyticscontract.puree.logs.cooktoday

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.toMetadataString

data class CookTodayVisitLog(private val recipeIds: List<String>) : PureeLog {

    @SerializedName("event")
    private val event = "cook_today.visit"

    /**
     * This is computed once at construction with toMetadataString, so later changes to a mutable
     * list passed in are not reflected here.
     */
    @SerializedName("metadata")
    private val metadata: String = recipeIds.toMetadataString()
}
