/*
 * Maps AppHomeContents.ImageBanner to and from a JSON object with body, content_id and
 * layout_type. Moshi's adapter for ImageBanner.Body parses and writes the body object, which holds
 * the banner id, image and link. Both string keys share one String adapter. All three keys are
 * required on read and are always written.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ImageBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.ImageBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
      "layout_type")

  /**
   * This adapter is resolved once, when the enclosing adapter is constructed, so every body read
   * reuses the same nested adapter instead of looking one up per call.
   */
  private val bodyAdapter: JsonAdapter<AppHomeContents.ImageBanner.Body> =
      moshi.adapter<AppHomeContents.ImageBanner.Body>(AppHomeContents.ImageBanner.Body::class.java, emptySet(), "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): AppHomeContents.ImageBanner {
    var body: AppHomeContents.ImageBanner.Body? = null
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
            "layout_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"content_id":"c1","layout_type":"l","body":{...}} with a valid body still
    // builds an ImageBanner even though body came last, because values are assembled only after
    // endObject. Leaving body out fails here with missingProperty.
    return AppHomeContents.ImageBanner(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppHomeContents.ImageBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value.layoutType)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.ImageBanner").append(')') }
}
