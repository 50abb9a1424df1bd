/*
 * Converts CommentConstraintsDTO to and from JSON with Moshi. fromJson buffers the type tag and
 * both limits in nullable locals while it scans the object, and it skips keys it does not know.
 * After the object closes, it builds the DTO only if all three values arrived. toJson writes them
 * back in declaration order, and the enum adapter turns the type string into ConstraintsType and
 * back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentConstraintsDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentConstraintsDTO>() {
    /**
     * selectName yields 0 for type, 1 for max_cooksnap_length and 2 for max_cooksnap_reply_length,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "max_cooksnap_length",
        "max_cooksnap_reply_length")

    private val typeAdapter: JsonAdapter<CommentConstraintsDTO.ConstraintsType> =
        moshi.adapter(CommentConstraintsDTO.ConstraintsType::class.java, emptySet(), "type")

    /**
     * Both length fields share this adapter. A value such as 3.5 fails rather than being
     * truncated, and no range check is made, so 0 or negative limits are kept as given.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "maxCooksnapLength")

    override fun fromJson(reader: JsonReader): CommentConstraintsDTO {
        var type: CommentConstraintsDTO.ConstraintsType? = null
        var maxCooksnapLength: Int? = null
        var maxCooksnapReplyLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An unrecognised type string fails inside the enum adapter, before this null
                    // check is reached.
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    maxCooksnapLength = intAdapter.fromJson(reader)
                    if (maxCooksnapLength == null) {
                        throw Util.unexpectedNull("maxCooksnapLength",
                            "max_cooksnap_length", reader)
                    }
                }
                2 -> {
                    maxCooksnapReplyLength = intAdapter.fromJson(reader)
                    if (maxCooksnapReplyLength == null) {
                        throw Util.unexpectedNull("maxCooksnapReplyLength",
                            "max_cooksnap_reply_length", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are reported only after endObject, in the order type, max_cooksnap_length,
        // max_cooksnap_reply_length, so an object lacking both lengths names only
        // max_cooksnap_length.
        reader.endObject()
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (maxCooksnapLength == null) {
            throw Util.missingProperty("maxCooksnapLength", "max_cooksnap_length",
                    reader)
        }
        if (maxCooksnapReplyLength == null) {
            throw Util.missingProperty("maxCooksnapReplyLength",
                "max_cooksnap_reply_length", reader)
        }
        return CommentConstraintsDTO(
            type = type,
            maxCooksnapLength = maxCooksnapLength,
            maxCooksnapReplyLength = maxCooksnapReplyLength
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentConstraintsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("max_cooksnap_length")
        intAdapter.toJson(writer, value_.maxCooksnapLength)
        writer.name("max_cooksnap_reply_length")
        intAdapter.toJson(writer, value_.maxCooksnapReplyLength)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for CommentConstraintsDTO, plus 1 for ')'.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CommentConstraintsDTO").append(')')
    }
}
