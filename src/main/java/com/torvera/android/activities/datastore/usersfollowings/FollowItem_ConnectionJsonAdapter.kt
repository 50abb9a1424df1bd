/*
 * Reads and writes FollowItem.Connection as a JSON object whose one kept key, following, is
 * decoded by a primitive boolean adapter; other keys are skipped.
 */
package com.torvera.android.activities.datastore.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowItem_ConnectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowItem.Connection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("following")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "following")

    override fun fromJson(reader: JsonReader): FollowItem.Connection {
        var following: Boolean? = null
        reader.beginObject()
        // Keys are read until the object ends, and a repeated following key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for following throws unexpectedNull instead of defaulting to
                    // false.
                    following = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("following", "following", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"following":true} gives Connection(following = true), and {} throws
        // missingProperty because there is no default.
        return FollowItem.Connection(
            following = following ?: throw missingProperty("following", "following", reader),
        )
    }

    /**
     * The following key is written every time; a null Connection itself throws, so nullable call
     * sites need nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: FollowItem.Connection?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("following")
        booleanAdapter.toJson(writer, `value`.following)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FollowItem.Connection").append(')')
    }
}
