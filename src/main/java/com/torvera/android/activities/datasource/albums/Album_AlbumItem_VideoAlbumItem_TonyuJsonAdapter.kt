/*
 * Converts the nested video object of a video album item, with its two optional URL strings,
 * between JSON and Album.AlbumItem.VideoAlbumItem.Tonyu. A single nullable string adapter serves
 * both keys, and unlike the parent item nothing here is required.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Album_AlbumItem_VideoAlbumItem_TonyuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album.AlbumItem.VideoAlbumItem.Tonyu>() {
    private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url",
            "private_mp4_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "privateThumbnailUrl")

    override fun toString(): String = "GeneratedJsonAdapter(Album.AlbumItem.VideoAlbumItem.Tonyu)"

    override fun fromJson(reader: JsonReader): Album.AlbumItem.VideoAlbumItem.Tonyu {
        var privateThumbnailUrl: String? = null
        var privateMp4Url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key leaves the property null, so an empty object {}
                // yields a Tonyu with both URLs null. A repeated key keeps the last value.
                0 -> privateThumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> privateMp4Url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Album.AlbumItem.VideoAlbumItem.Tonyu(
                privateThumbnailUrl = privateThumbnailUrl,
                privateMp4Url = privateMp4Url
        )
    }

    override fun toJson(writer: JsonWriter, value: Album.AlbumItem.VideoAlbumItem.Tonyu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_thumbnail_url")
        // Null URLs go to the writer as JSON nulls, and the writer's serializeNulls setting
        // decides whether the key is kept.
        nullableStringAdapter.toJson(writer, value.privateThumbnailUrl)
        writer.name("private_mp4_url")
        nullableStringAdapter.toJson(writer, value.privateMp4Url)
        writer.endObject()
    }
}
