/*
 * Converts a Hashtag between the JSON object {"id": …, "name": …} and its Kotlin form, using the
 * same read loop as the TsukurepoV2 adapter. Both fields are required and non-null, unknown keys
 * are skipped, and `toJson` writes id then name.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag].
 */
class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag>() {
    /**
     * Index 0 is "id" and index 1 is "name"; the `when` in `fromJson` relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * A repeated key keeps its last value. Keys may arrive in either order because each is matched
     * by name.
     */
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null for "id" fails immediately, while a missing "id" only fails after the
                // object is closed.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"name":"x"} reaches this point with `id` still null and fails with
        // `missingProperty` for "id".
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    /**
     * Null values are refused, so nullable Hashtag references need a null-safe wrapper around this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag?) {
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

    /**
     * 95 is the label length: 21 characters for the prefix, 73 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(").append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Hashtag").append(')')
    }
}
