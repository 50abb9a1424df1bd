/*
 * Describes one subfolder as returned by the API, with its id, ordering position, name, recipe
 * count and optional image parameters.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyfolderSubfolder(
    @Json(name = "id") val id: Long,
    @Json(name = "position") val position: Int,
    @Json(name = "name") val name: String,
    @Json(name = "recipe_count") val recipeCount: Int,
    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?,
)
