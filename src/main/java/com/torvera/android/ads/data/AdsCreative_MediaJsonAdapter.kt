/*
 * Reads and writes the media object nested inside an ad creative. While reading, a fixed list of
 * four keys picks the target variable and unknown keys are skipped; writing always emits all four
 * keys in list order. The AdsCreative adapter reaches this code through the adapter Moshi returns
 * for AdsCreative.Media.
 */
package com.torvera.android.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AdsCreative_MediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdsCreative.Media>() {
  /**
   * The branches in fromJson depend on these positions: 0 original, 1 mime_type, 2 width, 3
   * height.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "mime_type", "width",
      "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "original")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "width")

  /**
   * 39 is 21 prefix characters plus 17 for the type name plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdsCreative.Media").append(')') }

  public override fun fromJson(reader: JsonReader): AdsCreative.Media {
    // Each variable starts as null, so a media object with missing keys still produces a Media
    // value.
    var original: String? = null
    var mimeType: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = nullableStringAdapter.fromJson(reader)
        1 -> mimeType = nullableStringAdapter.fromJson(reader)
        2 -> width = nullableIntAdapter.fromJson(reader)
        3 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This discards the unknown key's value, however deeply nested, so the loop stays
          // aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdsCreative.Media(
        original = original,
        mimeType = mimeType,
        width = width,
        height = height
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AdsCreative.Media?) {
    // A null Media is rejected here, so a null must be handled before this adapter is called.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    nullableStringAdapter.toJson(writer, value_.original)
    writer.name("mime_type")
    nullableStringAdapter.toJson(writer, value_.mimeType)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
