/*
 * Records a click that adds one recipe to one bookmark folder, serialized by Gson under recipe_id,
 * bookmark_folder_id and a constant event name.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeAddRecipeClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("bookmark_folder_id") private val bookmarkFolderId: Int,
) : PureeLog {
    /**
     * Body properties are outside equals and hashCode, so two logs with the same ids compare
     * equal.
     */
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.add_recipe.click"
}
