/*
 * Content of one chat message: a required secure_text string, a list of image ID strings, and a
 * deprecated nullable text field.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class QuickRecipeCreatorChatV2RequestBodyMessagesInnerContentDTO(

    @Deprecated(message = "Deprecated.")
    @SerialName(value = "text") val text: kotlin.String?,

    @SerialName(value = "secure_text") val secureText: kotlin.String,

    @SerialName(value = "image_ids") val imageIds: kotlin.collections.List<kotlin.String>

)
