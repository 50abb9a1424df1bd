/*
 * Converts Recipe.Media.Alternates to and from a JSON object with three required nested objects,
 * each decoded by the adapter Moshi supplies for Recipe.Media.UrlInfo. One JSON key,
 * "medium-square", differs from its property name, mediumSquare, so both spellings appear in the
 * error reports. fromJson accepts the keys in any order and skips unknown ones. It fails on a JSON
 * null immediately, and on an absent key only after the object closes.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media.Alternates>() {

    /**
     * Index 0 is "medium", 1 is "medium-square" and 2 is "smartphone"; the hyphenated key must
     * stay exactly as written to match the JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square", "smartphone")

    /**
     * This single delegate handles all three properties.
     */
    private val urlInfoAdapter: JsonAdapter<Recipe.Media.UrlInfo> = moshi.adapter(Recipe.Media.UrlInfo::class.java, emptySet(), "medium")

    override fun toJson(writer: JsonWriter, value_: Recipe.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        // The written key uses the hyphen, so output round-trips through fromJson's options list.
        writer.name("medium-square")
        urlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.name("smartphone")
        urlInfoAdapter.toJson(writer, value_.smartphone)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.Media.Alternates {
        var medium: Recipe.Media.UrlInfo? = null
        var mediumSquare: Recipe.Media.UrlInfo? = null
        var smartphone: Recipe.Media.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
                }
                1 -> {
                    // The error gets the Kotlin name first and the JSON key second, so a message
                    // can point at either spelling.
                    mediumSquare = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumSquare", "medium-square", reader)
                }
                2 -> {
                    smartphone = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartphone", "smartphone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unknown key together with its entire value, which may be nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three are required, so {"medium":{...},"smartphone":{...}} fails here on
        // mediumSquare, reported with its JSON key "medium-square".
        return Recipe.Media.Alternates(
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            mediumSquare = mediumSquare ?: throw Util.missingProperty("mediumSquare", "medium-square", reader),
            smartphone = smartphone ?: throw Util.missingProperty("smartphone", "smartphone", reader)
        )
    }

    /**
     * 45 = 21 for the prefix + 23 for Recipe.Media.Alternates + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Recipe.Media.Alternates").append(')')
    }
}
