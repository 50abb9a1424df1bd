/*
 * Serializable body of a chat message with two required strings, text and secure_text, both needed
 * when decoding.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class QuickRecipeCreatorChatV2MessageContentDTO(
    @Deprecated(message = "This property is deprecated.")
    val text: String,
    @SerialName("secure_text")
    val secureText: String
)
