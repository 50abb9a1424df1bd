/*
 * Models a named place with an external id, tagged by one of two type strings; all three fields
 * are required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GeolocationDTO(
    @Json(name = "type")
    public val type: GeolocationType,
    @Json(name = "name")
    public val name: String,
    @Json(name = "external_id")
    public val externalId: String,
) {
    public enum class GeolocationType(
        private val `value`: String,
    ) {
        @Json(name = "geolocation")
        GEOLOCATION("geolocation"),
        @Json(name = "location_search/autocomplete")
        LOCATION_SEARCH_SLASH_AUTOCOMPLETE("location_search/autocomplete"),
    }
}
