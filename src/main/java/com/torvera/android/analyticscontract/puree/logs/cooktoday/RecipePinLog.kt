package com.torvera.android.analyticscontract.puree.logs.cooktoday

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

data class RecipePinLog(@JsonField("recipe_id") private val recipeId: String) : AnalyticsLog {

    @JsonField("event")
    private val event = "recipe.pin"

    /**
     * findMethod and ref are fixed, so every pin is logged as coming from the mylibrary tab.
     */
    @JsonField("find_method")
    private val findMethod: FindMethod = FindMethod.MYLIBRARY_TAB

    @JsonField("ref")
    private val ref: String = "recipe"
}
