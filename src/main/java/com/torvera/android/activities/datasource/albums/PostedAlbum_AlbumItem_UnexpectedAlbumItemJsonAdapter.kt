/*
 * Reads and writes PostedAlbum.AlbumItem.UnexpectedAlbumItem, an item built from just its
 * item_type string. Every other key in the object is skipped.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedAlbum_AlbumItem_UnexpectedAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedAlbum.AlbumItem.UnexpectedAlbumItem>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(PostedAlbum.AlbumItem.UnexpectedAlbumItem)"

  private val options: JsonReader.Options = JsonReader.Options.of("item_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  public override
      /**
       * Keys such as id or created fall to the -1 branch and are discarded, so any object with a
       * non-null item_type string decodes here. {"item_type":null} fails through unexpectedNull,
       * and {} fails through missingProperty.
       */
      fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.UnexpectedAlbumItem {
    var itemType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    return PostedAlbum.AlbumItem.UnexpectedAlbumItem(
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader)
    )
  }

  public override
      /**
       * Only item_type is written back, so fields skipped while reading are not restored.
       */
      fun toJson(writer: JsonWriter, value_: PostedAlbum.AlbumItem.UnexpectedAlbumItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.endObject()
  }
}
