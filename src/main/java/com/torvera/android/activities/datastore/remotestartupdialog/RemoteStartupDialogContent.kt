/*
 * Models the startup dialog response: the outer object holds an optional startup_dialog_box, which
 * is null when the key is absent or null, while the nested box needs all six fields, so one
 * missing or null field fails the whole decode.
 */
package com.torvera.android.activities.datastore.remotestartupdialog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStartupDialogContent(
    @Json(name = "startup_dialog_box") val startupDialogBox: StartupDialogBox?
) {
    @JsonClass(generateAdapter = true)
    data class StartupDialogBox(
        @Json(name = "identifier") val identifier: String,
        @Json(name = "photo_url") val photoUrl: String,
        @Json(name = "photo_aspect_ratio") val photoAspectRatio: Float,
        @Json(name = "primary_button_label") val primaryButtonLabel: String,
        @Json(name = "primary_button_link") val primaryButtonLink: String,
        @Json(name = "close_button_label") val closeButtonLabel: String,
    )
}
