/*
 * Converts MyfolderRecipe.Recipe to and from a JSON object whose only known key is "id", reading
 * the number through a Long adapter from the given Moshi. Reading skips unrecognized keys and
 * builds the object after the closing brace, while writing emits the single key.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyfolderRecipe_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<MyfolderRecipe.Recipe>() {
    /**
     * selectName returns 0 for "id" and returns -1 for any other key, leaving that name unconsumed
     * so that skipName can drop it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MyfolderRecipe.Recipe").append(')')
    }

    override fun fromJson(reader: JsonReader): MyfolderRecipe.Recipe {
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws at once, and with duplicate "id" keys the last one
                // wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object lacks "id", the local stays null and a missing-property error is raised;
        // for example, {} fails here.
        return MyfolderRecipe.Recipe(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: MyfolderRecipe.Recipe?
    ) {
        // Null input throws instead of producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
