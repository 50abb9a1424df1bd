/*
 * Converts a magazine campaign item between JSON and Magazine, pairing a content_id string with a
 * nested body object that is read and written by the adapter Moshi returns for Magazine.Body.
 * Reading scans keys in any order, hands the whole body value to that adapter, and builds the
 * Magazine only after the object closes. As a result, a missing or null value raises a Moshi data
 * error naming the Kotlin property and the JSON key. Writing puts content_id before body.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_MagazineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.Magazine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val bodyAdapter: JsonAdapter<CampaignContent.Magazine.Body> =
      moshi.adapter(CampaignContent.Magazine.Body::class.java, emptySet(), "body")

  override fun fromJson(reader: JsonReader): CampaignContent.Magazine {
    reader.beginObject()
    var contentId: String? = null
    var body: CampaignContent.Magazine.Body? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        // When the nested adapter returns null, as it does for a JSON null body, parsing stops
        // here rather than at the missing-property check after the loop.
        1 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContent.Magazine(
        contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, magazine: CampaignContent.Magazine?) {
    if (magazine == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, magazine.contentId)
    writer.name("body")
    bodyAdapter.toJson(writer, magazine.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Magazine)"
}
