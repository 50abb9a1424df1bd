/*
 * Holds the name and arguments of a tool call's function, both stored as plain strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class QuickRecipeCreatorChatToolCallFunctionDTO(
    @Json(name = "name")
    public val name: String,
    @Json(name = "arguments")
    public val arguments: String
)
