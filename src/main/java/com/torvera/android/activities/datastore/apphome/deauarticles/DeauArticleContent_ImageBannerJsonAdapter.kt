/*
 * Converts an ImageBanner to and from a JSON object with seven keys, mapping snake_case names such
 * as banner_id and show_nonps onto the Kotlin properties. type, with_margin, banner_id, image and
 * link are required and non-null. show_ps and show_nonps are optional flags that stay null when
 * absent or null. fromJson gathers values into locals, skips unknown keys and constructs the
 * banner after the object closes, while the nested image object is parsed by the adapter Moshi
 * returns for ImageBanner.Image. toJson writes all seven keys in the order of options.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauArticleContent_ImageBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeauArticleContent.ImageBanner>() {
  /**
   * Each name's position, 0 to 6, is the index matched in fromJson, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "with_margin",
      "banner_id", "image", "link", "show_ps", "show_nonps")

  /**
   * Shared by type, banner_id and link.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Resolved for the primitive type and used only for the required with_margin flag.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "withMargin")

  private val imageAdapter: JsonAdapter<DeauArticleContent.ImageBanner.Image> =
      moshi.adapter(DeauArticleContent.ImageBanner.Image::class.java, emptySet(), "image")

  /**
   * The boxed Boolean type yields an adapter that accepts JSON null, which lets both show flags be
   * absent or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPs")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.ImageBanner").append(')') }

  override fun fromJson(reader: JsonReader): DeauArticleContent.ImageBanner {
    var type: String? = null
    var withMargin: Boolean? = null
    var bannerId: String? = null
    var image: DeauArticleContent.ImageBanner.Image? = null
    var link: String? = null
    var showPs: Boolean? = null
    var showNonPs: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type",
                "type", reader)
          }
        }
        1 -> {
          withMargin = booleanAdapter.fromJson(reader)
          if (withMargin == null) {
            throw Util.unexpectedNull("withMargin", "with_margin", reader)
          }
        }
        2 -> {
          bannerId = stringAdapter.fromJson(reader)
          if (bannerId == null) {
            throw Util.unexpectedNull("bannerId", "banner_id", reader)
          }
        }
        3 -> {
          image = imageAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image",
                "image", reader)
          }
        }
        4 -> {
          link = stringAdapter.fromJson(reader)
          if (link == null) {
            throw Util.unexpectedNull("link",
                "link", reader)
          }
        }
        // There is no null check here. An explicit null and an absent key both leave showPs null,
        // so the resulting object cannot tell them apart.
        5 -> showPs = nullableBooleanAdapter.fromJson(reader)
        6 -> showNonPs = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeauArticleContent.ImageBanner(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        withMargin = withMargin ?: throw Util.missingProperty("withMargin", "with_margin", reader),
        bannerId = bannerId ?: throw Util.missingProperty("bannerId", "banner_id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        showPs = showPs,
        showNonPs = showNonPs
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauArticleContent.ImageBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("with_margin")
    booleanAdapter.toJson(writer, value_.withMargin)
    writer.name("banner_id")
    stringAdapter.toJson(writer, value_.bannerId)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    // When showPs is null, whether show_ps appears as null or is dropped depends on the writer's
    // serializeNulls setting.
    writer.name("show_ps")
    nullableBooleanAdapter.toJson(writer, value_.showPs)
    writer.name("show_nonps")
    nullableBooleanAdapter.toJson(writer, value_.showNonPs)
    writer.endObject()
  }
}
