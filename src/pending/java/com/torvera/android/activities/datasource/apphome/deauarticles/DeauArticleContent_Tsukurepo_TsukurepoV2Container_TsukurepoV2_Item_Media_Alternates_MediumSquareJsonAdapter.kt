/*
 * Converts a JSON object to a MediumSquare value and back; the value has one optional url string.
 * fromJson accepts url whether it is present, null or missing, and ignores every other name.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_Media_Alternates_MediumSquareJsonAdapter(
  moshi: Moshi) :
  JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare>()
  {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  /**
   * 118 characters: 21 of prefix, 96 of type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(118) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare").append(')')
  }

  override fun fromJson(reader: JsonReader):
      DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare
      {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The String adapter here is nullable, so "url": null is stored as null and does not raise
        // unexpectedNull.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare?)
      {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // When url is null, the writer's serializeNulls setting decides whether the output holds
    // "url": null or drops the name entirely.
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
