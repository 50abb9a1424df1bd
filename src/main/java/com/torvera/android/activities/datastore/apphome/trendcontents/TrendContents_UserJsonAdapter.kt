/*
 * Converts the top-level User object, in which the "name" string is required while "id" and
 * "media" may be absent or null. The three field adapters come from the Moshi instance at
 * construction. fromJson collects values in local variables during one pass and checks name only
 * after endObject. toJson passes the fields to their adapters in the fixed order id, name, media,
 * including optional fields that are null.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_UserJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "media")

    /**
     * javaObjectType requests the boxed Long adapter, and fromJson applies no null check to it, so
     * "id":null and a missing id both give a null id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableMediaAdapter: JsonAdapter<TrendContents.Media?> = moshi.adapter(TrendContents.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): TrendContents.User {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var media: TrendContents.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableLongAdapter.fromJson(reader)
                // Name is the only required field: {"id":5} throws missingProperty and
                // {"name":null} throws unexpectedNull.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader,
                )
                2 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TrendContents.User(
            id = id,
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
            media = media,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the order id, name, media, whatever order the input used.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TrendContents.User").append(')')
    }
}
