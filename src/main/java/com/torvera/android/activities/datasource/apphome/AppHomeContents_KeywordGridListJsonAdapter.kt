/*
 * Maps a keyword grid list section to and from a JSON object holding "body", "content_id" and
 * "layout_type". fromJson reads the keys in any order and hands the nested "body" object to the
 * KeywordGridList.Body adapter. It reads both ID strings through one String adapter, then requires
 * all three values before constructing the result. toJson writes body first and then the two
 * strings, always in that order.
 */
package com.torvera.android.activities.datasource.apphome

import com.torvera.android.activities.datasource.apphome.AppHomeContents.KeywordGridList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
class AppHomeContents_KeywordGridListJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeywordGridList>() {

  /**
   * Branch 0 in fromJson is "body", 1 is "content_id" and 2 is "layout_type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id",
      "layout_type")

  private val bodyAdapter: JsonAdapter<KeywordGridList.Body> =
      moshi.adapter<KeywordGridList.Body>(KeywordGridList.Body::class.java, emptySet(), "body")

  /**
   * The content_id and layout_type branches both use this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "contentId")

  override fun fromJson(reader: JsonReader): KeywordGridList {
    var body: KeywordGridList.Body? = null
    var contentId: String? = null
    var layoutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        1 -> contentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentId",
            "content_id", reader)
        // Only null is rejected. "layout_type": "" yields an empty layoutType, while
        // "layout_type": null throws.
        2 -> layoutType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("layoutType",
            "layout_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For an unknown key whose value is an object or array, skipValue consumes the whole
          // nested structure, so extra fields in the payload do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing body, content_id or layout_type throws here, checked in that argument order.
    return KeywordGridList(
        body = body ?: throw missingProperty("body", "body", reader),
        contentId = contentId ?: throw missingProperty("contentId", "content_id", reader),
        layoutType = layoutType ?: throw missingProperty("layoutType", "layout_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KeywordGridList?) {
    // Writing a null section throws. Use nullSafe() when null should be written as JSON null.
    val value = value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("content_id")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("layout_type")
    stringAdapter.toJson(writer, value.layoutType)
    writer.endObject()
  }

  /**
   * 21 prefix characters, 31 for the type name and one parenthesis make 53.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("AppHomeContents.KeywordGridList").append(')')
  }
}
