/*
 * Reads and writes an UnexpectedAlbumItem, an object whose only required key is item_type. Every
 * other key is skipped, so any object that has item_type parses. For example,
 * {"item_type":"a","extra":1} yields itemType "a". toJson writes back only item_type, so skipped
 * keys are lost on a round trip.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem>() {
  /**
   * The one key has index 0, so selectName returns 0 for item_type and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem {
    var itemType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemType", "item_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the key and its value are consumed, so an unknown key with a nested object or
          // array is passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without an item_type key the loop ends with itemType still null, and construction fails with
    // a missing-property error.
    return KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem(
        itemType =
        itemType ?: throw Util.missingProperty("itemType", "item_type",
        reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      unexpectedAlbumItem: KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem?):
      Unit {
    if (unexpectedAlbumItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, unexpectedAlbumItem.itemType)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.UnexpectedAlbumItem)"
}
