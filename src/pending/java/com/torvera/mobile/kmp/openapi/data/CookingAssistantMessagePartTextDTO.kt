/*
 * Holds a text part of an assistant message, whose required content sits in secureText.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serialized as "text"; text is nullable and deprecated, while "secure_text" has no default and
 * must be present when decoding.
 */
@Serializable
@SerialName("text")
@JsonClassDiscriminator("type")
public data class CookingAssistantMessagePartTextDTO(
    @Deprecated(message = "This property is deprecated.")
    public val text: String?,
    @SerialName("secure_text")
    public val secureText: String,
) : CookingAssistantMessagePartDTO()
