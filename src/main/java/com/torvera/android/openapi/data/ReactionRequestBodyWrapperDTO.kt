/*
 * Moshi model wrapping a reaction request body under one required "reaction" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequestBodyWrapperDTO(
    @Json(name = "reaction") val reaction: ReactionRequestBodyDTO,
)
