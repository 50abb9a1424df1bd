/*
 * Describes the loading of a page of your searched recipes results, identified by keyword and page
 * number.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class YourSearchedRecipesLoadLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("page")
    val page: Int
) : PureeLog {
    @SerializedName("event")
    val event: String = "search.your_recipes.load"
}
