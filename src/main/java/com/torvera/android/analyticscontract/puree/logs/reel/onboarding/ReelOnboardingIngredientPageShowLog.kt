package com.torvera.android.analyticscontract.puree.logs.reel.onboarding

import c6.Log
import wn.SerializedName

data class ReelOnboardingIngredientPageShowLog(
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("ingredient_list")
    private val ingredientList: List<String>
) : Log {
    /**
     * A body property is left out of equals and copy, and is the same for every instance.
     */
    @SerializedName("event")
    private val event = "reel.onboarding.ingredient_page.show"
}
