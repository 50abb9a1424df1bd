/*
 * Carries only the recipe_id for a bookmark-folder click log; Gson reads private fields by
 * reflection, so they still appear in the output.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeAddCookedClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
) : PureeLog {
    // Not part of equals/hashCode/toString; never assigned here
    @SerializedName("event")
    private lateinit var event: String
}
