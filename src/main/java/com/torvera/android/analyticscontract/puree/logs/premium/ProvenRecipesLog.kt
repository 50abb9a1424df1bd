/*
 * Analytics log for showing the premium recipe teaser. The event and ref are fixed, and the recipe
 * IDs go into metadata.
 */
package com.torvera.android.analyticscontract.puree.logs.premium

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.CollectionJoiner
import com.torvera.android.entity.ids.RecipeId
import com.google.gson.annotations.SerializedName

data class ProvenRecipesLog(
    private val recipeIds: List<RecipeId>
) : PureeLog {
    @field:SerializedName("event")
    private val event = "recipe.premium_teaser_show"

    @field:SerializedName("ref")
    private val ref = "premium_page"

    /**
     * Computed once at construction: each ID value is wrapped in double quotes before
     * CollectionJoiner joins them.
     */
    @field:SerializedName("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { recipeId ->
        "\"${recipeId.value}\""
    }
}
