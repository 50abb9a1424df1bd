/*
 * Converts between a JSON object and a PhotoAlbumItem with the keys id, item_type,
 * tofu_image_params and created. Each value is handed to an adapter for its field's type, and
 * those adapters are fetched once from the Moshi passed to the constructor. fromJson requires all
 * four keys: a JSON null fails at that key, and a key that never appears fails after the object
 * closes. toJson writes the same four keys in a fixed order and rejects a null item.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

public class KirokuTopContent_AlbumContent_AlbumBody_Album_AlbumItem_PhotoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem>() {
  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson match
   * those numbers, so reordering or adding a key means renumbering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type", "tofu_image_params",
      "created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
      moshi.adapter<TofuImageParams>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(),
      "created")

  public override fun fromJson(reader: JsonReader):
      KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem {
    // A null here means the key has not been seen yet; if a key repeats, its last value wins.
    var id: Long? = null
    var itemType: String? = null
    var tofuImageParams: TofuImageParams? = null
    var created: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemType", "item_type", reader)
        2 -> tofuImageParams =
            tofuImageParamsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tofuImageParams", "tofu_image_params",
            reader)
        3 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("created", "created", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key, so the value must be skipped as well to leave the
          // reader on the next key.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves an enclosing reader positioned after this object.
    reader.endObject()
    // Absent keys are checked in constructor order, so {"item_type":"p"} fails on id first, even
    // though tofu_image_params and created are also missing.
    return KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem(
        id =
        id ?: throw Util.missingProperty("id", "id", reader),
        itemType =
        itemType ?: throw Util.missingProperty("itemType", "item_type",
        reader),
        tofuImageParams =
        tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
        "tofu_image_params", reader),
        created =
        created ?: throw Util.missingProperty("created", "created", reader)
        )
  }

  public override fun toJson(writer: JsonWriter,
      photoAlbumItem: KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem?):
      Unit {
    // A caller that needs to write null must wrap this adapter with nullSafe(), because this
    // method only accepts a real item.
    if (photoAlbumItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, photoAlbumItem.id)
    writer.name("item_type")
    stringAdapter.toJson(writer, photoAlbumItem.itemType)
    writer.name("tofu_image_params")
    tofuImageParamsAdapter.toJson(writer, photoAlbumItem.tofuImageParams)
    writer.name("created")
    zonedDateTimeAdapter.toJson(writer, photoAlbumItem.created)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(KirokuTopContent.AlbumContent.AlbumBody.Album.AlbumItem.PhotoAlbumItem)"
}
