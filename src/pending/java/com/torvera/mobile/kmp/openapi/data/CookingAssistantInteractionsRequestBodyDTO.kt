/*
 * Models the JSON body of a cooking assistant interactions request for kotlinx.serialization,
 * using snake_case wire names for multi-word fields and two nested enums for the fixed string
 * choices.
 */
package com.torvera.mobile.kmp.openapi.data

import com.torvera.mobile.kmp.openapi.serialization.CookingAssistantScreenContextDTONullOnUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so callers must pass every nullable field; with kotlinx's default
 * Json settings a null is written as an explicit JSON null.
 */
@Serializable
public data class CookingAssistantInteractionsRequestBodyDTO(
  public val behavior: Behavior,
  @SerialName("available_tools")
  public val availableTools: List<String>,
  @SerialName("input_mode")
  public val inputMode: InputMode,
  @SerialName("session_id")
  public val sessionId: String?,
  @SerialName("screen_context")
  @Serializable(CookingAssistantScreenContextDTONullOnUnknownSerializer::class)
  public val screenContext: CookingAssistantScreenContextDTO?,
  public val persona: String?,
  @SerialName("secure_custom_persona")
  public val secureCustomPersona: String?,
  @SerialName("custom_persona")
  public val customPersona: String?,
  public val model: String?,
  public val force: Boolean?,
  public val messages: List<CookingAssistantMessageDTO>,
) {
  @Serializable
  public enum class Behavior(
    public val `value`: String,
  ) {
    @SerialName("general")
    GENERAL("general"),
    @SerialName("greeting")
    GREETING("greeting"),
  }

  @Serializable
  public enum class InputMode(
    public val `value`: String,
  ) {
    @SerialName("text")
    TEXT("text"),
    @SerialName("voice")
    VOICE("voice"),
  }
}
