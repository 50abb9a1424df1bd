/*
 * Serializable content of one message, where secure_text must be present while the deprecated text
 * field may be null.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable

data class QuickRecipeCreatorVoiceRequestBodyMessagesInnerContentDTO (

    @Deprecated(message = "This property is deprecated.")
    @SerialName(value = "text")
    val text: kotlin.String?,

    @SerialName(value = "secure_text")
    val secureText: kotlin.String

)
