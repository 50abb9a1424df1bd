/*
 * Maps an UnexpectedAlbumItem to and from a JSON object, keeping only its item_type string through
 * a String adapter taken from the given Moshi instance; every other key is read past and dropped.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.Album.AlbumItem.UnexpectedAlbumItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnexpectedAlbumItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("item_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemType")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Album.AlbumItem.UnexpectedAlbumItem").append(')')
    }

    /**
     * The object must carry a non-null item_type. For {"item_type":"x","id":5}, the id is skipped
     * and the result holds only "x".
     */
    override fun fromJson(reader: JsonReader): UnexpectedAlbumItem {
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of any other key, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnexpectedAlbumItem(
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader)
        )
    }

    /**
     * Emits a single-key object, so data dropped while reading is not restored:
     * {"item_type":"x","id":5} comes back as {"item_type":"x"}.
     */
    override fun toJson(writer: JsonWriter, item: UnexpectedAlbumItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        writer.endObject()
    }
}
