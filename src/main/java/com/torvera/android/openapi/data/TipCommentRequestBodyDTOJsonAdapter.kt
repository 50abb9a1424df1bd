/*
 * Maps TipCommentRequestBodyDTO to and from a JSON object with "body" and "share_to_feed" keys.
 * fromJson reads the keys in any order, skips unknown ones and throws if either field is null or
 * missing; toJson always writes both.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipCommentRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TipCommentRequestBodyDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "share_to_feed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  /**
   * The primitive boolean adapter accepts only JSON true or false for share_to_feed.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shareToFeed")

  public override fun fromJson(reader: JsonReader): TipCommentRequestBodyDTO {
    var body: String? = null
    var shareToFeed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for body throws at once, before the rest of the object is read.
        0 ->
          body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        1 ->
          shareToFeed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("shareToFeed",
              "share_to_feed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"body": "Nice"} with no share_to_feed throws missingProperty naming
    // shareToFeed and share_to_feed.
    return TipCommentRequestBodyDTO(
        body = body ?: throw missingProperty("body", "body", reader),
        shareToFeed = shareToFeed ?: throw missingProperty("shareToFeed", "share_to_feed", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TipCommentRequestBodyDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("share_to_feed")
    booleanAdapter.toJson(writer, value_.shareToFeed)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for "TipCommentRequestBodyDTO" and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TipCommentRequestBodyDTO").append(')') }
}
