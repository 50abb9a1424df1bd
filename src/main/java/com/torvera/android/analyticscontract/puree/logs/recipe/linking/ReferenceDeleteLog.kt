package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import serialization.JsonField

data class ReferenceDeleteLog(
    @JsonField("via")
    val via: Via? = null,
    @JsonField("recipe_id")
    val recipeId: String? = null,
    @JsonField("tip_id")
    val tipId: Long? = null
) : AnalyticsLog {

    @JsonField("event")
    val event = "reference.delete"

    /**
     * Every delete log carries recipe_editor as ref, unlike ReferenceCreateLog, where the caller
     * chooses it.
     */
    @JsonField("ref")
    val ref = "recipe_editor"
}
