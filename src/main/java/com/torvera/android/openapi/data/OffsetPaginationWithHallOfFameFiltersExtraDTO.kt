/*
 * Holds a pagination page with a total count and links, plus an optional list of filter strings
 * that may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OffsetPaginationWithHallOfFameFiltersExtraDTO(
    @Json(name = "total_count")
    public val totalCount: Int,
    @Json(name = "links")
    public val links: OffsetPaginationLinksDTO,
    @Json(name = "filters")
    public val filters: List<String>?
)
