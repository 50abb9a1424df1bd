/*
 * Describes a click among your searched recipes, with keyword, position, suggestion type and
 * optional recipe and cooksnap ids.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

public data class YourSearchedRecipeClickLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("position")
    val position: Int,

    @SerializedName("recipe_id")
    val recipeId: String? = null,

    @SerializedName("cooksnap_id")
    val cooksnapId: String? = null,

    @SerializedName("suggestion_type")
    val suggestionType: YourSearchedRecipesSuggestionTypeLog
) : PureeLog {
    /**
     * The event name sits outside the constructor, so equals, hashCode and copy ignore it while
     * Gson still writes it.
     */
    @SerializedName("event")
    val event: String = "search.your_recipes.click"
}
