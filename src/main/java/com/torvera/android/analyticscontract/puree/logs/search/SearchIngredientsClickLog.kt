/*
 * Describes a click in ingredient search. The event name is chosen by the caller through the Event
 * enum rather than fixed, while ref is always FindMethod.SEARCH.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class SearchIngredientsClickLog(
    @field:SerializedName("keyword")
    private var keyword: String,
    @field:SerializedName("position")
    private var position: String,
    @field:SerializedName("suggestion_type")
    private var suggestionType: String,
    @field:SerializedName("event")
    private var event: Event
) : PureeLog {

    @field:SerializedName("ref")
    private var ref: FindMethod = FindMethod.SEARCH

    /**
     * INGREDIENTS_KITCHEN sends search.ingredients_prompt.click and INGREDIENTS_CHIP sends
     * search.chip_query.click, because Gson uses the SerializedName rather than the constant name.
     */
    enum class Event {
        @SerializedName("search.ingredients_prompt.click")
        INGREDIENTS_KITCHEN,

        @SerializedName("search.chip_query.click")
        INGREDIENTS_CHIP
    }
}
