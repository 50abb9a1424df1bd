/*
 * Reads and writes one video album item as a JSON object with the keys id, item_type, created and
 * video, and passes each value to an adapter taken from Moshi. fromJson gathers the values into
 * nullable locals, skips keys it does not know and fails on a known key whose value is null. After
 * the object ends it fails if any of the four keys was absent. When a key repeats, the later value
 * overwrites the earlier one. toJson writes the four keys in a fixed order and refuses a null
 * item.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

public class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_VideoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem>() {
  /**
   * selectName returns a key's position in this list, and that position picks the when branch
   * below (0 for id to 3 for video). Reordering the list without the branches would put values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created", "video")

  /**
   * The primitive long type is requested because id is non-null. The last argument names the
   * property that the adapter serves.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
      "created")

  private val tonyuAdapter: JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu> =
      moshi.adapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu>(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu::class.java,
      emptySet(), "video")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem {
    // The locals stay null until their key is read, which lets the code tell an absent key from a
    // present one once the object ends.
    var id: Long? = null
    var itemType: String? = null
    var created: ZonedDateTime? = null
    var video: KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem.Tonyu? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, and the error names both the property and the JSON key,
        // for example itemType and item_type.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemType", "item_type", reader)
        2 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created", "created", reader)
        3 -> video = tonyuAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("video", "video", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so an unknown key
          // may carry any JSON.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first absent key, checked in the order id, itemType, created, video, raises the
    // missing-property error. An item is never built with a hole in it.
    return KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem(
        id =
        id ?: throw Util.missingProperty("id", "id", reader),
        itemType =
        itemType ?: throw Util.missingProperty("itemType", "item_type",
        reader),
        created =
        created ?: throw Util.missingProperty("created", "created", reader),
        video =
        video ?: throw Util.missingProperty("video", "video", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      videoAlbumItem: KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem?): Unit {
    // Writing a null item needs a nullSafe wrapper around this adapter.
    if (videoAlbumItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, videoAlbumItem.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, videoAlbumItem.itemType)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, videoAlbumItem.created)
    writer.name("video")
    tonyuAdapter.toJson(writer, videoAlbumItem.video)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.VideoAlbumItem)"
}
