/*
 * Pairs a list of users with follow-pagination extra data; the generated Moshi adapter requires
 * both keys and rejects nulls.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersWithFollowMetaDataResultDTO(
    @Json(name = "result") public val result: List<UserDTO>,
    @Json(name = "extra") public val extra: OffsetPaginationWithFollowExtraDTO
)
