/*
 * Converts a video album item between JSON and PostedAlbum.AlbumItem.VideoAlbumItem. The nested
 * "video" object is handed to a separately resolved Tonyu adapter. fromJson fills four nullable
 * locals in any key order, requires every one of them once the object is closed, and then builds
 * the item. toJson writes the fields back in one fixed order.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class PostedAlbum_AlbumItem_VideoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(PostedAlbum.AlbumItem.VideoAlbumItem)"

  /**
   * The order here must match the when indices in fromJson: id 0, item_type 1, created 2, video 3.
   * It differs from the photo adapter's order, so the indices are not interchangeable between the
   * two.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "created",
      "video")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

  /**
   * Decodes the object under the "video" key. The parameter named "video" is used in its error
   * messages, while the local in fromJson is called tonyu.
   */
  private val tonyuAdapter: JsonAdapter<PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu> =
      moshi.adapter(PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu::class.java, emptySet(), "video")

  /**
   * A null or absent video is an error just like the other three fields, even though Tonyu's own
   * URLs may be null. Unknown keys are skipped whole, including nested objects, by skipValue.
   */
  public override fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.VideoAlbumItem {
    var id: Long? = null
    var itemType: String? = null
    var created: ZonedDateTime? = null
    var tonyu: PostedAlbum.AlbumItem.VideoAlbumItem.Tonyu? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        2 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        3 -> tonyu = tonyuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value collected as tonyu becomes the video constructor argument, and its
    // missing-property error names "video".
    return PostedAlbum.AlbumItem.VideoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        video = tonyu ?: throw Util.missingProperty("video", "video", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostedAlbum.AlbumItem.VideoAlbumItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.name("video")
    tonyuAdapter.toJson(writer, value_.video)
    writer.endObject()
  }
}
