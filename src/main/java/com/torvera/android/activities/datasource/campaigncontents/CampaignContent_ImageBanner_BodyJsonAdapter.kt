/*
 * Converts the body of an image banner, made of banner_id and link strings and a nested image
 * object, to and from JSON. Both string fields share one String adapter, and the image goes
 * through the adapter Moshi resolves for Body.Image, so decoding one body also decodes its image.
 * Reading collects values into nullable locals while scanning keys in any order, then requires all
 * three at the end. Writing emits banner_id, link and image in that order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_ImageBanner_BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.ImageBanner.Body>() {
  /**
   * Indices 0, 1 and 2 map to banner_id, link and image in the when below; for example, the key
   * "image" yields 2, while "alt" yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "link", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerId")

  private val imageAdapter: JsonAdapter<CampaignContent.ImageBanner.Body.Image> =
      moshi.adapter(CampaignContent.ImageBanner.Body.Image::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): CampaignContent.ImageBanner.Body {
    reader.beginObject()
    var bannerId: String? = null
    var link: String? = null
    var image: CampaignContent.ImageBanner.Body.Image? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId",
            "banner_id", reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        2 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, including any nested objects, which leaves the reader
          // positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContent.ImageBanner.Body(
        bannerId ?: throw Util.missingProperty("bannerId", "banner_id", reader),
        link ?: throw Util.missingProperty("link", "link", reader),
        image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, body: CampaignContent.ImageBanner.Body?) {
    if (body == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_id")
    stringAdapter.toJson(writer, body.bannerId)
    writer.name("link")
    stringAdapter.toJson(writer, body.link)
    writer.name("image")
    imageAdapter.toJson(writer, body.image)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.ImageBanner.Body)"
}
