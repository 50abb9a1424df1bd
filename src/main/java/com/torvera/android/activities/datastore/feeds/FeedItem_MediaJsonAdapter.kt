/*
 * Converts FeedItem.Media to and from a JSON object whose keys custom, original and thumbnail all
 * hold required non-null strings. One string adapter serves all three fields. fromJson tolerates
 * extra keys and any key order, and toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_MediaJsonAdapter(moshi: Moshi): JsonAdapter<FeedItem.Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("custom", "original", "thumbnail")
  /**
   * Shared by all three fields because they have the same type; custom is the only field name
   * passed when it is obtained.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "custom")

  public override fun fromJson(reader: JsonReader): FeedItem.Media {
    var custom: String? = null
    var original: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order given to options: 0 is custom, 1 is original and 2 is thumbnail.
      when (reader.selectName(options)) {
        0 -> {
          // custom
          custom = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("custom", "custom", reader)
        }
        1 -> {
          // original
          original = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("original", "original", reader)
        }
        2 -> {
          // thumbnail
          thumbnail = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("thumbnail", "thumbnail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only custom and original throws for thumbnail here, after the
    // rest of the object has been consumed.
    return FeedItem.Media(
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
        original = original ?: throw Util.missingProperty("original", "original", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedItem.Media?) {
    // Null media cannot be written by this adapter directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("custom")
    stringAdapter.toJson(writer, value_.custom)
    writer.name("original")
    stringAdapter.toJson(writer, value_.original)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FeedItem.Media").append(')') }
}
