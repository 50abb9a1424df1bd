/*
 * Holds one startup dialog read from JSON, with @Json mapping the snake_case keys. The two
 * ZonedDateTime values bound the display window, and only actionButtonLink and closeButtonTitle
 * may be null or absent.
 */
package com.torvera.android.activities.datasource.startupdialogs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * With generateAdapter = true, Moshi finds StartupDialogContentJsonAdapter in this package for
 * this class.
 */
@JsonClass(generateAdapter = true)
data class StartupDialogContent(
    @Json(name = "identifier")
    val identifier: String,
    @Json(name = "dialog_image_url")
    val dialogImageUrl: String,
    @Json(name = "display_start_date_time")
    val displayStartDateTime: ZonedDateTime,
    @Json(name = "display_end_date_time")
    val displayEndDateTime: ZonedDateTime,
    @Json(name = "action_button_title")
    val actionButtonTitle: String,
    @Json(name = "action_button_link")
    val actionButtonLink: String?,
    @Json(name = "close_button_title")
    val closeButtonTitle: String?
)
