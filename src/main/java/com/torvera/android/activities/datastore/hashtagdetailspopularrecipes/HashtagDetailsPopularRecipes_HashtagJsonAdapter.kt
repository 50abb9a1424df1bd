/*
 * Reads and writes a hashtag's id and name as a JSON object, converting each field through Moshi's
 * Long and String adapters. fromJson accepts the two keys in any order, skips unknown keys, and
 * requires both to be present and non-null; toJson writes id, then name.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.Hashtag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name"
    )

    /**
     * This is the primitive long adapter, so the JSON id must be a number that fits exactly in a
     * Long; for example 9223372036854775808 exceeds Long.MAX_VALUE and the reader rejects it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): HashtagDetailsPopularRecipes.Hashtag {
        var id_: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: {"name":"x"} with no id throws the missingProperty error for
        // id, after the object has been fully consumed.
        return HashtagDetailsPopularRecipes.Hashtag(id_ ?: throw Util.missingProperty("id", "id",
            reader), name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: HashtagDetailsPopularRecipes.Hashtag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.Hashtag)"
}
