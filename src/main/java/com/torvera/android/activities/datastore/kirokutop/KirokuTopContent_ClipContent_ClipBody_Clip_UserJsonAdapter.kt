/*
 * Converts a clip's User, a JSON object with the required keys id and name, to and from Kotlin.
 * Reading scans the keys in any order into nullable locals, skips unknown ones, and builds the
 * User after the object closes. Writing emits id and then name.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_ClipContent_ClipBody_Clip_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.ClipContent.ClipBody.Clip.User>() {
    /**
     * id is index 0 and name is index 1, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): KirokuTopContent.ClipContent.ClipBody.Clip.User {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here. A non-null id that is not a number fails inside
                // the long adapter.
                0
                -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1
                -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id": 5} alone, the loop finishes and then throws missingProperty for name.
        return KirokuTopContent.ClipContent.ClipBody.Clip.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null value_ throws NullPointerException instead of being written as null.
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.ClipContent.ClipBody.Clip.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KirokuTopContent.ClipContent.ClipBody.Clip.User" + ")"
}
