/*
 * Converts between a JSON album item object and UnexpectedAlbumItem, keeping only the item_type
 * string. Every other key in the input is skipped and lost, so toJson writes back an object
 * containing item_type alone.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.datasource.kirokutop.KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnexpectedAlbumItem>() {
    /**
     * item_type is the only entry, at index 0; every other name makes selectName return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "item_type",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "itemType",
        )

    /**
     * The capacity matches the result exactly: 21 of prefix, 75 of type name and 1 parenthesis
     * give 97.
     */
    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(")
        append("KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UnexpectedAlbumItem {
        reader.beginObject()
        var itemType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null item_type throws right away; if the key repeats, the last string wins.
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType", "item_type", reader)
            }
        }
        reader.endObject()
        // An object without item_type, including an empty object, throws missingProperty here
        // after it has been fully read.
        return UnexpectedAlbumItem(
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UnexpectedAlbumItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.endObject()
    }
}
