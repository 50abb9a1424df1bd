/*
 * Converts a JSON object with integer keys "r", "g", "b" and "a" to a
 * DeauContent.ArticleCategory.Color.Rgba and back. fromJson matches each key against one options
 * table and reads every value through a single Int adapter from the Moshi instance. It builds the
 * value only after the object is closed, so all four keys must be present and non-null.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_ArticleCategory_Color_RgbaJsonAdapter(moshi: Moshi) :
  JsonAdapter<DeauContent.ArticleCategory.Color.Rgba>() {
  /**
   * The index order here fixes the when branches below: 0 is r, 1 is g, 2 is b and 3 is a.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("r", "g", "b", "a")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "r")

  override fun fromJson(reader: JsonReader): DeauContent.ArticleCategory.Color.Rgba {
    reader.beginObject()
    var r: Int? = null
    var g: Int? = null
    var b: Int? = null
    var a: Int? = null
    while (reader.hasNext()) {
      // Unknown keys (index -1) are skipped along with their values. A repeated key overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
        1 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
        2 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
        3 -> a = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in r, g, b, a order, so {} reports r. The JSON key a fills the
    // alpha property.
    return DeauContent.ArticleCategory.Color.Rgba(
        r = r ?: throw Util.missingProperty("r", "r", reader),
        g = g ?: throw Util.missingProperty("g", "g", reader),
        b = b ?: throw Util.missingProperty("b", "b", reader),
        alpha = a ?: throw Util.missingProperty("a", "a", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleCategory.Color.Rgba?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("r")
    intAdapter.toJson(writer, value_.r)
    writer.name("g")
    intAdapter.toJson(writer, value_.g)
    writer.name("b")
    intAdapter.toJson(writer, value_.b)
    writer.name("a")
    intAdapter.toJson(writer, value_.alpha)
    writer.endObject()
  }

  /**
   * 60 is the exact length of the result: 21 characters for the prefix, 38 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("DeauContent.ArticleCategory.Color.Rgba").append(')')
  }
}
