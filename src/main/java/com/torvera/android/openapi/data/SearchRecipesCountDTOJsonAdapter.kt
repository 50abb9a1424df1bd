/*
 * Converts SearchRecipesCountDTO to and from a JSON object whose only required key is
 * "total_count", using Moshi's String adapter for the value. Unknown keys are skipped on read, and
 * a write always emits just that key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchRecipesCountDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRecipesCountDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_count")

    /**
     * Moshi's String adapter reads with JsonReader.nextString, so a numeric "total_count": 42
     * still arrives as the string "42".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "totalCount")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchRecipesCountDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchRecipesCountDTO {
        var totalCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value that is present but null has already thrown unexpectedNull inside the loop, so
        // only a missing key reaches missingProperty here.
        return SearchRecipesCountDTO(
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchRecipesCountDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        stringAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
