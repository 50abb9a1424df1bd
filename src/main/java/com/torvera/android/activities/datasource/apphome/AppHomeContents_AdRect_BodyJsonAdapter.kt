/*
 * Reads and writes the nested ad body object {"ad_type": "..."} used inside AdRect. The single
 * string is required and must be non-null. Other keys are skipped on read and never written.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.AdRect.Body
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppHomeContents_AdRect_BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Body>() {
  /**
   * "ad_type" is the only recognised key. It maps to index 0, and everything else maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ad_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adType")

  override fun fromJson(reader: JsonReader): Body {
    var adType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value here throws unexpectedNull, which reports both the property name adType
          // and the JSON name ad_type.
          adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType", "ad_type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "ad_type" never appeared, the throw happens after endObject, so the whole object has
    // already been consumed.
    return Body(
        adType = adType ?: throw Util.missingProperty("adType", "ad_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_type")
    stringAdapter.toJson(writer, value_.adType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.AdRect.Body)"
}
