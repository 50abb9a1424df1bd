/*
 * Reads and writes the connection object, whose single required key following holds a boolean
 * handled by the Moshi boolean adapter resolved at construction. Unknown keys are skipped. A null
 * value and a missing key both end parsing with an exception.
 */
package com.torvera.android.activities.datasource.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION")
class FollowItem_ConnectionJsonAdapter(moshi: Moshi) : JsonAdapter<FollowItem.Connection>() {
    /**
     * Index 0 is following; every other key maps to -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("following")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "following")

    override fun toString(): String = "GeneratedJsonAdapter(FollowItem.Connection)"

    override fun fromJson(reader: JsonReader): FollowItem.Connection? {
        var following: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, so following is set only to a real boolean.
                0 -> following = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "following", "following", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"following":true,"x":1} yields Connection(true), while {} arrives here with
        // following still null and throws missingProperty.
        return FollowItem.Connection(following ?: throw Util.missingProperty("following",
                "following", reader))
    }

    override fun toJson(writer: JsonWriter, value: FollowItem.Connection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("following")
        booleanAdapter.toJson(writer, value.following)
        writer.endObject()
    }
}
