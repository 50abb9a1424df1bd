/*
 * Describes one pagination link: its target URI and the page number it leads to.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class OffsetPaginationLinkDTO(
    @Json(name = "href")
    val href: URI,
    @Json(name = "page")
    val page: Int,
)
