/*
 * Reads and writes Recipe.Author JSON with the same approach as the Recipe adapter. fromJson
 * selects "id" or "name" by option index, skips unknown keys with their values, and requires both
 * fields to be present and non-null.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class Recipe_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Author>() {
    /**
     * Index 0 is id and index 1 is name. The when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Author)"

    override fun fromJson(reader: JsonReader): Recipe.Author {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or name throws immediately, and a key that appears
                // twice keeps its last value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error.
        // {"id": 5} fails on name.
        return Recipe.Author(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * toJson rejects a null author outright and otherwise always writes both keys, id first.
     */
    override fun toJson(writer: JsonWriter, value: Recipe.Author?) {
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
}
