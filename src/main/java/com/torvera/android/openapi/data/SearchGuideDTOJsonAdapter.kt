/*
 * Converts SearchGuideDTO to and from JSON with Moshi's streaming reader and writer. Delegate
 * adapters for each field type come from the given Moshi once, at construction. Reading gathers
 * keys in any order into nullable locals, where a repeated key keeps its last value, and checks
 * the required fields after the object closes. Writing emits all six keys in one fixed order.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.SearchGuideDTO.SearchGuideType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchGuideDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchGuideDTO>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "keyword", "color", "suggestion", "image", "suggestion_type"
    )

    private val typeAdapter: JsonAdapter<SearchGuideType> =
        moshi.adapter(SearchGuideType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "keyword"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "color"
    )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java, emptySet(), "image"
    )

    /**
     * Capacity 36 is the exact text length: 21 for the prefix with its parenthesis, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SearchGuideDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchGuideDTO {
        var type: SearchGuideType? = null
        var keyword: String? = null
        var color: String? = null
        var suggestion: String? = null
        var image: ImageDTO? = null
        var suggestionType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is reported by unexpectedNull, while a key that never appears
                // is caught after the loop by missingProperty, so errors tell null apart from
                // absent.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                1 -> keyword = nullableStringAdapter.fromJson(reader)
                2 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "color", "color", reader
                )

                3 -> suggestion = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableImageDTOAdapter.fromJson(reader)
                5 -> suggestionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "suggestionType", "suggestion_type", reader
                )

                -1 -> {
                    // -1 means the key is not in options, and the name is still unread, so both
                    // the name and its whole value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchGuideDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            keyword = keyword,
            color = color ?: throw Util.missingProperty("color", "color", reader),
            suggestion = suggestion,
            image = image,
            suggestionType = suggestionType ?: throw Util.missingProperty(
                "suggestionType", "suggestion_type", reader
            )
        )
    }

    /**
     * Whether null keyword, suggestion or image values appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchGuideDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value.keyword)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("suggestion")
        nullableStringAdapter.toJson(writer, value.suggestion)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("suggestion_type")
        stringAdapter.toJson(writer, value.suggestionType)
        writer.endObject()
    }
}
