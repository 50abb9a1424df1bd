/*
 * Request body that holds the chat message list under the required "messages" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorChatRequestBodyDTO(
    @Json(name = "messages")
    val messages: List<QuickRecipeCreatorChatRequestBodyMessagesDTO>
)
