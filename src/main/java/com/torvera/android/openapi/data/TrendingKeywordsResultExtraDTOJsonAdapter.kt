/*
 * Converts TrendingKeywordsResultExtraDTO to and from a JSON object with two required string keys,
 * "title" and "updated_at". fromJson walks the object once and keeps each matched value in a
 * local. It builds the DTO only after the closing brace, so every check runs before construction.
 * toJson writes both keys in a fixed order, and one String adapter from the given Moshi serves
 * both fields.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrendingKeywordsResultExtraDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendingKeywordsResultExtraDTO>() {
    /**
     * The position of each name sets the selectName result: "title" gives 0 and "updated_at" gives
     * 1, which the branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "updated_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): TrendingKeywordsResultExtraDTO {
        var title: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                1 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws; for example,
        // {"title":"x"} fails on updatedAt.
        return TrendingKeywordsResultExtraDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt",
                "updated_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendingKeywordsResultExtraDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * The buildString argument is only the starting capacity, and 52 = 21 + 30 + 1 characters of
     * the fixed text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("TrendingKeywordsResultExtraDTO").append(')')
    }
}
