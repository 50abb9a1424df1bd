/*
 * Converts a FollowItem.FeedItemUser.Media to and from a JSON object with one required string key,
 * thumbnail. The string itself goes through an adapter obtained from the Moshi instance passed in.
 * Writing refuses a null value, and reading skips unknown keys.
 */
package com.torvera.android.activities.datastore.usersfollowings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowItem_FeedItemUser_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowItem.FeedItemUser.Media>() {
  /**
   * selectName returns 0 when the current name is thumbnail and -1 when it is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "thumbnail")

  override fun toJson(writer: JsonWriter, value: FollowItem.FeedItemUser.Media?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FollowItem.FeedItemUser.Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          thumbnail = stringAdapter.fromJson(reader)
          // A JSON null fails here with unexpectedNull. An absent key fails later with
          // missingProperty, so the two cases give different errors.
          if (thumbnail == null) {
            throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowItem.FeedItemUser.Media(
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
    )
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FollowItem.FeedItemUser.Media").append(')') }
}
