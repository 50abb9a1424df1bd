package com.torvera.android.analyticscontract.puree.logs.recipe

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Via may be null here, but find method is required; recipeId is an Int, whereas RecipeVisitLog
 * takes a String.
 */
data class RecipeStepPhotoToggleButtonClickLog(
    @JsonField("recipe_id")
    private val recipeId: Int,
    @JsonField("action")
    private val action: Action,
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("ref")
    private val ref: EventRef,
    @JsonField("via")
    private val via: Via?,
) : AnalyticsLog {
    enum class Action {
        @JsonField("expand")
        EXPAND,

        @JsonField("collapse")
        COLLAPSE
    }

    /**
     * Separate from RecipeVisitLog.EventRef, though both annotate COOK_TODAY as "cook_today".
     */
    enum class EventRef {
        @JsonField("cook_today")
        COOK_TODAY,

        @JsonField("recipe")
        RECIPE
    }

    @JsonField("event")
    private val event: String = "recipe.step_photo_toggle_button.click"
}
