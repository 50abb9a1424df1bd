/*
 * Converts a JSON object to a Media value and back. Media has a required custom string and an
 * optional alternates object. The constructor asks Moshi once for a String adapter and an
 * Alternates adapter. fromJson and toJson handle the outer braces and names themselves and pass
 * each field's value to the stored adapter for that field.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
  JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson rely on
   * this order: "custom" is 0 and "alternates" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("custom", "alternates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "custom")

  private val nullableAlternatesAdapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates?> = moshi.adapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates?>(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates::class.java,
      emptySet(), "alternates")

  /**
   * Capacity 94 is the exact result length: 21 characters of prefix, 72 of type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(94) {
      append("GeneratedJsonAdapter(").append("DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media").append(')')
  }

  override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media {
    var custom: String? = null
    var alternates: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media.Alternates? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom", "custom",
            reader)
        1 -> alternates = nullableAlternatesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing custom is caught only here, after the object closes, and raises missingProperty.
    // An explicit "custom": null was already rejected by unexpectedNull. A missing alternates and
    // a null one both give null.
    return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
        alternates = alternates
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in a fixed order whatever order they were read in, and skipped names are
    // not kept, so a round trip drops them.
    writer.beginObject()
    writer.name("custom")
    stringAdapter.toJson(writer, value.custom)
    writer.name("alternates")
    nullableAlternatesAdapter.toJson(writer, value.alternates)
    writer.endObject()
  }
}
