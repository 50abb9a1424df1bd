/*
 * Converts Recipe.Media to and from a JSON object in which original and thumbnail are required
 * strings, custom is an optional string and alternates is an optional nested object. Work on
 * alternates is handed to whatever adapter Moshi supplies for Recipe.Media.Alternates, so a change
 * to that adapter also changes the output here. toJson writes all four keys in a fixed order.
 * fromJson reads them in any order, skips unknown keys and checks the required pair only after the
 * closing brace.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media>() {

    /**
     * Index 0 is original, 1 is custom, 2 is alternates and 3 is thumbnail, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail")

    /**
     * This adapter is shared by original and thumbnail; both are required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    /**
     * This adapter accepts JSON null, so custom may be absent, null or a string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    /**
     * The nested object is read and written through this delegate, which is resolved once per
     * instance of this adapter.
     */
    private val nullableAlternatesAdapter: JsonAdapter<Recipe.Media.Alternates?> = moshi.adapter(Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    override fun toJson(writer: JsonWriter, value_: Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        // A null alternates is emitted as JSON null, subject to the writer's null-serialization
        // setting.
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: Recipe.Media.Alternates? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                }
                // Optional fields take the read value directly, so a JSON null or a later
                // duplicate key overwrites an earlier value.
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> {
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only original and thumbnail can fail here; {"original":"a","thumbnail":"b"} yields
        // custom and alternates as null.
        return Recipe.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    /**
     * 34 = 21 for the prefix + 12 for Recipe.Media + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Recipe.Media").append(')')
    }
}
