/*
 * Reads and writes Tonyu, an object holding two optional strings under private_thumbnail_url and
 * private_mp4_url. One nullable String adapter from the supplied Moshi instance handles both keys.
 * Neither key is required, so an empty object {} yields a Tonyu whose two URLs are null.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.Album.AlbumItem.VideoAlbumItem.Tonyu
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Album_AlbumItem_VideoAlbumItem_TonyuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tonyu>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("private_thumbnail_url", "private_mp4_url")

    /**
     * Shared by both keys; because it is nullable, it returns null for JSON null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "privateThumbnailUrl")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Album.AlbumItem.VideoAlbumItem.Tonyu").append(')')
    }

    /**
     * No missingProperty checks: absent and null keys both end as null, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader): Tonyu {
        var privateThumbnailUrl: String? = null
        var privateMp4Url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> privateThumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> privateMp4Url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key's value whole, including nested content, before the
                    // loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tonyu(
            privateThumbnailUrl = privateThumbnailUrl,
            privateMp4Url = privateMp4Url
        )
    }

    /**
     * Writes both keys every time; whether a null URL appears as an explicit null depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, tonyu: Tonyu?) {
        if (tonyu == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_thumbnail_url")
        nullableStringAdapter.toJson(writer, tonyu.privateThumbnailUrl)
        writer.name("private_mp4_url")
        nullableStringAdapter.toJson(writer, tonyu.privateMp4Url)
        writer.endObject()
    }
}
