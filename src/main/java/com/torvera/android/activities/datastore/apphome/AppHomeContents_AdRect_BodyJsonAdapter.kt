/*
 * Maps AppHomeContents.AdRect.Body to and from a JSON object whose only recognised key is ad_type.
 * fromJson ignores every other key and toJson writes just that one, so extra input keys do not
 * survive a round trip.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_AdRect_BodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.AdRect.Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ad_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "adType")

  override fun fromJson(reader: JsonReader): AppHomeContents.AdRect.Body {
    var adType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is ad_type, the single entry in options; any other name returns -1 and falls to
      // the skip branch.
      when (reader.selectName(options)) {
        0 -> adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType",
            "ad_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} or {"other":1} reaches this point with adType still null and fails with
    // missingProperty.
    return AppHomeContents.AdRect.Body(
        adType = adType ?: throw Util.missingProperty("adType", "ad_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppHomeContents.AdRect.Body?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_type")
    stringAdapter.toJson(writer, value.adType)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.AdRect.Body").append(')') }
}
