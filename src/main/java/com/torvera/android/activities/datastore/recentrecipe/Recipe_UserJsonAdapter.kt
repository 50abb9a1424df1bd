/*
 * Converts a Recipe.User to and from a JSON object with one optional name string, skipping unknown
 * keys when reading.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.User>() {
    /**
     * selectName returns 0 for name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 33 = 21 prefix characters + 11 for Recipe.User + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Recipe.User")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe.User {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object yields a User whose name is null.
        return Recipe.User(
            name
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name key is always written, even when its value is null; whether it stays in the
        // output depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
