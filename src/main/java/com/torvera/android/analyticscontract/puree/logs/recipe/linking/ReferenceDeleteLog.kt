/*
 * Analytics event for deleting a reference, where every constructor argument is optional and
 * defaults to null.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ReferenceDeleteLog(
    @SerializedName("via")
    val via: Via? = null,
    @SerializedName("recipe_id")
    val recipeId: String? = null,
    @SerializedName("tip_id")
    val tipId: Long? = null
) : PureeLog {

    @SerializedName("event")
    val event = "reference.delete"

    /**
     * Fixed to recipe_editor, unlike the create log, where the caller picks ref.
     */
    @SerializedName("ref")
    val ref = "recipe_editor"
}
