/*
 * Reads and writes the fallback album item, which keeps only item_type from its JSON object. Every
 * other key is skipped on reading, so writing the item back emits just {"item_type": ...} and any
 * other data is lost.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfo_Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem>() {
    /**
     * The only name matched, at index 0; every other key falls to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "itemType"
    )

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem {
        reader.beginObject()

        var itemType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // item_type must be present and non-null, otherwise fromJson throws instead of
                // returning an item.
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemType", "item_type", reader
                )
            }
        }

        reader.endObject()
        return RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem(
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        this.stringAdapter.toJson(writer, value_.itemType)
        writer.endObject()
    }

    override fun toString(): String {
        // 78 is the exact length of the string below, so the builder never grows.
        val sb = StringBuilder(78)
        sb.append("GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem)")
        return sb.toString()
    }
}
