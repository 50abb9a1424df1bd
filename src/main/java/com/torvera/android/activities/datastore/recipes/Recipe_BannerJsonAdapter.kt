/*
 * Reads and writes a recipe Banner as a JSON object. It has required string keys position and
 * click_url, a required boolean is_external, and optional tofu_image_params and media objects.
 * fromJson gathers values in any order, skips unknown keys, and checks the three required ones
 * only after endObject. The optional nested objects go through adapters that Moshi supplies for
 * TofuImageParams and Banner.Media. toJson writes all five keys in the order of the options list.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Banner
import com.torvera.android.activities.datastore.recipes.Recipe.Banner.Media
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position", "click_url", "is_external",
      "tofu_image_params", "media")

  /**
   * One non-null String adapter is shared by position and click_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      setOf(), "isExternal")

  /**
   * The nullable variants mean that null or absent image parameters and media leave the field null
   * instead of failing.
   */
  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter(TofuImageParams::class.java, setOf(), "tofuImageParams")

  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java, setOf(),
      "media")

  override fun toString(): String =
      buildString(35) {
        append("GeneratedJsonAdapter(Recipe.Banner)")
      }

  override fun fromJson(reader: JsonReader): Banner {
    var position: String? = null
    var clickUrl: String? = null
    var isExternal: Boolean? = null
    var tofuImageParams: TofuImageParams? = null
    var media: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        1 -> {
          // click_url must be present and non-null; only null is checked, not the content of the
          // string.
          clickUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickUrl",
              "click_url", reader)
        }
        2 -> {
          // is_external must be a JSON boolean, and an explicit null fails instead of defaulting
          // to false.
          isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExternal",
              "is_external", reader)
        }
        3 -> {
          tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        }
        4 -> {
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
    // The checks run in constructor-argument order; for example,
    // {"position":"top","click_url":"x","media":null} passes position and clickUrl, then throws
    // missingProperty for is_external.
    return Banner(
        position = position ?: throw Util.missingProperty("position", "position", reader),
        clickUrl = clickUrl ?: throw Util.missingProperty("clickUrl", "click_url", reader),
        isExternal = isExternal ?: throw Util.missingProperty("isExternal", "is_external", reader),
        tofuImageParams = tofuImageParams,
        media = media
    )
  }

  /**
   * Every field is written without a check, and the nullable tofuImageParams and media are passed
   * to their adapters even when null.
   */
  override fun toJson(writer: JsonWriter, value_: Banner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    stringAdapter.toJson(writer, value_.position)
    writer.name("click_url")
    stringAdapter.toJson(writer, value_.clickUrl)
    writer.name("is_external")
    booleanAdapter.toJson(writer, value_.isExternal)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
