/*
 * Holds a geolocation body to send: a name, an external id and a required boolean serialized under
 * the key _destroy.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GeolocationRequestBodyDTO(
    @Json(name = "name")
    public val name: String,
    @Json(name = "external_id")
    public val externalId: String,
    @Json(name = "_destroy")
    public val destroy: Boolean,
)
