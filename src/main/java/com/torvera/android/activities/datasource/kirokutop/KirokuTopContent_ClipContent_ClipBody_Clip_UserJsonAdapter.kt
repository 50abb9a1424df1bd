/*
 * Converts the user object nested in a clip to and from Clip.User, with a numeric id and a name
 * string, both required. Unknown keys are skipped when reading, and both keys are always written
 * with id first.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.ClipContent.ClipBody.Clip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_ClipContent_ClipBody_Clip_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Clip.User>() {
    /**
     * selectName maps id to 0 and name to 1. Any other key returns -1 and is skipped along with
     * its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Clip.User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"id":7,"name":"A","icon":"x"}, the loop sets id to 7 and name to "A", skips
                // icon, and returns User(7, "A"). An explicit null for either key throws here.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        return Clip.User(id, name)
    }

    override fun toJson(writer: JsonWriter, value: Clip.User?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KirokuTopContent.ClipContent.ClipBody.Clip.User)"
}
