/*
 * Reads and writes ShareSnsResultDTO as an object whose result key holds a nested share object.
 * That nested object is handled by the ShareSnsDTO adapter from Moshi, so its rules, such as a
 * required share_url, apply on both read and write.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShareSnsResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ShareSnsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val shareSnsDTOAdapter: JsonAdapter<ShareSnsDTO> =
            moshi.adapter(ShareSnsDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ShareSnsResultDTO {
        reader.beginObject()
        var _result: ShareSnsDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _result =
                        shareSnsDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                        "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so that the reader moves past the unknown
                    // key's value before the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent result key fails here, and one set to null fails earlier in unexpectedNull, so
        // every parsed value carries a share object.
        return ShareSnsResultDTO(_result ?: throw Util.missingProperty("result",
                "result", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShareSnsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        shareSnsDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ShareSnsResultDTO").append(')')
    }
}
