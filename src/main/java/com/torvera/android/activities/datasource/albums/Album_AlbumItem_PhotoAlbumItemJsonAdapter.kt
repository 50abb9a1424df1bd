/*
 * Converts a photo album item between PhotoAlbumItem and a four-key JSON object, using one Moshi
 * adapter per value type, each fetched once per instance. fromJson collects the keys in any order
 * and skips unknown ones. It builds the item only when all four keys are present and non-null.
 * toJson writes the same four keys back in a fixed order. The order of names in options must match
 * the indices of the when branches in fromJson.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

internal class Album_AlbumItem_PhotoAlbumItemJsonAdapter(moshi: Moshi):
    JsonAdapter<Album.AlbumItem.PhotoAlbumItem>() {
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
   * Any string is accepted for item_type, because nothing here checks its value. A repeated key
   * keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): Album.AlbumItem.PhotoAlbumItem? {
    var id: Long? = null
    var itemType: String? = null
    var tofuImageParams: TofuImageParams? = null
    var created: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("itemType", "item_type", reader)
        2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
        // For {"id":1,"item_type":"x","created":null}, the null created throws unexpectedNull
        // inside the loop, before the missing tofu_image_params is ever reported.
        3 -> created = zonedDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("created", "created", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after the object is closed, so that the reader has consumed
    // all of it first.
    reader.endObject()
    return Album.AlbumItem.PhotoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
            "tofu_image_params", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader)
    )
  }

  /**
   * The output holds exactly these four keys, so any unknown keys skipped by fromJson are lost on
   * a round trip.
   */
  public override fun toJson(writer: JsonWriter, value: Album.AlbumItem.PhotoAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, value.itemType)
    writer.name("tofu_image_params")
    tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, value.created)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Album.AlbumItem.PhotoAlbumItem").append(')') }
}
