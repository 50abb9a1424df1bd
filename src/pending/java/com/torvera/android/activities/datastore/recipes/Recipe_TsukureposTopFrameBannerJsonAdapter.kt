/*
 * Converts a TsukureposTopFrameBanner to and from a JSON object whose snake_case keys map onto
 * camelCase properties. fromJson collects each recognised key into a nullable local and skips
 * unknown keys. After the object closes, it requires every field except link. Three shared
 * adapters cover the value types: a non-null String adapter, a nullable String adapter used only
 * for link, and an Int adapter used for height and width. toJson writes all six keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_TsukureposTopFrameBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.TsukureposTopFrameBanner>() {

  /**
   * Positions 0 to 5 here match the when branches in fromJson, so image_url maps to 0 and width
   * maps to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "link", "pattern",
      "banner_align", "height", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  /**
   * link is the only optional property, so it alone goes through an adapter that may return null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  /**
   * height and width share this adapter, and a JSON null for either throws rather than defaulting
   * to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "height")

  override fun toString(): String =
      "GeneratedJsonAdapter(Recipe.TsukureposTopFrameBanner)"

  override fun fromJson(reader: JsonReader): Recipe.TsukureposTopFrameBanner {
    var imageUrl: String? = null
    var link: String? = null
    var pattern: String? = null
    var bannerAlign: String? = null
    // The locals are nullable so that an absent key can be told apart from a real value such as 0.
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imageUrl", "image_url", reader)
        }
        1 -> {
          // An explicit null and a missing link key both leave link null, and neither throws.
          link = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          pattern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern",
              "pattern", reader)
        }
        3 -> {
          bannerAlign = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerAlign", "banner_align", reader)
        }
        4 -> {
          height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
              reader)
        }
        5 -> {
          width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field except link must have appeared with a non-null value. For example, an object
    // without "width" throws Util.missingProperty("width", "width").
    return Recipe.TsukureposTopFrameBanner(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        link = link,
        pattern = pattern ?: throw Util.missingProperty("pattern", "pattern", reader),
        bannerAlign = bannerAlign ?: throw Util.missingProperty("bannerAlign", "banner_align",
            reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Recipe.TsukureposTopFrameBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order whatever the input order was, using the same JSON names as
    // options, so written output reads back through fromJson.
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("link")
    // Whether a null link is written as "link": null or dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("pattern")
    stringAdapter.toJson(writer, value.pattern)
    writer.name("banner_align")
    stringAdapter.toJson(writer, value.bannerAlign)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
