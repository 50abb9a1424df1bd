/*
 * Maps AppHomeContents.AdTieup to and from a JSON object holding two strings, content_id and
 * layout_type, both read and written through one shared String adapter. Keys may arrive in any
 * order and unknown keys are skipped. The object is built only after the whole JSON object has
 * been consumed.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_AdTieupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.AdTieup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "layout_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): AppHomeContents.AdTieup {
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the order of options, so adding a key there means adding a matching
      // branch here.
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        1 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
            "layout_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both strings are required: {"content_id":"a"} alone fails here with missingProperty for
    // layoutType, while "layout_type":null fails earlier with unexpectedNull.
    return AppHomeContents.AdTieup(
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppHomeContents.AdTieup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value.layoutType)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.AdTieup").append(')') }
}
