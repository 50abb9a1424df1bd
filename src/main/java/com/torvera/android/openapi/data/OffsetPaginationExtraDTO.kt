/*
 * Carries offset pagination extras: the total item count and the related page links.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffsetPaginationExtraDTO(
    @Json(name = "total_count")
    val totalCount: Int,
    @Json(name = "links")
    val links: OffsetPaginationLinksDTO,
)
