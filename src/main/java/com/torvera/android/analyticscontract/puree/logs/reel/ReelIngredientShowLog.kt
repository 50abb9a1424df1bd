/*
 * Describes a reel ingredient-show analytics event. Gson writes each annotated field under its
 * snake_case key, and adds a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.reel

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class ReelIngredientShowLog(
    @field:SerializedName("user_id")
    private val userId: String,
    @field:SerializedName("ingredient_name")
    private val ingredientName: String,
    @field:SerializedName("ingredient_position")
    private val ingredientPosition: Int,
    @field:SerializedName("switching_type")
    private val switchingType: SwitchingType,
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "reel.ingredient.show"

    /**
     * The constants serialize as "tap" and "swipe" through their SerializedName, so renaming a
     * constant leaves the sent value unchanged.
     */
    enum class SwitchingType {

        @SerializedName("tap")
        TAP,

        @SerializedName("swipe")
        SWIPE
    }
}
