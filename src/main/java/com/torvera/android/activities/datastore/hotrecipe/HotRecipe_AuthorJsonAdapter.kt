/*
 * Reads and writes HotRecipe.Author as a JSON object with Moshi. fromJson collects name and media
 * by matching keys against options and skips unknown keys together with their values. It builds
 * the Author after the object ends, requiring name and allowing media to be absent or null. toJson
 * writes name and then media, in a fixed order.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.torvera.android.activities.datastore.hotrecipe.HotRecipe.Author
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HotRecipe_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "media")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This is the author-level Media, which has only a thumbnail, not HotRecipe.Media.
     */
    private val nullableMediaAdapter: JsonAdapter<Author.Media?> = moshi.adapter(Author.Media::class.java,
            emptySet(), "media")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(HotRecipe.Author)") }

    override fun fromJson(reader: JsonReader): Author {
        var name: String? = null
        var media: Author.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null name is an error, unlike media in the next branch.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"media": null} reaches this point with name still null and fails with
        // missingProperty for name.
        return Author(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                media = media 
        )
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
