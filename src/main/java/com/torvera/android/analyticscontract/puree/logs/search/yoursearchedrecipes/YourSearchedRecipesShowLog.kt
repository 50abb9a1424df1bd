package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.join
import com.google.gson.annotations.SerializedName

/**
 * recipeIds has no SerializedName, so it reaches the payload only through metadata.
 */
data class YourSearchedRecipesShowLog(
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("page") private val page: Int,
    @SerializedName("suggestion_type") private val suggestionTypes: List<YourSearchedRecipesSuggestionTypeLog>,
    private val recipeIds: List<String>
) : PureeLog {
    /**
     * Every instance reports the same event name, and callers cannot set it.
     */
    @SerializedName("event") private val event = EVENT

    // Each recipe id is wrapped in double quotes before joining
    @SerializedName("metadata") private val metadata = recipeIds.join { "\"$it\"" }

    private companion object {
        const val EVENT = "search.your_recipes.show"
    }
}
