/*
 * Holds one page of OrganizeStatusesItemDTO values under result, with offset paging data under
 * extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizeStatusesDTO(@Json(name = "result") val result: List<OrganizeStatusesItemDTO>,
                               @Json(name = "extra") val extra: OffsetPaginationExtraDTO)
