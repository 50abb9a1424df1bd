/*
 * Logs the display of an onboarding ingredient page as a Gson object holding user_id and
 * ingredient_list.
 */
package com.torvera.android.analyticscontract.puree.logs.reel.onboarding

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class ReelOnboardingIngredientPageShowLog(
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("ingredient_list")
    private val ingredientList: List<String>
) : PureeLog {
    /**
     * This field is outside the constructor, so it is fixed per class and ignored by data-class
     * equality.
     */
    @SerializedName("event")
    private val event = "reel.onboarding.ingredient_page.show"
}
