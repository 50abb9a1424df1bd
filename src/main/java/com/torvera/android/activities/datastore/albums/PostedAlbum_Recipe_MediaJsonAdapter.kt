/*
 * Reads and writes a PostedAlbum.Recipe.Media as a JSON object with a single required "custom"
 * string. Unknown keys are skipped when reading, and only "custom" is written.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostedAlbum_Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("custom")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum.Recipe.Media)"

    /**
     * An explicit null for "custom" throws at once. An object without it, such as {}, throws
     * through missingProperty after endObject. If the key repeats, its last value wins.
     */
    override fun fromJson(
        reader: JsonReader
    ): PostedAlbum.Recipe.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> custom = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("custom", "custom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedAlbum.Recipe.Media(custom = custom ?: throw Util.missingProperty("custom",
            "custom", reader))
    }

    /**
     * A null media throws, so a caller writing an optional media needs a nullSafe wrapper.
     * PostedAlbum_RecipeJsonAdapter passes nulls through its own nullableMediaAdapter.
     */
    override fun toJson(
        writer: JsonWriter,
        media: PostedAlbum.Recipe.Media?
    ) {
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, media.custom)
        writer.endObject()
    }
}
