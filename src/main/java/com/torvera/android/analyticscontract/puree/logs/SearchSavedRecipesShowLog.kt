/*
 * Logs the saved recipes shown in search, encoding the recipe id list as one JSON-array string
 * stored in metadata.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SearchSavedRecipesShowLog(
    @SerializedName("position")
    private val position: String,
    @SerializedName("keyword")
    private val keyword: String,
    private val recipeIds: List<String>
) : PureeLog {

    @SerializedName("event")
    private val event: String = EVENT
    @SerializedName("metadata")
    private val metadata: String = Gson().toJson(recipeIds)

    companion object {
        const val EVENT = "search.saved_recipes.show"
    }
}
