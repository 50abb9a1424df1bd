/*
 * Maps a JSON object holding a single key, custom, to and from Bookmark.Recipe.Media, where that
 * key's value becomes customPhotoUrl. The same stringAdapter reads and writes the value. fromJson
 * requires the key to be present and non-null, and toJson always writes it.
 */
package com.torvera.android.activities.datasource.bookmark

import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Bookmark.Recipe.Media].
 */
public class Bookmark_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    /**
     * The JSON key is custom even though the property is customPhotoUrl; the error calls below
     * pass the property name first and the JSON name second, so messages show both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "customPhotoUrl"
    )

    public override fun fromJson(reader: JsonReader): Media {
        var customPhotoUrl: String? = null
        reader.beginObject()
        // Any keys other than custom are skipped, so the object may carry extra fields.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customPhotoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customPhotoUrl",
                    "custom",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If custom never appeared, this throws after the whole object has been read.
        return Media(
            customPhotoUrl = customPhotoUrl ?: throw Util.missingProperty("customPhotoUrl",
                "custom", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Media?) {
        // A null Media must be handled by the caller, for example through nullSafe; Recipe's
        // adapter passes its nullable media straight to this path.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        this.stringAdapter.toJson(writer, value.customPhotoUrl)
        writer.endObject()
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder(51)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(").append("Bookmark.Recipe.Media").append(")")
        return stringBuilder.toString()
    }
}
