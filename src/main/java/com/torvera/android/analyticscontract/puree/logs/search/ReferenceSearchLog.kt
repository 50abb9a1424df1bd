/*
 * Describes a reference search event. Both via and ref default to null, so it can be built with no
 * arguments.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ReferenceSearchLog(
    @field:SerializedName("via")
    private val via: Via? = null,
    @field:SerializedName("ref")
    private val ref: EventRef? = null
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "reference.search"

    /**
     * RECIPE_EDITOR is the only ref value and serializes as "recipe_editor".
     */
    enum class EventRef {

        @SerializedName("recipe_editor")
        RECIPE_EDITOR
    }
}
