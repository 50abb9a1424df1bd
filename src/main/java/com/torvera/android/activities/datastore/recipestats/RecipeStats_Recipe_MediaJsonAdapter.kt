/*
 * Converts RecipeStats.Recipe.Media to and from a JSON object with two optional keys, custom and
 * alternates. fromJson never throws for a missing or null key; any field that is not present stays
 * null, so an empty object yields Media with both fields null. The alternates value is handled by
 * whatever adapter Moshi supplies for the Alternates type.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeStats_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom", "alternates")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    private val nullableAlternatesAdapter: JsonAdapter<RecipeStats.Recipe.Media.Alternates?> = moshi.adapter(RecipeStats.Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): RecipeStats.Recipe.Media {
        var custom: String? = null
        var alternates: RecipeStats.Recipe.Media.Alternates? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces the earlier value, and that includes replacing a
                // string with null.
                0 -> custom = nullableStringAdapter.fromJson(reader)
                1 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipeStats.Recipe.Media(
            custom = custom,
            alternates = alternates
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeStats.Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        // Null fields are passed through to the writer, and its serializeNulls setting decides
        // whether the key is written.
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(RecipeStats.Recipe.Media)") }
}
