/*
 * Converts a recommended-keyword entry between JSON and the Keyword type, mapping the snake_case
 * keys display_name and query onto its two string properties. Reading walks the object key by key,
 * keeps each recognised value in a local and skips unknown keys. It builds the Keyword only after
 * endObject, so a null value or an absent key fails with a Moshi data error naming both the
 * property and the JSON key. Writing emits both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Dinners_Body_RecommendedKeywords_KeywordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignContent.Dinners.Body.RecommendedKeywords.Keyword>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below depend on this order; adding or reordering a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name",
      "query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  override fun fromJson(reader: JsonReader):
      CampaignContent.Dinners.Body.RecommendedKeywords.Keyword {
    reader.beginObject()
    var displayName: String? = null
    var query: String? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CampaignContent.Dinners.Body.RecommendedKeywords.Keyword(
        displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      keyword: CampaignContent.Dinners.Body.RecommendedKeywords.Keyword?) {
    if (keyword == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, keyword.displayName)
    writer.name("query")
    stringAdapter.toJson(writer, keyword.query)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(CampaignContent.Dinners.Body.RecommendedKeywords.Keyword)"
}
