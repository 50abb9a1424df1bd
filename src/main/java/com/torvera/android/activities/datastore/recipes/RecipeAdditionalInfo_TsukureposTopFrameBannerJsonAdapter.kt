/*
 * Maps a TsukureposTopFrameBanner to and from a JSON object with image_url, link, pattern,
 * banner_align, height and width. All of these are required except link, which may be missing or
 * null. fromJson fills locals from the keys in any order, skips unknown ones, and checks the
 * required five only after the closing brace. toJson writes all six keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfo_TsukureposTopFrameBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipeAdditionalInfo.TsukureposTopFrameBanner>() {
  /**
   * The index of each name here is its when branch: image_url 0, link 1, pattern 2, banner_align
   * 3, height 4, width 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url", "link", "pattern",
      "banner_align", "height", "width")

  /**
   * This one non-null String adapter serves imageUrl, pattern and bannerAlign.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "link")

  /**
   * The same Int adapter reads and writes both height and width.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "height")

  override fun fromJson(reader: JsonReader):
      RecipeAdditionalInfo.TsukureposTopFrameBanner {
    var imageUrl: String? = null
    var link: String? = null
    var pattern: String? = null
    var bannerAlign: String? = null
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        // link goes through the nullable adapter with no null check, so {"link":null} and a
        // missing link both give null.
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> pattern = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pattern",
            "pattern", reader)
        3 -> bannerAlign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerAlign",
            "banner_align", reader)
        // A JSON null for height or width throws here. It is not changed to zero.
        4 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        5 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in argument order. For example, {"image_url":"a","height":10} throws
    // for "pattern", which is the first one missing, even though banner_align and width are also
    // absent.
    return RecipeAdditionalInfo.TsukureposTopFrameBanner(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        link = link,
        pattern = pattern ?: throw Util.missingProperty("pattern", "pattern", reader),
        bannerAlign = bannerAlign ?: throw Util.missingProperty("bannerAlign", "banner_align",
            reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: RecipeAdditionalInfo.TsukureposTopFrameBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // link is always named in the output. With a null link, the writer's serializeNulls setting
    // decides whether the pair shows up.
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("link")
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

  override fun toString(): String =
      "GeneratedJsonAdapter(RecipeAdditionalInfo.TsukureposTopFrameBanner)"
}
