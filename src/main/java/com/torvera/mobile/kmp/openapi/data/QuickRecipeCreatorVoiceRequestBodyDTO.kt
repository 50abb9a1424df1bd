/*
 * Serializable request body that carries an ordered list of role-tagged messages under the JSON
 * key messages.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class QuickRecipeCreatorVoiceRequestBodyDTO (

    @SerialName(value = "messages")
    val messages: List<QuickRecipeCreatorVoiceRequestBodyMessagesInnerDTO>
)
