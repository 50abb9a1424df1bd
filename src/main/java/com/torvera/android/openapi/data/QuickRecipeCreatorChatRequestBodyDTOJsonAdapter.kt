/*
 * Converts the chat request body between JSON and QuickRecipeCreatorChatRequestBodyDTO. fromJson
 * scans for the single "messages" key and passes the array to a list adapter built once from
 * Moshi. Each element is handled by whatever adapter Moshi holds for the message type. toJson
 * emits that one key. The list is required, though an empty array is accepted.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuickRecipeCreatorChatRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickRecipeCreatorChatRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    private val
            listOfQuickRecipeCreatorChatRequestBodyMessagesDTOAdapter:
            JsonAdapter<List<QuickRecipeCreatorChatRequestBodyMessagesDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QuickRecipeCreatorChatRequestBodyMessagesDTO::class.java), emptySet(), "messages")

    /**
     * 58 is 21 prefix characters, plus 36 for the class name, plus 1 for the paren.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("QuickRecipeCreatorChatRequestBodyDTO")
                .append(')')
    }

    override
            fun fromJson(reader: JsonReader): QuickRecipeCreatorChatRequestBodyDTO {
        var messages: List<QuickRecipeCreatorChatRequestBodyMessagesDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for messages throws unexpectedNull at once, and a repeated key
                // replaces the earlier list.
                0 -> messages =
                        listOfQuickRecipeCreatorChatRequestBodyMessagesDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("messages", "messages", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If messages is still unset here, as it is for {}, the code throws missingProperty.
        reader.endObject()
        return QuickRecipeCreatorChatRequestBodyDTO(
                messages = messages ?: throw missingProperty("messages", "messages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorChatRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfQuickRecipeCreatorChatRequestBodyMessagesDTOAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
