/*
 * Defines the click log for a go-to button as a Gson-serialized record. The constructor values and
 * a fixed event name become one JSON object, keyed by the SerializedName annotations. The ref, via
 * and find method values may be null.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class GoToButtonClickLog(
    @SerializedName("recipe_id")
    private val recipeId: Int,
    @SerializedName("is_goto_recipe_initial")
    private val isGoToRecipeInitial: Boolean,
    @SerializedName("ref")
    private val ref: EventRef?,
    @SerializedName("via")
    private val via: Via?,
    @SerializedName("find_method")
    private val findMethod: FindMethod?,
) : PureeLog {
    /**
     * This field lives in the class body rather than the constructor, so every instance carries
     * the same event value and the data class's equals and hashCode ignore it.
     */
    @SerializedName("event")
    private val event = "go-to_button.click"

    /**
     * Gson writes each constant by its SerializedName value, so changing an annotation changes the
     * logged value.
     */
    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MYLIBRARY_TAB,

        @SerializedName("mylibrary_search_result")
        MYLIBRARY_SEARCH_RESULT,

        @SerializedName("search_tab")
        SEARCH_TAB,

        @SerializedName("recipe_page")
        RECIPE_PAGE,

        @SerializedName("cook_today")
        COOK_TODAY,

        @SerializedName("reel")
        REEL,

        @SerializedName("latest_published_recipes")
        LATEST_PUBLISHED_RECIPES
    }
}
