/*
 * Holds one entry of the feature list. In JSON, id, name, description and updated_on are required.
 * The media object and both of its strings may be absent or null.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryFeature(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "media") val media: Media?,
    @Json(name = "updated_on") val updatedOn: String,
) {
    @JsonClass(generateAdapter = true)
    data class Media(
        @Json(name = "original") val original: String?,
        @Json(name = "thumbnail") val thumbnail: String?,
    )
}
