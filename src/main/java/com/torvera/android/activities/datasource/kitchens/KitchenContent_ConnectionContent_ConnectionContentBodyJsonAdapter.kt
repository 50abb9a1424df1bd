/*
 * Reads and writes the body of a connection entry: two user ids as Long values and a following
 * flag as Boolean. Reading needs all three keys, in any order. If a key is null or absent, the
 * reader throws a JsonDataException that names both the Kotlin property and the JSON key. Unknown
 * keys are skipped, and writing emits the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_ConnectionContent_ConnectionContentBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.ConnectionContent.ConnectionContentBody>() {
    /**
     * Positions 0, 1 and 2 match the when branches below: source_user_id, target_user_id and
     * following.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_user_id", "target_user_id", "following")

    /**
     * One Long adapter serves both id fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "sourceUserId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "following")

    override fun fromJson(reader: JsonReader): KitchenContent.ConnectionContent.ConnectionContentBody {
        // The locals stay nullable so that a key not yet seen can be told apart from a real value
        // such as 0 or false.
        var sourceUserId: Long? = null
        var targetUserId: Long? = null
        var following: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, the last value read wins.
                    sourceUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUserId",
                            "source_user_id", reader)
                }
                1 -> {
                    targetUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUserId",
                            "target_user_id", reader)
                }
                2 -> {
                    following = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("following", "following",
                            reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"following":true,"source_user_id":7,"target_user_id":9} gives ids 7 and 9 with
        // following true. If target_user_id is dropped, the second argument throws before the
        // object is built.
        return KitchenContent.ConnectionContent.ConnectionContentBody(sourceUserId = sourceUserId ?: throw Util.missingProperty("sourceUserId",
                "source_user_id", reader),
                targetUserId = targetUserId ?: throw Util.missingProperty("targetUserId", "target_user_id", reader),
                following = following ?: throw Util.missingProperty("following", "following", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.ConnectionContent.ConnectionContentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_user_id")
        // Both ids are written as JSON numbers by the same Long adapter that reads them.
        longAdapter.toJson(writer, value.sourceUserId)
        writer.name("target_user_id")
        longAdapter.toJson(writer, value.targetUserId)
        writer.name("following")
        booleanAdapter.toJson(writer, value.following)
        writer.endObject()
    }

    /**
     * The capacity of 76 is 21 + 54 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.ConnectionContent.ConnectionContentBody")
        append(')')
    }
}
