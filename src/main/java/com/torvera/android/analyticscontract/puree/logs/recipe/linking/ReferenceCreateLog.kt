/*
 * Analytics event for creating a reference; Gson writes each property under its SerializedName
 * key. Only ref must be supplied, while the ids and via default to null.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ReferenceCreateLog(
    @SerializedName("resource_id")
    val resourceId: String? = null,
    @SerializedName("recipe_id")
    val recipeId: String? = null,
    @SerializedName("tip_id")
    val tipId: Long? = null,
    @SerializedName("via")
    val via: Via? = null,
    @SerializedName("ref")
    val ref: EventRef,
) : PureeLog {

    /**
     * Each constant has its own SerializedName name for ref. Keep these names unchanged when renaming
     * constants.
     */
    enum class EventRef {
        @SerializedName("tip_preview")
        TIP_PREVIEW,
        @SerializedName("recipe_preview")
        RECIPE_PREVIEW
    }

    /**
     * Declared in the body, so it is serialized but left out of equals, hashCode, copy and
     * toString.
     */
    @SerializedName("event")
    val event = "reference.create"
}
