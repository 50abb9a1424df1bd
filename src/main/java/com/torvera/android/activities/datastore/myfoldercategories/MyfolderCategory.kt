/*
 * Models one category from the bookmark categories API. generateAdapter has Moshi codegen build
 * its adapter, and each Json name maps a snake_case key to a property. Only id, title and
 * recipeCount are non-null.
 */
package com.torvera.android.activities.datastore.myfoldercategories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyfolderCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "parent_id") val parentId: Long?,
    @Json(name = "title") val title: String,
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "recipe_count") val recipeCount: Int,
    @Json(name = "search_keyword") val searchKeyword: String?
)
