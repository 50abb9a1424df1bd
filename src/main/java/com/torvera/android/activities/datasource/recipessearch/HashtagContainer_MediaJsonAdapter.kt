/*
 * Reads and writes HashtagContainer.Media as a JSON object holding three thumbnail strings. One
 * shared String adapter handles all three. fromJson takes the keys in any order, skips unknown
 * keys, and requires every value to be present and non-null. toJson emits the fields in order,
 * thumbnail1 through thumbnail3.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * {@link JsonAdapter} for {@link HashtagContainer.Media}.
 *
 * @see HashtagContainer.Media
 */
class HashtagContainer_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagContainer.Media>() {

  /**
   * Positions 0, 1 and 2 map to thumbnail1, thumbnail2 and thumbnail3 in the when below, and any
   * other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail1", "thumbnail2", "thumbnail3")

  /**
   * A single String adapter serves all three fields, since they share one type and carry no
   * qualifiers.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumbnail1")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): HashtagContainer.Media {
    reader.beginObject()
    var thumbnail1: String? = null
    var thumbnail2: String? = null
    var thumbnail3: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> thumbnail1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail1", "thumbnail1", reader)
        1 -> thumbnail2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail2", "thumbnail2", reader)
        // Each branch does its own null check, so the error for a JSON null names the exact
        // thumbnail that was null.
        2 -> thumbnail3 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail3", "thumbnail3", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in field order, so when several thumbnails are absent the error
    // names the first one, e.g. thumbnail2 if only thumbnail1 was given.
    return HashtagContainer.Media(
        thumbnail1 = thumbnail1 ?: throw Util.missingProperty("thumbnail1", "thumbnail1", reader),
        thumbnail2 = thumbnail2 ?: throw Util.missingProperty("thumbnail2", "thumbnail2", reader),
        thumbnail3 = thumbnail3 ?: throw Util.missingProperty("thumbnail3", "thumbnail3", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: HashtagContainer.Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail1")
    this.stringAdapter.toJson(writer, value_.thumbnail1)
    writer.name("thumbnail2")
    this.stringAdapter.toJson(writer, value_.thumbnail2)
    writer.name("thumbnail3")
    this.stringAdapter.toJson(writer, value_.thumbnail3)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HashtagContainer.Media)"
}
