/*
 * Describes the tab header: a required tab list plus an optional initial tab, parsed by a
 * generated adapter.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoseruTabHeader(
    @Json(name = "tabs") val tabs: List<String>,
    @Json(name = "initial_tab") val initialTab: String?
)
