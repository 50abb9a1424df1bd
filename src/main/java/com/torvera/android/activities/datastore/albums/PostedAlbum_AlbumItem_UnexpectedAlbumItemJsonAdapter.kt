/*
 * Reads and writes a PostedAlbum.AlbumItem.UnexpectedAlbumItem as a JSON object of which only the
 * item_type string is kept. Every other key in the input is skipped, so the result carries nothing
 * but that value, and toJson writes back only that single key.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostedAlbum_AlbumItem_UnexpectedAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum.AlbumItem.UnexpectedAlbumItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item_type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")

    override fun toString(): String =
        "GeneratedJsonAdapter(PostedAlbum.AlbumItem.UnexpectedAlbumItem)"

    /**
     * item_type is required. An explicit null fails at once through unexpectedNull. An object
     * without the key, for example {"id": 5}, is read to its end and then fails through
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.UnexpectedAlbumItem {
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("itemType", "item_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostedAlbum.AlbumItem.UnexpectedAlbumItem(itemType = itemType ?: throw
        Util.missingProperty("itemType", "item_type", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        item: PostedAlbum.AlbumItem.UnexpectedAlbumItem?
    ){
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, item.itemType)
        writer.endObject()
    }
}
