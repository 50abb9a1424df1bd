/*
 * Records a click on a cooksnap list item in my library; Gson writes each constructor property
 * under its SerializedName key, along with a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.mylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class MyLibraryCooksnapListClickLog(
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("recipe_id")
    private val recipeId: String,
    @SerializedName("position")
    private val position: Int,
    @SerializedName("filter")
    private val filter: String,
    @SerializedName("order")
    private val sort: String,
    @SerializedName("ref")
    private val ref: EventRef?,
) : PureeLog {

    /**
     * Declared in the body, so it is serialized but left out of the data class equals, hashCode,
     * toString and copy.
     */
    @SerializedName("event")
    private val event = "mylibrary.cooksnap_list.click"

    enum class EventRef {
        @SerializedName("mylibrary_tab")
        MY_LIBRARY_TAB,

        @SerializedName("search_tab")
        SEARCH_TAB
    }
}
