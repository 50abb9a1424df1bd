/*
 * Maps AppHomeContents.InformationList to and from a JSON object with body, content_id and
 * layout_type. The body object goes to Moshi's adapter for InformationList.Body, and content_id
 * and layout_type share one String adapter. fromJson accepts the keys in any order and skips any
 * it does not know. toJson writes all three in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppHomeContents.InformationList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
      "layout_type")

  /**
   * body is typed InformationList.Body, so the nested adapter, not this one, checks the shape of
   * that object.
   */
  private val bodyAdapter: JsonAdapter<AppHomeContents.InformationList.Body> =
      moshi.adapter<AppHomeContents.InformationList.Body>(AppHomeContents.InformationList.Body::class.java, emptySet(), "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): AppHomeContents.InformationList {
    var body: AppHomeContents.InformationList.Body? = null
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter, because each name is matched against options and
      // the returned index picks which local to fill.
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
    return AppHomeContents.InformationList(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
    )
  }

  /**
   * Writes the keys in the order body, content_id, layout_type. A null value throws before
   * beginObject, so nothing partial is written to the writer.
   */
  override fun toJson(writer: JsonWriter, value: AppHomeContents.InformationList?) {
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

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AppHomeContents.InformationList").append(')') }
}
