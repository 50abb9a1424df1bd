/*
 * One message pairing a speaker role with its content; Role constants serialize to lowercase
 * strings.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class QuickRecipeCreatorVoiceRequestBodyMessagesInnerDTO (

    @SerialName(value = "role")
    val role: Role,

    @SerialName(value = "content")
    val content: QuickRecipeCreatorVoiceRequestBodyMessagesInnerContentDTO

) {

    /**
     * Values: USER,ASSISTANT
     */
    @Serializable
    
    enum class Role(val value: kotlin.String) {

        /**
         * SerialName, not the value property, sets the JSON string each constant is written as.
         */
        @SerialName(value = "user")
        USER("user"),

        @SerialName(value = "assistant")
        ASSISTANT("assistant");
    }
}
