/*
 * Converts SearchHistoryDTO to and from JSON with Moshi's streaming reader and writer, using
 * delegate adapters fetched once from the given Moshi. fromJson stores each recognised key in a
 * nullable local whatever the key order, then builds the DTO, failing if type, keyword or
 * occurred_at never arrived. toJson writes the five keys in a fixed order, each through the
 * delegate that matches its nullability.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.SearchHistoryDTO.SearchHistoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchHistoryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchHistoryDTO>() {
    /**
     * Indices 0 to 4 in this list are the when branches in fromJson, so adding or reordering names
     * needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "keyword", "occurred_at", "image", "new_recipes_count"
    )

    private val typeAdapter: JsonAdapter<SearchHistoryType> =
        moshi.adapter(SearchHistoryType::class.java, emptySet(), "type")

    /**
     * Serves both keyword and occurred_at; fromJson itself turns a null for either into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "keyword"
    )

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(
        ImageDTO::class.java, emptySet(), "image"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "newRecipesCount"
    )

    /**
     * 38 is the built string's exact length: 21 characters before the class name, 16 for the name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SearchHistoryDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchHistoryDTO {
        var type: SearchHistoryType? = null
        var keyword: String? = null
        var occurredAt: String? = null
        var image: ImageDTO? = null
        var newRecipesCount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                1 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keyword", "keyword", reader
                )

                // Kept as text with no date parsing, so any string value passes.
                2 -> occurredAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "occurredAt", "occurred_at", reader
                )

                3 -> image = nullableImageDTOAdapter.fromJson(reader)
                // An absent key and an explicit null both leave this and image null, so the DTO
                // cannot tell them apart.
                4 -> newRecipesCount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both name and value must be skipped because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"search/search_history","keyword":"k"} fails here with
        // missingProperty for occurredAt.
        return SearchHistoryDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
            occurredAt = occurredAt ?: throw Util.missingProperty(
                "occurredAt", "occurred_at", reader
            ),
            image = image,
            newRecipesCount = newRecipesCount
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchHistoryDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("occurred_at")
        stringAdapter.toJson(writer, value.occurredAt)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("new_recipes_count")
        nullableStringAdapter.toJson(writer, value.newRecipesCount)
        writer.endObject()
    }
}
