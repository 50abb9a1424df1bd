/*
 * Response wrapper whose required "result" key carries one chat message object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorChatResultDTO(
    @Json(name = "result")
    val result: QuickRecipeCreatorChatDTO
)
