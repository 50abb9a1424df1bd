/*
 * Reads and writes the one-field result wrapper through Moshi, passing the inner value to whatever
 * adapter the given Moshi supplies for FollowRelationshipDTO. fromJson accepts the key at any
 * position and ignores other keys. toJson emits exactly the result key and nothing else.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class FollowsRelationshipResultDTOJsonAdapter(moshi: Moshi) :
	JsonAdapter<FollowsRelationshipResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val followRelationshipDTOAdapter: JsonAdapter<FollowRelationshipDTO> =
	    moshi.adapter(FollowRelationshipDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): FollowsRelationshipResultDTO {
        var result: FollowRelationshipDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is result; any other key yields -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = followRelationshipDTOAdapter.fromJson(reader)
                    if (result == null) {
                        throw unexpectedNull("result", "result", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object such as {} or one holding only unknown keys reaches this point with result
        // null and throws.
        return FollowsRelationshipResultDTO(
            result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowsRelationshipResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        followRelationshipDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 50 = 21 prefix characters + 28 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("FollowsRelationshipResultDTO").append(')')
        }
}
