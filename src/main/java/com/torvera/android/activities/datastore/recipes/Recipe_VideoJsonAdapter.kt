/*
 * Converts a recipe video between JSON and Recipe.Video with Moshi, in the same way as the step
 * adapter. id and tonyu are required, and tofu_image_params and media are optional. Child adapters
 * are taken from the Moshi instance once, at construction, and shared by every read and write.
 * fromJson gathers values into locals and builds the Video only after endObject, so key order in
 * the input does not matter.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_VideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Video>() {
  /**
   * Positions here are the indices the when in fromJson matches on, so keep the two in step when
   * adding or reordering keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "tonyu",
      "tofu_image_params",
      "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val tonyuAdapter: JsonAdapter<Recipe.Video.Tonyu> =
      moshi.adapter(Recipe.Video.Tonyu::class.java, emptySet(), "tonyu")

  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  private val nullableMediaAdapter: JsonAdapter<Recipe.Video.Media?> =
      moshi.adapter(Recipe.Video.Media::class.java, emptySet(), "media")

  /**
   * The capacity 34 equals 21 for "GeneratedJsonAdapter(", 12 for "Recipe.Video" and 1 for ")".
   */
  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Recipe.Video").append(')') }

  public override fun fromJson(reader: JsonReader): Recipe.Video {
    var id: Long? = null
    var tonyu: Recipe.Video.Tonyu? = null
    var tofuImageParams: TofuImageParams? = null
    var media: Recipe.Video.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null id or tonyu is rejected with a JsonDataException that names the reader path. A
        // duplicate key leaves the last value read.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> tonyu = tonyuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tonyu", "tonyu",
            reader)
        2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        3 -> media = nullableMediaAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Missing required keys are detected only here, after the whole object has been read. Example:
    // {"id": 7, "tonyu": {"has_remodeled?": true}} yields Video(7, a Tonyu, null, null), while
    // {"id": 7} fails on tonyu.
    return Recipe.Video(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tonyu = tonyu ?: throw Util.missingProperty("tonyu", "tonyu", reader),
        tofuImageParams = tofuImageParams,
        media = media
    )
  }

  /**
   * A null value is refused. Keys are written in the options order, and the two optional
   * properties are passed to their nullable adapters even when null.
   */
  public override fun toJson(writer: JsonWriter, value_: Recipe.Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("tonyu")
    tonyuAdapter.toJson(writer, value_.tonyu)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
