/*
 * Analytics event for selecting a reference; only via varies, while event and ref are constants.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ReferenceSelectLog(
    @SerializedName("via")
    val via: Via? = null
) : PureeLog {

    @SerializedName("event")
    val event = "reference.select"

    /**
     * Same fixed ref as the delete log.
     */
    @SerializedName("ref")
    val ref = "recipe_editor"
}
