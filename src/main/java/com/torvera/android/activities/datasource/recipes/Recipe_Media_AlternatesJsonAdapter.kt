/*
 * Converts the alternate image sizes of a media entry between Kotlin and a JSON object with three
 * required entries: medium, medium-square and smartphone. Each entry is a nested object that the
 * Moshi adapter for Recipe.Media.UrlInfo reads and writes. fromJson accepts the keys in any order,
 * skips others, and requires all three once the object closes. toJson writes them back in that
 * fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media.Alternates>() {
    /**
     * The JSON key medium-square, with its hyphen, maps to the Kotlin property mediumSquare, and
     * each name's index here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square", "smartphone")

    /**
     * One adapter serves all three entries, since they share the UrlInfo type.
     */
    private val urlInfoAdapter: JsonAdapter<Recipe.Media.UrlInfo> =
            moshi.adapter(Recipe.Media.UrlInfo::class.java, emptySet(), "medium")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("Recipe.Media.Alternates").append(')') }

    override fun fromJson(reader: JsonReader): Recipe.Media.Alternates {
        var medium: Recipe.Media.UrlInfo? = null
        var mediumSquare: Recipe.Media.UrlInfo? = null
        var smartphone: Recipe.Media.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
                    reader)
                // The error names both spellings, mediumSquare for the property and medium-square
                // for the JSON key.
                1 -> mediumSquare = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumSquare",
                    "medium-square", reader)
                2 -> smartphone = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartphone",
                    "smartphone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"medium":{...},"smartphone":{...}} the loop finishes with mediumSquare still null,
        // so missingProperty is thrown for medium-square.
        return Recipe.Media.Alternates(
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            mediumSquare = mediumSquare ?: throw Util.missingProperty("mediumSquare", "medium-square", reader),
            smartphone = smartphone ?: throw Util.missingProperty("smartphone", "smartphone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates?) {
        // Null is refused here, so nullSafe must wrap this adapter to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)
        writer.name("medium-square")
        urlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.name("smartphone")
        urlInfoAdapter.toJson(writer, value.smartphone)
        writer.endObject()
    }
}
