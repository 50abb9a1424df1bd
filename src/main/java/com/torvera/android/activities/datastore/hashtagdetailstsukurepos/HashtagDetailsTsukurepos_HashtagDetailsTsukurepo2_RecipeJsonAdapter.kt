/*
 * Converts a tsukurepo's recipe (`id`, `name` and optional `tofu_image_params`) between JSON and
 * `Recipe`, using Moshi. `fromJson` gathers values in a key-driven loop, then checks the required
 * fields once the object has been closed. `toJson` writes the three keys in a fixed order. `id`
 * and `name` are mandatory, while the image parameters may be absent or null.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>()
        {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")
  /**
   * Built for primitive `long`, so a JSON null comes back as Kotlin null and is turned into an
   * error at the call site below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
          moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  public override fun fromJson(reader: JsonReader): Recipe {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var tofuImageParams: TofuImageParams? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit `"id": null` fails right away with `unexpectedNull`. This is a different
        // failure from a key that is missing entirely.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after `endObject`. So `{"name":"x"}` reads fully and then
    // throws `missingProperty` for `id`.
    return Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tofuImageParams = tofuImageParams
    )
  }

  public override fun toJson(writer: JsonWriter, value: Recipe?) {
    // A null `Recipe` cannot be written here; callers must wrap the adapter with `nullSafe()`
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe)"
}
