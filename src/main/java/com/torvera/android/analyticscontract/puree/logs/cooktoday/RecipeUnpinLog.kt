package com.torvera.android.analyticscontract.puree.logs.cooktoday

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

data class RecipeUnpinLog(@JsonField("recipe_id") private val recipeId: String) : AnalyticsLog {

    @JsonField("event")
    private val event = "recipe.unpin"

    /**
     * Same fixed findMethod and ref as RecipePinLog; only the event name differs.
     */
    @JsonField("find_method")
    private val findMethod: FindMethod = FindMethod.MYLIBRARY_TAB

    @JsonField("ref")
    private val ref: String = "recipe"
}
