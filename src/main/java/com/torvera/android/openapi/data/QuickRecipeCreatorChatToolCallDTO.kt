/*
 * One tool call inside a chat message, with a required id, a type string and a function payload.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorChatToolCallDTO(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "function")
    val function: QuickRecipeCreatorChatToolCallFunctionDTO
)
