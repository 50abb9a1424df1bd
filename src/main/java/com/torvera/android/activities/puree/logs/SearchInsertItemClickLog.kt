/*
 * Represents one click on an item inserted into search results, as a record that Gson can
 * serialize. Every constructor field is optional and is written under its snake_case key. Two
 * fixed body fields add the table name and the event.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

data class SearchInsertItemClickLog(
    @SerializedName("content_id") private var contentId: String? = null,
    @SerializedName("type") private var type: String? = null,
    @SerializedName("link_url") private var linkUrl: String? = null,
    @SerializedName("link_type") private var linkType: String? = null,
    @SerializedName("link_resource") private var linkResource: String? = null,
    @SerializedName("link_id") private var linkId: String? = null,
    @SerializedName("link_keywords") private var linkKeywords: String? = null,
    @SerializedName("search_keywords") private var searchKeywords: String? = null,
    @SerializedName("ps_text") private var psText: String? = null,
    @SerializedName("ps_ga") private var psGa: String? = null,
    @SerializedName("ps_style") private var psStyle: String? = null
) : PureeLog {

    /**
     * This field is declared in the body rather than the constructor, so equals, hashCode, copy
     * and toString ignore it and callers cannot change it. Gson still reads it through reflection.
     */
    @SerializedName("table_name")
    private val tableName: String = "search_insert_item_click"

    @SerializedName("event")
    private val event: String = "click_item"
}
