/*
 * Holds whether the kaimono tab is visible, read from the JSON field is_visible.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KaimonoTabSetting(
    @Json(name = "is_visible")
    val isVisible: Boolean
)
