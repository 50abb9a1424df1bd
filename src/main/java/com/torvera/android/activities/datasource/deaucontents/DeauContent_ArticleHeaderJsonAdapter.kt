/*
 * Maps a JSON object with "layout_type" and "body" onto DeauContent.ArticleHeader and writes it
 * back with the same two keys. The string goes through a Moshi String adapter. The body object is
 * handed whole to the adapter the Moshi instance resolves for ArticleHeader.Body, so this class
 * never looks inside it.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_ArticleHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ArticleHeader>() {
  override fun fromJson(reader: JsonReader): DeauContent.ArticleHeader {
    reader.beginObject()
    var layoutType: String? = null
    var body: DeauContent.ArticleHeader.Body? = null
    while (reader.hasNext()) {
      // Unknown keys are skipped. A null for a known key fails at once, naming both the property
      // and its JSON key, for example layoutType and layout_type.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType",
              "layout_type", reader)
        }
        1 -> {
          body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing key is reported even when every other
    // key was valid.
    return DeauContent.ArticleHeader(
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout_type")
    stringAdapter.toJson(writer, value_.layoutType)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleHeader)"

  /**
   * Set during construction, before fromJson or toJson can run, even though they appear after the
   * methods.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "layoutType")

  private val bodyAdapter: JsonAdapter<DeauContent.ArticleHeader.Body> =
      moshi.adapter(DeauContent.ArticleHeader.Body::class.java, emptySet(), "body")
}
