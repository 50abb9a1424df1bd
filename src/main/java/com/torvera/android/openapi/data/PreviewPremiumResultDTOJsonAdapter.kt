/*
 * Reads and writes PreviewPremiumResultDTO as a JSON object with one "result" array of images.
 * fromJson scans the object's keys, passes the array to a Moshi list adapter created in the
 * constructor, discards unrecognised keys and refuses a missing or null array; toJson emits the
 * same single key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PreviewPremiumResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewPremiumResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java), emptySet(), "result")

    /**
     * 45 is the exact label length: a 21-character prefix, a 23-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PreviewPremiumResultDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PreviewPremiumResultDTO {
        var result: List<ImageDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = listOfImageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Both calls are needed, because selectName leaves an unmatched name unread:
                    // in {"result":[],"extra":1} the name and value of "extra" are dropped so the
                    // next loop step starts at a name again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewPremiumResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewPremiumResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfImageDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
