/*
 * Converts the JSON object {"content_id": ..., "layout_type": ...} to and from AdTieup. Each key
 * may appear in any order, and both go through the same String adapter. Unknown keys are skipped,
 * and an absent or null value for either key throws. toJson writes content_id and then
 * layout_type, and nothing else.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.AdTieup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppHomeContents_AdTieupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdTieup>() {
  /**
   * Index 0 is content_id and index 1 is layout_type. These are the values the when branches below
   * compare against.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "layout_type")

  /**
   * This single adapter serves both fields, even though it is labelled "contentId".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  override fun fromJson(reader: JsonReader): AdTieup {
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate of content_id replaces this value. A JSON null throws instead.
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "content_id", reader)
        }
        1 -> {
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
    // contentId is checked before layoutType. For example, {"layout_type": "x"} fails on
    // contentId, while {"content_id": "a"} fails on layoutType.
    return AdTieup(
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdTieup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field order written here matches the option table, but readers do not depend on that
    // order.
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value_.layoutType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.AdTieup)"
}
