/*
 * Represents one display of an item inserted into search results. All three values are required,
 * and fixed body fields add the table_name and a show_item event.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class SearchInsertItemPvLog(
    @SerializedName("type") private val type: String,
    @SerializedName("content_id") private val contentId: String,
    @SerializedName("search_keyword") private val searchKeyword: String
) : PureeLog {

    @SerializedName("table_name")
    private val tableName: String = "search_insert_item_pv"

    @SerializedName("event")
    private val event: String = "show_item"
}
