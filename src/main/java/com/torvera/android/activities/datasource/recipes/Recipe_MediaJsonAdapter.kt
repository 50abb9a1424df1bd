/*
 * Converts a recipe's media entry between Kotlin and JSON. The entry holds two required strings,
 * original and thumbnail, an optional string custom and an optional nested alternates object.
 * fromJson reads the keys in any order, hands alternates to whatever adapter the Moshi instance
 * supplies for Recipe.Media.Alternates, and checks the two required strings once the object
 * closes. toJson writes original, custom, alternates and thumbnail in that order. All adapters are
 * resolved at construction, so the Moshi instance must be able to supply them at that point.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates",
            "thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    /**
     * This adapter is declared nullable and its result is stored without a null check, so an
     * absent or null alternates leaves the field null.
     */
    private val nullableAlternatesAdapter: JsonAdapter<Recipe.Media.Alternates?> =
            moshi.adapter(Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("Recipe.Media").append(')') }

    override fun fromJson(reader: JsonReader): Recipe.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: Recipe.Media.Alternates? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // original and thumbnail reject a JSON null here, while custom and alternates
                // accept one.
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
                    "original", reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                    "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only original and thumbnail are checked here: {"original":"a","thumbnail":"b"} yields a
        // Media with custom and alternates both null.
        return Recipe.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        // A null alternates is passed to the nested adapter as it is, and whether anything is
        // written then depends on that adapter and the writer's serializeNulls setting.
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
