/*
 * Logs removal of a recipe from a bookmark folder, pairing recipe_id with bookmark_folder_id under
 * a constant event field.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.bookmarkfolders.add

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class BookmarkFolderAddRecipeRemoveRecipeClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("bookmark_folder_id") private val bookmarkFolderId: Int,
) : PureeLog {
    /**
     * Being declared in the body, this field is excluded from equals, hashCode and toString.
     */
    @SerializedName("event")
    private val event: String = "bookmark_folder_add_recipe.remove_recipe.click"
}
