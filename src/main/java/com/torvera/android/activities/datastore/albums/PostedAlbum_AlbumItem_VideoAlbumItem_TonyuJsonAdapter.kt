/*
 * Converts the Tonyu object nested inside a video item, made of two optional strings under
 * private_thumbnail_url and private_mp4_url. Unlike the other adapters here, it never requires a
 * key and never rejects a null. One nullable string delegate serves both properties in both
 * directions.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostedAlbum_AlbumItem_VideoAlbumItem_TonyuJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("private_thumbnail_url", "private_mp4_url")

    /**
     * A single delegate is shared by both keys, since both hold nullable strings. The adapter was
     * requested for privateThumbnailUrl, but it also reads and writes privateMp4Url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "privateThumbnailUrl")

    override fun toString(): String =
        "GeneratedJsonAdapter(PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu)"

    /**
     * No missing-property or unexpected-null check runs here. An absent key and an explicit null
     * both leave that property null, so {} yields Tonyu(null, null). Unknown keys are skipped, and
     * a repeated key keeps its last value.
     */
    override fun fromJson(
        reader: JsonReader
    ): PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu(
            privateThumbnailUrl = privateThumbnailUrl,
            privateMp4Url = privateMp4Url
        )
    }

    /**
     * The tonyu argument itself must not be null. Its two properties may be null and are passed to
     * the delegate as they are.
     */
    override fun toJson(
        writer: JsonWriter,
        tonyu: PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu?
    ){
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
