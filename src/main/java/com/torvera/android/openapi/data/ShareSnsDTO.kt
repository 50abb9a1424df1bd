/*
 * Share data with a required share_url held as a java.net.URI, plus optional share_image_url and
 * placeholder_text strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class ShareSnsDTO(
    @Json(name = "share_image_url")
    val shareImageUrl: String?,
    @Json(name = "share_url")
    val shareUrl: URI,
    @Json(name = "placeholder_text")
    val placeholderText: String?
)
