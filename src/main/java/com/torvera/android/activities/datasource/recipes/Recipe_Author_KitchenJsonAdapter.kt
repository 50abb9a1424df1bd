/*
 * Converts Recipe.Author.Kitchen to and from a JSON object whose only known key is
 * "self_description", a nullable string. fromJson skips any other key. A missing key and an
 * explicit null both leave selfDescription null, so the parsed object cannot tell them apart.
 * toJson writes the single key and passes a null value to the string adapter.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Recipe_Author_KitchenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Author.Kitchen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("self_description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "selfDescription")

    public override fun fromJson(reader: JsonReader): Recipe.Author.Kitchen {
        var selfDescription: String? = null
        // Reading fails inside the reader if the current value is not a JSON object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selfDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Author.Kitchen(
            selfDescription = selfDescription
        )
    }

    public override fun toJson(writer: JsonWriter, value: Recipe.Author.Kitchen?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self_description")
        nullableStringAdapter.toJson(writer, value.selfDescription)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Recipe.Author.Kitchen").append(')')
    }
}
