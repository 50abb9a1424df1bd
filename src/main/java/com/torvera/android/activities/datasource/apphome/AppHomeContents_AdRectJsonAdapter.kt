/*
 * Converts the JSON object with keys "body", "content_id" and "layout_type" to and from AdRect.
 * fromJson walks the keys in any order and routes "body" to the nested Body adapter. It sends both
 * string keys through one shared String adapter and skips unknown keys. All three values are
 * required and non-null. toJson always writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.AdRect
import com.torvera.android.activities.datasource.apphome.AppHomeContents.AdRect.Body
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppHomeContents_AdRectJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdRect>() {
  /**
   * Indices 0, 1 and 2 from selectName follow this order and select the branches below. Any other
   * key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
      "layout_type")

  private val bodyAdapter: JsonAdapter<Body> = moshi.adapter(Body::class.java, emptySet(), "body")

  /**
   * The same adapter reads both content_id and layout_type, although it is registered under the
   * label "contentId".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  override fun fromJson(reader: JsonReader): AdRect {
    var body: Body? = null
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Body adapter consumes the entire nested object. A JSON null for "body" is rejected
          // here.
          body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        1 -> {
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "content_id", reader)
        }
        2 -> {
          layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
              "layout_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in declaration order. For example, input holding only
    // "layout_type" fails on body first.
    return AdRect(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdRect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key that fromJson requires is written, so this output parses back into an equal set of
    // fields.
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value_.layoutType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.AdRect)"
}
