/*
 * Maps a VideoAlbumItem to and from a JSON object with id, item_type, created and video. Scalar
 * values go through the long, String and ZonedDateTime adapters. The video object is handed as a
 * whole to the TonyuVideoParams adapter that Moshi returns, so its inner fields follow that
 * adapter's rules. fromJson collects the four values in any order and skips unknown keys. Each of
 * the four must be present and non-null before the item is built.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_Album_AlbumItem_VideoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem>() {
  /**
   * Positions 0 to 3 here are the when branches below: id, item_type, created, video.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created",
      "video")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

  /**
   * Obtained at construction, so the nested type's adapter is resolved once and reused for every
   * item.
   */
  private val tonyuVideoParamsAdapter:
      JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams> =
      moshi.adapter<RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams>(RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams::class.java,
      emptySet(), "video")

  override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem {
    var id: Long? = null
    var itemType: String? = null
    var created: ZonedDateTime? = null
    var video: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem.TonyuVideoParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        // Only the video value as a whole must be non-null. {"video":null} throws here, while
        // {"video":{}} is passed on and its inner fields are left to the nested adapter.
        3 -> video = tonyuVideoParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
            "video", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in the order id, itemType, created, video. For example, an object
    // with id, item_type and created but no video throws for "video".
    return RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        video = video ?: throw Util.missingProperty("video", "video", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order id, item_type, created, video, and the nested value is
    // written by the same adapter that reads it.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value.itemType)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value.created)
    writer.name("video")
    tonyuVideoParamsAdapter.toJson(writer, value.video)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.VideoAlbumItem)"
}
