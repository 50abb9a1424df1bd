/*
 * Converts DeauContent.ArticleWithImage to and from a JSON object with keys "layout_type" and
 * "body". It follows the same steps as the header adapter in this package, with
 * ArticleWithImage.Body as the nested type. Reading collects both values in locals, skips unknown
 * keys and builds the object only after the closing brace. Writing emits layout_type, then body.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_ArticleWithImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauContent.ArticleWithImage>() {
  override fun fromJson(reader: JsonReader): DeauContent.ArticleWithImage {
    reader.beginObject()
    var layoutType: String? = null
    var body: DeauContent.ArticleWithImage.Body? = null
    while (reader.hasNext()) {
      // selectName returns the position in options, so reordering that list would require
      // renumbering these branches.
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
    return DeauContent.ArticleWithImage(
        layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  /**
   * A null value_ throws. Callers that need JSON null must use the nullSafe() wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleWithImage?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleWithImage)"

  /**
   * Initialized at construction, before either method can run.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layout_type", "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "layoutType")

  private val bodyAdapter: JsonAdapter<DeauContent.ArticleWithImage.Body> =
      moshi.adapter(DeauContent.ArticleWithImage.Body::class.java, emptySet(), "body")
}
