/*
 * Converts an author JSON object to HotRecipe.Author and back, matching keys by index against
 * options. name is required and non-null; media is optional and, when present, is handed to an
 * adapter for HotRecipe.Author.Media taken from the Moshi passed in. Unknown keys are skipped, a
 * repeated key keeps its last value, and the missing-name check runs only after the whole object
 * is read.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotRecipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotRecipe.Author>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "media"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableMediaAdapter: JsonAdapter<HotRecipe.Author.Media?> = moshi.adapter(
        HotRecipe.Author.Media::class.java,
        emptySet(),
        "media"
    )

    override fun fromJson(reader: JsonReader): HotRecipe.Author {
        var name: String? = null
        var media: HotRecipe.Author.Media? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null here throws at once, before the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // Author media holds only a thumbnail, unlike the recipe-level Media.
                1 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with no name key, such as {"media":null}, throws here.
        return HotRecipe.Author(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media
        )
    }

    override fun toJson(writer: JsonWriter, value: HotRecipe.Author?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("HotRecipe.Author")
        append(')')
    }
}
