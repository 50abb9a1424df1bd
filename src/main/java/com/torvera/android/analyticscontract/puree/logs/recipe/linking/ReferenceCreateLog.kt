package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import serialization.JsonField

data class ReferenceCreateLog(
    @JsonField("resource_id")
    val resourceId: String? = null,
    @JsonField("recipe_id")
    val recipeId: String? = null,
    @JsonField("tip_id")
    val tipId: Long? = null,
    @JsonField("via")
    val via: Via? = null,
    @JsonField("ref")
    val ref: EventRef,
) : AnalyticsLog {

    /**
     * Each constant has its own JsonField name for ref. Keep these names unchanged when renaming
     * constants.
     */
    enum class EventRef {
        @JsonField("tip_preview")
        TIP_PREVIEW,
        @JsonField("recipe_preview")
        RECIPE_PREVIEW
    }

    /**
     * Every instance carries this event; callers cannot set it.
     */
    @JsonField("event")
    val event = "reference.create"
}
