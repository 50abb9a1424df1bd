/*
 * Holds one my-folder analytics event as a PureeLog that Gson serializes under each
 * @SerializedName key. Every constructor parameter has a default, so callers set only the fields a
 * given event needs, and the rest serialize as zero, false or null.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName

/**
 * All properties are private vars, so values come only through the constructor or copy(); note
 * that searching and the subfolder* properties are written under the is_search and bookmark_tag*
 * keys.
 */
data class MyfolderLog(
    @SerializedName("log_type")
    private var logType: String = AnalyticsConst.Event.MOBILE_RECIPE_STOCK_LIST,
    @SerializedName("container_type")
    private var containerType: String? = null,
    @SerializedName("container_name")
    private var containerName: String? = null,
    @SerializedName("container_total_recipe_count")
    private var containerTotalRecipeCount: Int = 0,
    @SerializedName("is_search")
    private var searching: Boolean = false,
    @SerializedName("recipe_id")
    private var recipeId: Long = 0,
    @SerializedName("total_recipe_count")
    private var totalRecipeCount: Int = 0,
    @SerializedName("total_page")
    private var totalPage: Int = 0,
    @SerializedName("recipe_count")
    private var recipeCount: Int = 0,
    @SerializedName("page")
    private var page: Int = 0,
    @SerializedName("layout_type")
    private var layoutType: String? = null,
    @SerializedName("watch_time")
    private var watchTime: Long = 0,
    @SerializedName("keyword")
    private var keyword: String? = null,
    @SerializedName("category_id")
    private var categoryId: Int? = null,
    @SerializedName("category_title")
    private var categoryTitle: String? = null,
    @SerializedName("from")
    private var from: String? = null,
    @SerializedName("recipe_position")
    private var recipePosition: Int = 0,
    @SerializedName("is_first")
    private var isFirst: Boolean = false,
    @SerializedName("name")
    private var name: String? = null,
    @SerializedName("bookmark_tags_count")
    private var subfoldersCount: Int = 0,
    @SerializedName("bookmark_tags_recipe_count")
    private var subfolderRecipeCount: Int = 0,
    @SerializedName("bookmark_tag_position")
    private var subfolderPosition: Int = 0
) : PureeLog {

    // Declared in the body, so it is left out of the generated equals, hashCode, toString and
    // copy, yet Gson still writes it.
    @SerializedName("table_name")
    private var tableName: String = MOBILE_VIEW_MYFOLDER_CONTAINER

    companion object
}
