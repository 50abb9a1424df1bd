package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import com.torvera.android.entity.FindMethod
import hn.b_2

/**
 * ref and findMethod share the FindMethod type. findMethod and metadata are dropped to null unless
 * supplied.
 */
data class GenericButtonClickLog(
    @field:b_2("button_name")
    private val buttonName: ButtonName,
    @field:b_2("ref")
    private val ref: FindMethod,
    @field:b_2("find_method")
    private val findMethod: FindMethod? = null,
    @field:b_2("metadata")
    private val metadata: String? = null
) : d_2 {
    /**
     * Every button shares this event name, so buttonName is the only thing that tells them apart.
     */
    @b_2("event")
    private val event: String = "interaction_button.click"

    enum class ButtonName {
        @b_2("show_original_recipe_language")
        SHOW_ORIGINAL_RECIPE_LANGUAGE,

        @b_2("translate_recipe_language")
        TRANSLATE_RECIPE_LANGUAGE,

        @b_2("search_latest_onboarding")
        SEARCH_LATEST_ONBOARDING,

        @b_2("search_popular_onboarding")
        SEARCH_POPULAR_ONBOARDING,

        @b_2("search_popular_find_out")
        SEARCH_POPULAR_FIND_OUT
    }
}
