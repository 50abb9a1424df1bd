/*
 * Holds one decoded banner: id, type and text must be present and non-null, while linkUrl, read
 * from the JSON key link_url, may be null.
 */
package com.torvera.android.activities.datastore.devicebanners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceBanner(@Json(name = "id")
                        val id: String,
                        @Json(name = "type")
                        val type: String,
                        @Json(name = "text")
                        val text: String,
                        @Json(name = "link_url")
                        val linkUrl: String?)
