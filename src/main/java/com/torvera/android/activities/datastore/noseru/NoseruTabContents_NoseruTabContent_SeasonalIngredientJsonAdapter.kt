/*
 * Reads and writes a seasonal ingredient tab entry: an object holding a nested body plus
 * layout_type and content_id strings. fromJson collects the three keys in any order. It hands the
 * body object to the Body adapter obtained from Moshi and both strings to one shared String
 * adapter, then builds the model only after the object closes. toJson mirrors this and writes body
 * first. All three fields are required in both directions.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_SeasonalIngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type",
      "content_id")

  /**
   * The adapter is resolved from Moshi once at construction, so every nested body is parsed by
   * whatever adapter Moshi supplies for Body.
   */
  private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body> =
      moshi.adapter(NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body::class.java,
      emptySet(), "body")

  /**
   * Despite the layoutType label, this adapter is also used for content_id; it holds no
   * field-specific state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layoutType")

  override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.SeasonalIngredient {
    reader.beginObject()
    var body: NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body? = null
    var layoutType: String? = null
    var contentId: String? = null
    while (reader.hasNext()) {
      // Indices follow the options list: 0 is body, 1 is layout_type and 2 is content_id. An
      // exception thrown inside the nested body adapter propagates out of this call.
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        1 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
            "layout_type", reader)
        2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
            "content_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"layout_type":"card","content_id":"a1"} parses both strings but throws
    // missingProperty for body, because body is checked first.
    return NoseruTabContents.NoseruTabContent.SeasonalIngredient(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NoseruTabContents.NoseruTabContent.SeasonalIngredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Body is written through the same delegate that read it, so its nested keys come from that
    // adapter.
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value_.layoutType)
    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.endObject()
  }

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.SeasonalIngredient").append(')') }
}
