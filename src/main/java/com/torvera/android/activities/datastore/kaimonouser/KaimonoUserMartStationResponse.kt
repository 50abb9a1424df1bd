/*
 * Declares the response shape for a user's mart station, nested down to the station's map icon
 * media, with @Json names mapping snake_case keys to Kotlin properties. Properties typed with ?
 * may be absent or null in the JSON. Every other property must be present and non-null, or
 * decoding fails.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi codegen create adapters, such as
 * KaimonoUserMartStationResponseJsonAdapter, for this class and for each nested class marked the
 * same way.
 */
@JsonClass(generateAdapter = true)
data class KaimonoUserMartStationResponse(
    @Json(name = "user_location")
    val userMartStation: UserMartStation?
) {
    @JsonClass(generateAdapter = true)
    data class UserMartStation(
        @Json(name = "id")
        val id: Long,
        @Json(name = "location")
        val martStation: MartStation
    ) {
        /**
         * latitude and longitude are plain Doubles with no range check here. mapIcon is null when
         * location_map_icon_image is missing or null.
         */
        @JsonClass(generateAdapter = true)
        data class MartStation(
            @Json(name = "id")
            val id: Long,
            @Json(name = "name")
            val name: String,
            @Json(name = "latitude")
            val latitude: Double,
            @Json(name = "longitude")
            val longitude: Double,
            @Json(name = "require_passphrase")
            val requirePassphrase: Boolean,
            @Json(name = "location_map_icon_image")
            val mapIcon: MapIcon?
        ) {
            @JsonClass(generateAdapter = true)
            data class MapIcon(
                @Json(name = "id")
                val id: Long,
                @Json(name = "media")
                val media: Media?
            ) {
                @JsonClass(generateAdapter = true)
                data class Media(
                    @Json(name = "original")
                    val original: String?,
                    @Json(name = "thumbnail")
                    val thumbnail: String?
                )
            }
        }
    }
}
