/*
 * Serializable chat message that pairs a role with its content DTO; role strings map to enum
 * constants through SerialName.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class QuickRecipeCreatorChatV2MessageDTO(
    val role: Role,
    val content: QuickRecipeCreatorChatV2MessageContentDTO,
) {
    @Serializable
    public enum class Role(val value: String) {
        /**
         * ASSISTANT is the only constant, so with default Json settings any other role string
         * fails decoding.
         */
        @SerialName("assistant") ASSISTANT("assistant"), }
}
