/*
 * Converts Recipe.Album.AlbumItem.UnexpectedAlbumItem to and from JSON, keeping only the item_type
 * string. fromJson skips every other key in the object and fails if item_type is null or absent.
 * toJson writes an object holding just that one key, so other fields from the input do not survive
 * a round trip.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Album.AlbumItem.UnexpectedAlbumItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnexpectedAlbumItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("item_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Album.AlbumItem.UnexpectedAlbumItem)"

    override fun fromJson(reader: JsonReader): UnexpectedAlbumItem {
        var itemType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Every key other than item_type lands here and is discarded along with its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemType = stringAdapter.fromJson(reader)
                    // A present item_type with a JSON null fails at once, naming the property
                    // itemType and the key item_type.
                    if (itemType == null) {
                        throw Util.unexpectedNull(
                            "itemType",
                            "item_type",
                            reader
                        )
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        // An object with no item_type key gets this far with a null local and throws
        // missingProperty.
        return UnexpectedAlbumItem(
            itemType = itemType ?: throw Util.missingProperty(
                "itemType",
                "item_type",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UnexpectedAlbumItem?) {
        if (value == null) {
            // A caller that may hold null must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Only item_type is written, so the object produced holds exactly one key.
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)

        writer.endObject()
    }
}
