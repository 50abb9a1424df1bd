/*
 * Unwraps and wraps the "result" envelope of FollowResultDTO, handing the inner object to the
 * Moshi adapter for FollowWithDetailsDTO in both directions. fromJson ignores every key except
 * "result" and throws if that key is null or missing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FollowResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val followWithDetailsDTOAdapter: JsonAdapter<FollowWithDetailsDTO> =
            moshi.adapter(FollowWithDetailsDTO::class.java, emptySet(), "result")

    public override fun fromJson(reader: JsonReader): FollowResultDTO {
        var result: FollowWithDetailsDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = followWithDetailsDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Sibling keys of result, whatever their shape, are consumed whole here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so a missing result is reported only once the
        // whole envelope has been read.
        return FollowResultDTO(
                result = result ?: throw Util.missingProperty("result", "result",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FollowResultDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        followWithDetailsDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for FollowResultDTO and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FollowResultDTO").append(')')
    }
}
