/*
 * Describes a visit to a your searched recipes page by keyword, ref and page; metadata is built
 * once at construction by wrapping each recipe id in double quotes, for example 12 becomes "12",
 * and then joining the ids with joinToMetadata.
 */
package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName
import com.torvera.android.analyticscontract.puree.logs.joinToMetadata

public data class YourSearchedRecipesPageVisitLog(
    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("ref")
    val ref: YourSearchedRecipesSuggestionTypeLog,

    @SerializedName("page")
    val page: Int,

    private val recipeIds: List<String>
) : PureeLog {

    @SerializedName("event")
    val event: String = "your_recipes.page.visit"

    // Each recipe id is quoted before being joined into the metadata string
    @SerializedName("metadata")
    val metadata: String = recipeIds.joinToMetadata { "\"${it}\"" }
}
