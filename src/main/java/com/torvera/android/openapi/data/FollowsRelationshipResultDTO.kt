/*
 * Wraps a single required relationship under the JSON key result.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowsRelationshipResultDTO(
    @Json(name = "result")
    public val result: FollowRelationshipDTO,
)
