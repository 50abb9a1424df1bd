/*
 * Models the teaser recipe JSON: media may be absent or null, but a present media must carry a
 * non-null thumbnail.
 */
package com.torvera.android.activities.datastore.teaserhonorrecipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeaserHonorRecipe(@Json(name = "media") val media: Media?) {

    @JsonClass(generateAdapter = true)
    data class Media(@Json(name = "thumbnail") val thumbnail: String)
}
