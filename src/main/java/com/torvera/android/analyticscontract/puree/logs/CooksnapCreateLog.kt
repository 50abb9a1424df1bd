/*
 * Logs creation of a cooksnap on a recipe. The two ids are required, ref, via and find_method may
 * be null, and the event is always "cooksnap.create".
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two logs with equal values still don't compare
 * equal.
 */
class CooksnapCreateLog(
    @field:SerializedName("cooksnap_id") private val cooksnapId: String,
    @field:SerializedName("recipe_id") private val recipeId: String,
    @field:SerializedName("ref") private val ref: CommentsCreateLogRef?,
    @field:SerializedName("via") private val via: Via?,
    @field:SerializedName("find_method") private val findMethod: FindMethod?
) : PureeLog {
    @SerializedName("event")
    private val event = "cooksnap.create"
}
