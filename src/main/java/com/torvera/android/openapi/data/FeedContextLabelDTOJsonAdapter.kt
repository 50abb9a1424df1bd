/*
 * Reads and writes a FeedContextLabelDTO as a JSON object with one "type" key, delegating the
 * value to the enum adapter from Moshi. fromJson ignores any other keys and throws if "type" is
 * null or absent. toJson writes the single key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedContextLabelDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedContextLabelDTO>() {

    /**
     * The table holds one key, so selectName can only return 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val typeAdapter: JsonAdapter<FeedContextLabelDTO.FeedContextLabelType> =
            moshi.adapter(FeedContextLabelDTO.FeedContextLabelType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): FeedContextLabelDTO {
        var type: FeedContextLabelDTO.FeedContextLabelType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The enum adapter decides which strings are accepted, and a JSON null is
                    // rejected here with unexpectedNull.
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                            reader)
                }
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields sent by the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "type" key, such as {}, reaches this point with type still null and
        // throws missingProperty.
        return FeedContextLabelDTO(
                type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    /**
     * A null DTO is rejected, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FeedContextLabelDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FeedContextLabelDTO").append(')')
    }
}
