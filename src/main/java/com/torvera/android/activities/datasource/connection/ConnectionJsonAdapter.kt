/*
 * Converts between Connection and a JSON object whose one required key is "following". Reading
 * walks the object's names, stores the boolean when the key matches, skips anything else, and
 * builds the Connection only after the object closes; writing emits that one key.
 */
package com.torvera.android.activities.datasource.connection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class ConnectionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Connection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("following")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "following")

    override fun fromJson(reader: JsonReader): Connection {
        var following: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for following throws here rather than leaving the field unset; a
                // repeated key simply overwrites the earlier value.
                0 -> following = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("following", "following", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves following null, so {} throws a missing-property error.
        return Connection(
                following = following ?: throw Util.missingProperty("following", "following", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Connection?) {
        val value = Objects.requireNonNull<Connection?>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("following")
        booleanAdapter.toJson(writer, value.following)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Connection)"
}
