/*
 * Models one mart station from the list response, using `@Json` names to map snake_case keys onto
 * properties for Moshi adapters. Non-null properties such as name, open_hours or medias must be
 * present and non-null in the JSON, or decoding fails. `googleMapPlaceId`, `mapIcon` and each
 * media may be null or absent. `Medias` and `MapIcon` each nest their own `Media` type with
 * identical fields, and the two types cannot be used in place of each other.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryMartStation(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "google_map_place_id") val googleMapPlaceId: String?,
    @Json(name = "open_hours") val openHours: String,
    @Json(name = "open_days") val openDays: String,
    @Json(name = "require_passphrase") val requirePassphrase: Boolean,
    @Json(name = "medias") val medias: List<Medias>,
    @Json(name = "location_map_icon_image") val mapIcon: MapIcon?
) {

    /**
     * Each entry pairs an optional media with a caption that must be present.
     */
    @JsonClass(generateAdapter = true)
    data class Medias(
        @Json(name = "media") val media: Media?,
        @Json(name ="caption") val caption: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "thumbnail") val thumbnail: String?
        )
    }

    /**
     * The icon's id is required, while its media may be null.
     */
    @JsonClass(generateAdapter = true)
    data class MapIcon(
        @Json(name = "id") val id: Long,
        @Json(name = "media") val media: Media?
    ) {
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "original") val original: String?,
            @Json(name = "thumbnail") val thumbnail: String?
        )
    }
}
