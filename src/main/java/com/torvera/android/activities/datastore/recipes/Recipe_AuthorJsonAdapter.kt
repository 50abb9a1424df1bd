/*
 * Reads and writes a recipe Author as a JSON object in which only id and sponsored_kitchen are
 * required. name, kitchen, tofu_image_params and media may be absent or null. fromJson collects
 * values into nullable locals in any key order and checks the two required ones only after the
 * object closes. Nested kitchen, image-parameter and media objects are delegated to the adapters
 * that Moshi supplies for Kitchen, TofuImageParams and Author.Media. toJson writes all six keys in
 * a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Author
import com.torvera.android.activities.datastore.recipes.Recipe.Author.Kitchen
import com.torvera.android.activities.datastore.recipes.Recipe.Author.Media
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Author>() {
  /**
   * Positions 0 to 5 in this list match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sponsored_kitchen", "kitchen",
      "tofu_image_params", "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "sponsoredKitchen")

  private val nullableKitchenAdapter: JsonAdapter<Kitchen?> = moshi.adapter(Kitchen::class.java,
      setOf(), "kitchen")

  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter(TofuImageParams::class.java, setOf(), "tofuImageParams")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, setOf(),
      "media")

  override fun toString(): String =
      buildString(35) {
        append("GeneratedJsonAdapter(Recipe.Author)")
      }

  override fun fromJson(reader: JsonReader): Author {
    var id: Long? = null
    var name: String? = null
    var sponsoredKitchen: Boolean? = null
    var kitchen: Kitchen? = null
    var tofuImageParams: TofuImageParams? = null
    var media: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // A null name and an absent name both leave name as null.
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // When sponsored_kitchen is present it must be a non-null boolean; a null is rejected
          // instead of defaulting to false.
          sponsoredKitchen = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
        }
        3 -> {
          kitchen = nullableKitchenAdapter.fromJson(reader)
        }
        4 -> {
          tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        }
        5 -> {
          media = nullableMediaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and sponsoredKitchen are checked here; for example,
    // {"id":7,"sponsored_kitchen":false} yields an Author whose name, kitchen, tofuImageParams and
    // media are all null.
    return Author(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty("sponsoredKitchen",
            "sponsored_kitchen", reader),
        kitchen = kitchen,
        tofuImageParams = tofuImageParams,
        media = media
    )
  }

  /**
   * Every key is written, including the nullable ones, so null fields reach the writer as null
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sponsored_kitchen")
    booleanAdapter.toJson(writer, value_.sponsoredKitchen)
    writer.name("kitchen")
    nullableKitchenAdapter.toJson(writer, value_.kitchen)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
