/*
 * Converts the media of a similar recipe between JSON and its model, which holds one required
 * string, url. fromJson skips every key other than url. It throws unexpectedNull for "url": null
 * and missingProperty when url never appears, so {} and {"url":null} both fail, while
 * {"url":"u","w":1} yields Media(url = "u"). toJson writes the url key and nothing else.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_SimilarRecipes_SimilarRecipe_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe.Media>() {
    private val options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "url"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.SimilarRecipes.SimilarRecipe.Media)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarRecipes.SimilarRecipe.Media {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This null check is what makes url required here, unlike the nullable name in the
                // ingredient adapter.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.SimilarRecipes.SimilarRecipe.Media(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recipe.SimilarRecipes.SimilarRecipe.Media?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
