/*
 * Holds the fields of one bookmark log record, each mapped to a snake_case JSON key through Gson's
 * @SerializedName. Only logType has no default, so callers supply it and set just the other fields
 * that apply to the event. Many properties are private vars, so outside code can set them only
 * through the constructor. With Gson's default settings, fields left null are omitted from the
 * JSON, while 0 and false values are still written.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.annotations.SerializedName


/**
 * As a data class, equals, hashCode, copy and toString cover only the constructor properties, so
 * tableName takes no part in them. categoryId defaults to -1, not null, so it is written even when
 * unset.
 */
data class BookmarkLog(
    @SerializedName("log_type") private var logType: String,
    @SerializedName("container_type") var containerType: String? = null,
    @SerializedName("container_name") var containerName: String? = null,
    @SerializedName("container_total_recipe_count") var containerTotalRecipeCount: Int = 0,
    @SerializedName("is_search") var isSearching: Boolean = false,
    @SerializedName("recipe_id") private var recipeId: Long = 0L,
    @SerializedName("total_recipe_count") private var totalRecipeCount: Int = 0,
    @SerializedName("total_page") private var totalPage: Int = 0,
    @SerializedName("recipe_count") private var recipeCount: Int = 0,
    @SerializedName("page") private var page: Int = 0,
    @SerializedName("layout_type") private var layoutType: String? = null,
    @SerializedName("watch_time") private var watchTime: Long = 0L,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("category_id") var categoryId: Int? = -1,
    @SerializedName("category_title") var categoryTitle: String? = null,
    @SerializedName("from") private var from: String? = null,
    @SerializedName("recipe_position") private var recipePosition: Int = 0,
    @SerializedName("is_first") private var isFirst: Boolean = false,
    @SerializedName("name") private var name: String? = null,
    @SerializedName("bookmark_tags_count") private var bookmarkTagsCount: Int = 0,
    @SerializedName("bookmark_tags_recipe_count") private var bookmarkTagsRecipeCount: Int = 0,
    @SerializedName("bookmark_tag_position") private var bookmarkTagPosition: Int = 0,
    @SerializedName("keep_count") private var keepCount: Int = 0,
    @SerializedName("remove_count") private var removeCount: Int = 0,
    @SerializedName("move_count") private var moveCount: Int = 0,
    @SerializedName("bulk_add_count") private var bulkAddCount: Int = 0,
    @SerializedName("recipe_keep_count") private var recipeKeepCount: Int = 0,
    @SerializedName("tag_keep_count") private var tagKeepCount: Int = 0,
    @SerializedName("tag_move_count") private var tagMoveCount: Int = 0,
    @SerializedName("target_recipe_id") private var targetRecipeId: Long = 0L,
    @SerializedName("duration_time") private var durationTime: Long = 0L,
    @SerializedName("tab") private var tab: String? = null,
    @SerializedName("snkrdk_enabled") private var snkrdkEnabled: Boolean = false
) : PureeLog {
    // Declared in the body with a fixed value, so every instance carries "bookmark2_log" under
    // table_name when its fields are serialized.
    @SerializedName("table_name") private val tableName = "bookmark2_log"

    // Empty; it gives BookmarkLog.Companion as a receiver that extension functions can be declared
    // on.
    companion object
}
