/*
 * Logs a click on the recipe step photo toggle button. It records the recipe id, whether the click
 * expanded or collapsed, the FindMethod, an EventRef context and an optional Via, next to a fixed
 * event name.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

/**
 * via is the only field that may be null.
 */
data class RecipeStepPhotoToggleButtonClickLog(
    @SerializedName("recipe_id")
    private val recipeId: Int,
    @SerializedName("action")
    private val action: Action,
    @SerializedName("find_method")
    private val findMethod: FindMethod,
    @SerializedName("ref")
    private val ref: EventRef,
    @SerializedName("via")
    private val via: Via?,
) : PureeLog {
    /**
     * Gson writes these constants by their annotation strings, so EXPAND is sent as expand.
     */
    enum class Action {
        @SerializedName("expand")
        EXPAND,

        @SerializedName("collapse")
        COLLAPSE
    }

    /**
     * Renaming a constant leaves the sent value unchanged; COOK_TODAY stays cook_today.
     */
    enum class EventRef {
        @SerializedName("cook_today")
        COOK_TODAY,

        @SerializedName("recipe")
        RECIPE
    }

    @SerializedName("event")
    private val event: String = "recipe.step_photo_toggle_button.click"
}
