/*
 * Converts a JSON object to an Alternates value and back. Its only field, mediumSquare, is stored
 * under the hyphenated key "medium-square". The nested value goes through a MediumSquare adapter
 * fetched from Moshi at construction. The field is optional, so a missing or null entry does not
 * make fromJson fail, and any other name is skipped.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_Media_AlternatesJsonAdapter(
  moshi: Moshi) :
  JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates>() {
  /**
   * The hyphenated JSON spelling maps to index 0, and any other name gets -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

  private val nullableMediumSquareAdapter:
      JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare?>
      = moshi.adapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare?>(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare::class.java,
      emptySet(), "mediumSquare")

  /**
   * 105 characters: 21 of prefix, 83 of type name and one closing parenthesis.
   */
  override fun toString(): String = buildString(105) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates").append(')')
  }

  override fun fromJson(reader: JsonReader):
      DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates {
    var mediumSquare:
        DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates.MediumSquare?
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave mediumSquare null, so the result cannot tell
        // them apart.
        0 -> mediumSquare = nullableMediumSquareAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates(
        mediumSquare = mediumSquare
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates?) {
    // A null value is rejected, not written as JSON null. A caller holding a nullable Alternates
    // must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The hyphenated name must match the entry in options, or fromJson would skip this field when
    // the output is read back.
    writer.name("medium-square")
    nullableMediumSquareAdapter.toJson(writer, value.mediumSquare)
    writer.endObject()
  }
}
