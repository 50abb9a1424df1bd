/*
 * Log record for kitchen report topic events, serialized with Gson field names: an event, an
 * optional recipe id and an optional value.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class KitchenReportTopicLog(
    @SerializedName("event")
    val event: String,
    @SerializedName("recipe_id")
    val recipeId: Long? = null,
    @SerializedName("value")
    val value: String? = null
) : PureeLog {

    /**
     * Gson also writes this private field, so every record carries the same fixed table name.
     */
    @SerializedName("table_name")
    private val tableName: String = "kitchen_report_topics"
}
