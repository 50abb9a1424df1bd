/*
 * Models one chat message as a role plus its content; Role values encode as their SerialName
 * strings, user or assistant.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class QuickRecipeCreatorChatV2RequestBodyMessagesInnerDTO(

    @SerialName(value = "role") val role: QuickRecipeCreatorChatV2RequestBodyMessagesInnerDTO.Role,

    @SerialName(value = "content") val content: QuickRecipeCreatorChatV2RequestBodyMessagesInnerContentDTO

) {

    /**
    * Values: user,assistant
    */
    @Serializable
    enum class Role(val value: kotlin.String) {
        /**
         * Each constant's value repeats its SerialName, giving the same wire string without going
         * through a serializer.
         */
        @SerialName(value = "user") USER("user"),
        @SerialName(value = "assistant") ASSISTANT("assistant");
    }
}
