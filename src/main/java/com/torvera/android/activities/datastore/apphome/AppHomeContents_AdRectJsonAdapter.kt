/*
 * Maps AppHomeContents.AdRect to and from a JSON object with the keys body, content_id and
 * layout_type. Moshi's adapter for AdRect.Body handles the body value, and both string keys share
 * one String adapter. Reading gathers the keys, in any order, into nullable locals before building
 * the object. Writing emits them in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_AdRectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.AdRect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
      "layout_type")

  private val bodyAdapter: JsonAdapter<AppHomeContents.AdRect.Body> =
      moshi.adapter<AppHomeContents.AdRect.Body>(AppHomeContents.AdRect.Body::class.java, emptySet(), "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): AppHomeContents.AdRect {
    var body: AppHomeContents.AdRect.Body? = null
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, so branches 0, 1 and 2 must keep the
      // order body, content_id, layout_type. An unknown key returns -1 and is not consumed.
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
            "layout_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty. An
    // explicit JSON null has already failed inside the loop, and a repeated key keeps its last
    // value.
    return AppHomeContents.AdRect(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppHomeContents.AdRect?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value.layoutType)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.AdRect").append(')') }
}
