/*
 * Converts Recipe.HashTag to and from a JSON object with the keys "id" and "name" using Moshi.
 * toJson always writes both keys in a fixed order. fromJson accepts the keys in any order, skips
 * unknown keys and builds the object only after the closing brace, so both values must be present
 * and non-null. The two field adapters are looked up once, at construction, and reused on every
 * call.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_HashTagJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.HashTag>() {

    /**
     * selectName returns this list's index, 0 for "id" and 1 for "name", or -1 for any other key,
     * so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A null value is rejected here instead of being written as JSON null, so a caller that needs
     * null output must wrap this adapter in a null-safe one.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe.HashTag?) {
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
     * If a key repeats, the last value wins: {"id":1,"id":2,"name":"x"} yields id 2.
     */
    override fun fromJson(reader: JsonReader): Recipe.HashTag {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for this non-null field fails here, naming the
                    // property, the JSON key and the reader path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name was left unread, so skipName runs first; skipValue then
                    // discards the value, including a whole nested object or array, and the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which fails here with the missing
        // property's name.
        return Recipe.HashTag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * The capacity 36 equals the label length: 21 characters for the prefix, 14 for Recipe.HashTag
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Recipe.HashTag").append(')')
    }
}
