package com.torvera.android.analyticscontract.puree.logs.recipe.linking

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import serialization.JsonField

data class ReferenceSelectLog(
    @JsonField("via")
    val via: Via? = null
) : AnalyticsLog {

    @JsonField("event")
    val event = "reference.select"

    /**
     * The ref is fixed to recipe_editor; only via varies between instances.
     */
    @JsonField("ref")
    val ref = "recipe_editor"
}
