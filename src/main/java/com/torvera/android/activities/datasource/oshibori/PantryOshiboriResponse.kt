/*
 * Describes the JSON shape of the Pantry notice, mapping snake_case keys onto properties through
 * Moshi code-generated adapters.
 */
package com.torvera.android.activities.datasource.oshibori

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PantryOshiboriResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "dialog_enabled") val dialogEnabled: Boolean?,
    @Json(name = "only_once") val onlyOnce: Boolean?,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "buttons") val buttons: List<ButtonResponse>?,
    @Json(name = "maximum_version") val maximumVersion: Int?,
    @Json(name = "minimum_version") val minimumVersion: Int?,
    @Json(name = "external_check_required") val externalCheckRequired: Boolean?
) {

    /**
     * caption is the only non-nullable property, so a button with a missing or null caption makes
     * the generated adapter throw and fails the whole parse. The other fields may be absent and
     * become null.
     */
    @JsonClass(generateAdapter = true)
    data class ButtonResponse(
        @Json(name = "caption") val caption: String,
        @Json(name = "url") val url: String?,
        @Json(name = "position") val position: String?
    )
}
