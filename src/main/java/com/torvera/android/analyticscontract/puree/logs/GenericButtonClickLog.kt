/*
 * Records a button click under the fixed event "interaction_button.click". The button is named by
 * an enum, and the log carries the referring FindMethod plus an optional find method and metadata.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class GenericButtonClickLog(
    @field:SerializedName("button_name")
    private val buttonName: ButtonName,
    @field:SerializedName("ref")
    private val ref: FindMethod,
    @field:SerializedName("find_method")
    private val findMethod: FindMethod? = null,
    @field:SerializedName("metadata")
    private val metadata: String? = null
) : PureeLog {
    @SerializedName("event")
    private val event: String = "interaction_button.click"

    /**
     * Each constant is serialized as its SerializedName, so SEARCH_POPULAR_FIND_OUT becomes
     * "search_popular_find_out". A new button needs both a constant and its wire name.
     */
    enum class ButtonName {
        @SerializedName("show_original_recipe_language")
        SHOW_ORIGINAL_RECIPE_LANGUAGE,

        @SerializedName("translate_recipe_language")
        TRANSLATE_RECIPE_LANGUAGE,

        @SerializedName("search_latest_onboarding")
        SEARCH_LATEST_ONBOARDING,

        @SerializedName("search_popular_onboarding")
        SEARCH_POPULAR_ONBOARDING,

        @SerializedName("search_popular_find_out")
        SEARCH_POPULAR_FIND_OUT
    }
}
