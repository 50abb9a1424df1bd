/*
 * Holds the parsed response as nullable properties mapped to snake_case JSON keys, so any absent
 * key yields null; nested ButtonResponse entries are the exception, as they require a caption.
 */
package com.torvera.android.activities.oshibori.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OshiboriResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "dialog_enabled") val dialogEnabled: Boolean?,
    @Json(name = "only_once") val onlyOnce: Boolean?,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "buttons") val buttons: List<ButtonResponse>?,
    @Json(name = "maximum_version") val maximumVersion: Int?,
    @Json(name = "minimum_version") val minimumVersion: Int?,
    @Json(name = "external_check_required") val externalCheckRequired: Boolean?,
) {

    /**
     * A non-null caption means a button object without one cannot be built.
     */
    @JsonClass(generateAdapter = true)
    data class ButtonResponse(
        @Json(name = "caption") val caption: String,
        @Json(name = "url") val url: String?,
        @Json(name = "position") val position: String?,
    )
}
