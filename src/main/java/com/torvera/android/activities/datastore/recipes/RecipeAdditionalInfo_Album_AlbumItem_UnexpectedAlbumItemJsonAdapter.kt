/*
 * Maps an UnexpectedAlbumItem, which holds only item_type. Every other key, such as id or created,
 * is skipped on read, so writing the item back gives just {"item_type":...}.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfo_Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  override fun fromJson(reader: JsonReader):
      RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem {
    var itemType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is refused here even though every other key is ignored.
        0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // item_type is the only required key. {} or {"id":5} throws missingProperty for itemType,
    // while {"item_type":"x","id":5} succeeds and drops the id.
    return RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem(
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, value.itemType)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.UnexpectedAlbumItem)"
}
