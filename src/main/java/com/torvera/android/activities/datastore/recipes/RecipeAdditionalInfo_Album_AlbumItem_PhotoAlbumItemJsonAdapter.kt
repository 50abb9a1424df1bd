/*
 * Maps a PhotoAlbumItem to and from a JSON object with id, item_type, tofu_image_params and
 * created. The JSON names use snake_case while the Kotlin properties use camelCase, so error calls
 * pass both forms: itemType with item_type, and tofuImageParams with tofu_image_params. fromJson
 * reads the keys in any order into locals, drops keys it does not know, and requires all four
 * before it builds the item. toJson writes the same four keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class RecipeAdditionalInfo_Album_AlbumItem_PhotoAlbumItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem>() {
  /**
   * The positions 0 to 3 here are the branch numbers in the when below, so the two must stay in
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item_type",
      "tofu_image_params", "created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "itemType")

  private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
      moshi.adapter<TofuImageParams>(TofuImageParams::class.java, emptySet(),
      "tofuImageParams")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

  override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem {
    var id: Long? = null
    var itemType: String? = null
    var tofuImageParams: TofuImageParams? = null
    var created: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key such as "caption" returns -1, and its name and value are skipped. A JSON null on any
      // of the four known keys throws. A repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        2 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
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
    // The checks run in argument order. For example, {"id":3,"item_type":"photo"} throws for
    // tofuImageParams, the first value that is missing.
    return RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
        tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
            "tofu_image_params", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is always id, item_type, tofu_image_params, created, whatever the input
    // order was. Keys skipped while reading are not written back.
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

  override fun toString(): String =
      "GeneratedJsonAdapter(RecipeAdditionalInfo.Album.AlbumItem.PhotoAlbumItem)"
}
