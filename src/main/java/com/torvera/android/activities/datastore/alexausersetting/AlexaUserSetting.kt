/*
 * Moshi-mapped model with one required flag, read from the JSON key has_account_link.
 */
package com.torvera.android.activities.datastore.alexausersetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlexaUserSetting(
    @Json(name = "has_account_link")
    val hasAccountLink: Boolean
)
