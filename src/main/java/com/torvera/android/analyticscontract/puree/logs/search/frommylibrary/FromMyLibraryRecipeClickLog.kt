/*
 * Records a click on one recipe in the from-my-library search suggestions, sending page, keyword,
 * position and suggestion type. recipeId may be null, and the fixed event string sits outside the
 * generated equals and copy.
 */
package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class FromMyLibraryRecipeClickLog(
    @field:SerializedName("page") private val page: Int,
    @field:SerializedName("keyword") private val keyword: String,
    @field:SerializedName("recipe_id") private val recipeId: String?,
    @field:SerializedName("position") private val position: Int,
    @field:SerializedName("suggestion_type") private val suggestionType: FromMyLibraryRecipesSuggestionTypeLog,
) : PureeLog {
    @SerializedName("event")
    private val event = "search.from_mylibrary_recipes.click"
}
