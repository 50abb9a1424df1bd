/*
 * Records that from-my-library recipe suggestions were shown, with keyword, position, page and the
 * list of suggestion types. The recipe ids are not sent as their own field; they are folded into
 * one metadata string, built once when the object is constructed.
 */
package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.google.gson.annotations.SerializedName

data class FromMyLibraryRecipeListShowLog(
    @field:SerializedName("keyword") private val keyword: String,
    @field:SerializedName("position") private val position: Int,
    @field:SerializedName("page") private val page: Int,
    @field:SerializedName("suggestion_type") private val suggestionTypes: List<FromMyLibraryRecipesSuggestionTypeLog>,
    private val recipeIds: List<String>,
) : PureeLog {
    @SerializedName("event")
    private val event = "search.from_mylibrary_recipes.show"

    // Recipe ids joined with each id wrapped in double quotes
    @SerializedName("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { "\"$it\"" }
}
