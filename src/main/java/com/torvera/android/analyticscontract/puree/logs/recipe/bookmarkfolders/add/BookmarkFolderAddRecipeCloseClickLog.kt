/*
 * Logs a close click on the add-recipe folder screen for a given recipe, with a constant event
 * name.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeCloseClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
) : PureeLog {
    /**
     * Every instance sends this same value, so only recipe_id varies between payloads.
     */
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.close.click"
}
