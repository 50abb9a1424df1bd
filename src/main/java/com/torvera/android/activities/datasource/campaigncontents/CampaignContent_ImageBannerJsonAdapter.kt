/*
 * Converts an image-banner campaign item between JSON and ImageBanner, which holds a content_id
 * string and a nested body object. The body is handed to the adapter Moshi supplies for
 * ImageBanner.Body, so each nested level is parsed and written by its own adapter while this one
 * handles only the outer keys. Both fields are required: a JSON null fails as soon as the value is
 * read, while a missing key is detected only after the whole object has been consumed.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_ImageBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.ImageBanner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  /**
   * This is resolved once from the Moshi instance when the adapter is built, so every read and
   * write reuses the same nested-body adapter.
   */
  private val bodyAdapter: JsonAdapter<CampaignContent.ImageBanner.Body> =
      moshi.adapter(CampaignContent.ImageBanner.Body::class.java, emptySet(), "body")

  override fun fromJson(reader: JsonReader): CampaignContent.ImageBanner {
    reader.beginObject()
    var contentId: String? = null
    var body: CampaignContent.ImageBanner.Body? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContent.ImageBanner(
        contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, imageBanner: CampaignContent.ImageBanner?) {
    // Callers that must accept null have to wrap this adapter with nullSafe, which writes the null
    // before this method is reached.
    if (imageBanner == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, imageBanner.contentId)
    writer.name("body")
    bodyAdapter.toJson(writer, imageBanner.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.ImageBanner)"
}
