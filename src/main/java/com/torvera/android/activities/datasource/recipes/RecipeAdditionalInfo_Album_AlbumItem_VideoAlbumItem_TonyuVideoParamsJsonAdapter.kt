/*
 * Converts the video parameters object, whose two URL fields are both optional. An absent key and
 * an explicit JSON null both yield null, so any object, even {}, parses without error. On writing,
 * both keys are always emitted, with null values written as JSON null unless the writer is set to
 * drop nulls.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipeAdditionalInfo_Album_AlbumItem_VideoAlbumItem_TonyuVideoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("private_thumbnail_url", "private_mp4_url")
    /**
     * One nullable String adapter serves both URL fields; its final argument names only the first
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "privateThumbnailUrl"
    )

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams {
        reader.beginObject()

        var privateThumbnailUrl: String? = null
        var privateMp4Url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // With no throw here, null is accepted; a repeated key overwrites the earlier
                // value.
                0 -> privateThumbnailUrl = nullableStringAdapter.fromJson(reader)
                1 -> privateMp4Url = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // No missing-property checks are needed because both constructor parameters accept null.
        return RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams(
            privateThumbnailUrl = privateThumbnailUrl,
            privateMp4Url = privateMp4Url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("private_thumbnail_url")
        this.nullableStringAdapter.toJson(writer, value_.privateThumbnailUrl)
        writer.name("private_mp4_url")
        this.nullableStringAdapter.toJson(writer, value_.privateMp4Url)
        writer.endObject()
    }

    override fun toString(): String {
        // 90 is the exact length of the string below.
        val sb = StringBuilder(90)
        sb.append("GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams)")
        return sb.toString()
    }
}
