/*
 * Maps AppHomeContents.ImageBanner.Body to and from a JSON object with banner_id, image and link.
 * The two string keys share one String adapter. The image value goes to Moshi's adapter for
 * Body.Image, so the image object, with its url and size, is checked there before this object can
 * be built.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBanner_BodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.ImageBanner.Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banner_id", "image", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "bannerId")

  private val imageAdapter: JsonAdapter<AppHomeContents.ImageBanner.Body.Image> =
      moshi.adapter<AppHomeContents.ImageBanner.Body.Image>(AppHomeContents.ImageBanner.Body.Image::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner.Body {
    var bannerId: String? = null
    var image: AppHomeContents.ImageBanner.Body.Image? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch indices follow options: 0 is banner_id, 1 is image and 2 is link, even though
      // the two string keys are not next to each other.
      when (reader.selectName(options)) {
        0 -> bannerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerId",
            "banner_id", reader)
        1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unknown key, including any nested object or
          // array, so the loop resumes at the next key of this object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppHomeContents.ImageBanner.Body(
        bannerId = bannerId ?: throw Util.missingProperty("bannerId", "banner_id", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  /**
   * Writes banner_id, image and link in that order, whatever key order the object was read from.
   */
  override fun toJson(writer: JsonWriter, value: AppHomeContents.ImageBanner.Body?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_id")
    stringAdapter.toJson(writer, value.bannerId)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.ImageBanner.Body").append(')') }
}
