/*
 * Logs how long a recipe stayed opened, together with its cdid and view, as required non-null
 * values next to a fixed table name.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class OpenedDurationLog(
        @SerializedName("recipe_id") private val recipeId: Long,
        @SerializedName("opened_duration_time") private val openedDurationTime: Long,
        @SerializedName("cdid") private val cdid: String,
        @SerializedName("view") private val view: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName = "mobile_view_opened_duration_time"
}
