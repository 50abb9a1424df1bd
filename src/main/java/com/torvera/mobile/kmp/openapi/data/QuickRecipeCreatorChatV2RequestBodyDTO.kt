/*
 * Serializable request body for the quick recipe creator chat, carrying the conversation as an
 * ordered list of messages.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class QuickRecipeCreatorChatV2RequestBodyDTO(

    @SerialName(value = "messages") val messages: kotlin.collections.List<QuickRecipeCreatorChatV2RequestBodyMessagesInnerDTO>

)
