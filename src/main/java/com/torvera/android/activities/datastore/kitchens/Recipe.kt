/*
 * Moshi model for a recipe: a required numeric id plus optional image parameters read from
 * tofu_image_params.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Recipe(
    @Json(name = "id") val id: Long,
    @Json(name = "tofu_image_params") val tofuImageParams: TofuImageParams?
)
