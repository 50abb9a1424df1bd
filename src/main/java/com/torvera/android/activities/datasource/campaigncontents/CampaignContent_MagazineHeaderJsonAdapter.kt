/*
 * Converts a magazine-header campaign item, which carries only a content_id string, between JSON
 * and MagazineHeader. Reading matches the single known key, skips every other key, and requires
 * content_id to be present and non-null. Writing emits an object holding just that key.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_MagazineHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.MagazineHeader>() {
  /**
   * With one option, selectName returns 0 for content_id and -1 for anything else, so
   * {"content_id":"a","extra":1} reads as content_id "a". An empty object {} ends the loop at once
   * and fails on the missing content_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  override fun fromJson(reader: JsonReader): CampaignContent.MagazineHeader {
    reader.beginObject()
    var contentId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContent.MagazineHeader(
        contentId ?: throw Util.missingProperty("contentId", "content_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, magazineHeader: CampaignContent.MagazineHeader?) {
    if (magazineHeader == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, magazineHeader.contentId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.MagazineHeader)"
}
