/*
 * Moshi model pairing the list of hall-of-fame entries under "result" with an extra object under
 * "extra"; both are non-null with no defaults, so each key must be present.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HallOfFameEntriesResultDTO(
        @Json(name = "result")
        val result: List<HallOfFameEntryDTO>,
        @Json(name = "extra")
        val extra: OffsetPaginationWithHallOfFameFiltersExtraDTO
)
