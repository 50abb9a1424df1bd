/*
 * Converts RecipeStats.Recipe.Media.Alternates to and from a JSON object whose three optional
 * keys, medium, medium-square and smartphone, each hold an image entry. The single UrlInfo adapter
 * obtained from Moshi parses and writes all three entries. A key missing from the input leaves its
 * field null, and no key is required.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeStats_Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats.Recipe.Media.Alternates>() {
    /**
     * The hyphenated JSON key medium-square maps to the mediumSquare property; index 1 in this
     * list selects that branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square", "smartphone")

    /**
     * Shared by all three fields; the medium label only appears in Moshi's message if the lookup
     * fails.
     */
    private val nullableUrlInfoAdapter: JsonAdapter<RecipeStats.Recipe.Media.Alternates.UrlInfo?> = moshi.adapter(RecipeStats.Recipe.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    override fun fromJson(reader: JsonReader): RecipeStats.Recipe.Media.Alternates {
        var medium: RecipeStats.Recipe.Media.Alternates.UrlInfo? = null
        var mediumSquare: RecipeStats.Recipe.Media.Alternates.UrlInfo? = null
        var smartphone: RecipeStats.Recipe.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null checks are made, so a null entry is stored as it is.
                0 -> medium = nullableUrlInfoAdapter.fromJson(reader)
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                2 -> smartphone = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached even for an empty object, which gives all three fields null.
        return RecipeStats.Recipe.Media.Alternates(
            medium = medium,
            mediumSquare = mediumSquare,
            smartphone = smartphone
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeStats.Recipe.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        nullableUrlInfoAdapter.toJson(writer, value.medium)
        // This key must match the one in options so that written output reads back into
        // mediumSquare.
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.name("smartphone")
        nullableUrlInfoAdapter.toJson(writer, value.smartphone)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(RecipeStats.Recipe.Media.Alternates)") }
}
