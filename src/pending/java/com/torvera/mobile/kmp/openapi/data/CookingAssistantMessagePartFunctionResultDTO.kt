/*
 * Holds a function's output within an assistant message, linked to its call through callId.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serialized polymorphically as "function_result"; callId is read and written under the JSON key
 * "call_id".
 */
@Serializable
@SerialName("function_result")
@JsonClassDiscriminator("type")
public data class CookingAssistantMessagePartFunctionResultDTO(
    @SerialName("call_id")
    public val callId: String,
    public val name: String,
    public val output: String,
) : CookingAssistantMessagePartDTO()
