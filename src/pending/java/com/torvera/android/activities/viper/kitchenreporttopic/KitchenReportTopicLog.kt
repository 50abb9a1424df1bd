package com.torvera.android.activities.viper.kitchenreporttopic

import ac.b_2
import com.google.gson.annotations.SerializedName

data class KitchenReportTopicLog(
    @SerializedName("event")
    val event: String,
    @SerializedName("recipe_id")
    val recipeId: Long? = null,
    @SerializedName("value")
    val value: String? = null
) : b_2 {

    /**
     * Serialized alongside the event fields, so every log record names its table.
     */
    @SerializedName("table_name")
    private val tableName: String = "kitchen_report_topics"
}
