/*
 * Describes a click on the your searched recipes details page; unlike YourSearchedRecipeClickLog
 * it adds a page and writes the suggestion type under ref.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class YourSearchedRecipeDetailsClickLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("page")
    val page: Int,

    @SerializedName("recipe_id")
    val recipeId: String? = null,

    @SerializedName("cooksnap_id")
    val cooksnapId: String? = null,

    @SerializedName("ref")
    val ref: YourSearchedRecipesSuggestionTypeLog
) : PureeLog {
    /**
     * The event name is fixed per class and left out of equals and copy, since it is not a
     * constructor parameter.
     */
    @SerializedName("event")
    val event: String = "search.your_recipes_details_page.click"
}
