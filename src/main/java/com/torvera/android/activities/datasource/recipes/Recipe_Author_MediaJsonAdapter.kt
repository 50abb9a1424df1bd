/*
 * Converts Recipe.Author.Media to and from a JSON object with one required key, "thumbnail", which
 * holds a non-null string. Other keys are skipped.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Author_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Author.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "thumbnail")

    public override fun fromJson(reader: JsonReader): Recipe.Author.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull. If the key is missing
                // altogether, the failure comes after the loop from missingProperty. Both errors
                // carry the reader's path.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                        "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to come before the missing-property check, so the reader has consumed the
        // whole object either way.
        reader.endObject()
        return Recipe.Author.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Recipe.Author.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Recipe.Author.Media").append(')')
    }
}
