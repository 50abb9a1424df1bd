/*
 * Reads and writes a Recipe as a JSON object holding only a required numeric id, skipping every
 * other key.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Recipe>() {
    /**
     * Prebuilt name table, so selectName returns index 0 for "id" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "id" overwrites an earlier one, so {"id":1,"id":2} yields id
                // 2, while an explicit null throws at once.
                0 -> id = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)

                -1 -> {
                    // Unknown keys and their values, nested objects included, are consumed so the
                    // loop stays aligned with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe?) {
        // A null Recipe is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Recipe)"
}
