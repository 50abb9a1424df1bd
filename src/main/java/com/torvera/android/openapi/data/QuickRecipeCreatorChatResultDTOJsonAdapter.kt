/*
 * Converts the chat response wrapper between JSON and QuickRecipeCreatorChatResultDTO. Its one
 * key, "result", goes to the adapter Moshi supplies for QuickRecipeCreatorChatDTO. The inner
 * message therefore follows that adapter's rules, including its required role. This class checks
 * only that result is present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuickRecipeCreatorChatResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickRecipeCreatorChatResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val quickRecipeCreatorChatDTOAdapter: JsonAdapter<QuickRecipeCreatorChatDTO> =
            moshi.adapter(QuickRecipeCreatorChatDTO::class.java, emptySet(), "result")

    /**
     * 53 is 21 prefix characters, plus 31 for the class name, plus 1 for the paren.
     */
    override fun toString(): String = buildString(53) {
                append("GeneratedJsonAdapter(").append("QuickRecipeCreatorChatResultDTO")
                    .append(')')
            }

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorChatResultDTO {
        var result: QuickRecipeCreatorChatDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result throws unexpectedNull, and a second result key overwrites the
                // first.
                0 -> result = quickRecipeCreatorChatDTOAdapter.fromJson(reader) ?:
                        throw unexpectedNull("result", "result", reader)
                -1 -> {
                    // Any key other than result is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks result, such as {}, throws missingProperty here.
        return QuickRecipeCreatorChatResultDTO(
                result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorChatResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        quickRecipeCreatorChatDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
