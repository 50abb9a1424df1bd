/*
 * Converts a photo album item between a JSON object and PostedAlbum.AlbumItem.PhotoAlbumItem.
 * Adapters for its four property types are fetched once from the Moshi instance when the class is
 * built and then reused. fromJson gathers the fields in any order into nullable locals and builds
 * the item only after the object closes. toJson writes the same four names in a fixed order.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class PostedAlbum_AlbumItem_PhotoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostedAlbum.AlbumItem.PhotoAlbumItem>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(PostedAlbum.AlbumItem.PhotoAlbumItem)"

  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson must keep this order: id is 0, item_type 1, tofu_image_params 2 and created 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type",
      "tofu_image_params", "created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
      moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

  /**
   * All four fields are required. An explicit JSON null fails at once through unexpectedNull, and
   * an absent key fails after endObject through missingProperty. If a key repeats, the later value
   * wins. Example: {"id":5,"item_type":"photo","extra":1} skips extra and then fails because
   * tofu_image_params is missing.
   */
  public override fun fromJson(reader: JsonReader): PostedAlbum.AlbumItem.PhotoAlbumItem {
    var id: Long? = null
    var itemType: String? = null
    var tofuImageParams: TofuImageParams? = null
    var created: ZonedDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
        3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostedAlbum.AlbumItem.PhotoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
            "tofu_image_params", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader)
    )
  }

  /**
   * Writes id, item_type, tofu_image_params and created in that order, whatever order they were
   * read in. A null item throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: PostedAlbum.AlbumItem.PhotoAlbumItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("tofu_image_params")
    tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value_.created)
    writer.endObject()
  }
}
