/*
 * Holds one function call within an assistant message, with its arguments kept as a single string.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serialized polymorphically under the name "function_call"; signature is nullable.
 */
@Serializable
@SerialName("function_call")
@JsonClassDiscriminator("type")
public data class CookingAssistantMessagePartFunctionCallDTO(
    public val id: String,
    public val name: String,
    public val arguments: String,
    public val signature: String?,
) : CookingAssistantMessagePartDTO()
