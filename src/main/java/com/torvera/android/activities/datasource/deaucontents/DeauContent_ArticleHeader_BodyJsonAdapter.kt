/*
 * Reads and writes DeauContent.ArticleHeader.Body as a JSON object whose only known key is "text",
 * a required non-null string. Other keys are skipped on read and never written.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_ArticleHeader_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeauContent.ArticleHeader.Body>() {
  override fun fromJson(reader: JsonReader): DeauContent.ArticleHeader.Body {
    reader.beginObject()
    var text: String? = null
    while (reader.hasNext()) {
      // Example: {"text":"Hi","extra":1} gives Body(text = "Hi"). {"text":null} throws at once,
      // while {} throws only after endObject.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
      }
    }
    reader.endObject()
    return DeauContent.ArticleHeader.Body(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleHeader.Body?) {
    // value_ is nullable only to match the JsonAdapter signature. A null here throws instead of
    // writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleHeader.Body)"

  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")
}
