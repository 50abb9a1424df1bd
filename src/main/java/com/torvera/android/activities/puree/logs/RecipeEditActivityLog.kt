package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

/**
 * An action taken on the recipe edit screens.
 */
data class RecipeEditActivityLog(
    @SerializedName("event")
    private val event: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName = "recipe_edit_activity"
}
