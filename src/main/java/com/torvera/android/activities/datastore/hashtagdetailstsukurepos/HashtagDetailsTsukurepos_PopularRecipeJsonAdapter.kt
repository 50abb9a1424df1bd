/*
 * Converts a popular recipe (a required numeric `id` plus optional `tofu_image_params`) between
 * JSON and `PopularRecipe`, using Moshi. `fromJson` loops over the object's keys, storing known
 * ones and skipping the rest, and then builds the result. It fails if `id` is null or absent.
 * `toJson` always writes both names, delegating the image parameters to whichever
 * `TofuImageParams` adapter the supplied `Moshi` provides.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.PopularRecipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HashtagDetailsTsukurepos_PopularRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<PopularRecipe>() {
  /**
   * Index 0 is `id` and index 1 is `tofu_image_params`, which fixes the branch numbers in
   * `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tofu_image_params")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
          moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  public override fun fromJson(reader: JsonReader): PopularRecipe {
    reader.beginObject()
    var id: Long? = null
    var tofuImageParams: TofuImageParams? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Absence and explicit null both leave `tofuImageParams` null; neither is an error.
        1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only `tofu_image_params` reaches this point with `id` still null and
    // throws `missingProperty`.
    return PopularRecipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tofuImageParams = tofuImageParams
    )
  }

  public override fun toJson(writer: JsonWriter, value: PopularRecipe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.PopularRecipe)"
}
