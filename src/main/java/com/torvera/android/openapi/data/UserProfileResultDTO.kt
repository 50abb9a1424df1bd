/*
 * Pairs a UserProfileDTO under the result key with a UserProfileResultExtraDTO under extra, and
 * neither may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResultDTO(
    @Json(name = "result") val result: UserProfileDTO,
    @Json(name = "extra") val extra: UserProfileResultExtraDTO
)
