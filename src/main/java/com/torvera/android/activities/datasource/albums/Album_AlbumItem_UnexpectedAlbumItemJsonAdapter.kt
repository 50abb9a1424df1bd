/*
 * Converts an album item that carries only its item_type string, reading and writing a JSON object
 * with just that one key. Every other key in the input is skipped, so only item_type survives a
 * read-then-write round trip.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Album_AlbumItem_UnexpectedAlbumItemJsonAdapter(moshi: Moshi):
    JsonAdapter<Album.AlbumItem.UnexpectedAlbumItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  /**
   * For {"item_type":"video","size":3}, size is skipped and the result holds "video". Both {} and
   * {"size":3} throw missingProperty for item_type after the object closes. {"item_type":null}
   * throws unexpectedNull straight away.
   */
  public override fun fromJson(reader: JsonReader): Album.AlbumItem.UnexpectedAlbumItem? {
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
    return Album.AlbumItem.UnexpectedAlbumItem(
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader)
    )
  }

  /**
   * Only item_type is written, whatever keys the source JSON had.
   */
  public override fun toJson(writer: JsonWriter, value: Album.AlbumItem.UnexpectedAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, value.itemType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("Album.AlbumItem.UnexpectedAlbumItem").append(')') }
}
