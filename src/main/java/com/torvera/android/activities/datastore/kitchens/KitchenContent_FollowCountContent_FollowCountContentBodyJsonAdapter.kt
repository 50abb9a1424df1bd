/*
 * Maps KitchenContent.FollowCountContent.FollowCountContentBody to and from a JSON object with two
 * Int counts, followings_count and followers_count. fromJson reads both counts, in any order,
 * through one shared Int adapter, and builds the body only once the object is closed. Each count
 * must be present and non-null. toJson writes followings_count first, then followers_count.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_FollowCountContent_FollowCountContentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KitchenContent.FollowCountContent.FollowCountContentBody>() {
  /**
   * Index 0 here selects followings_count and index 1 selects followers_count in fromJson, so the
   * order of these names fixes which branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("followings_count",
      "followers_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "followingsCount")

  /**
   * Capacity 78 is 21 for the prefix, 56 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("KitchenContent.FollowCountContent.FollowCountContentBody").append(')') }

  override fun fromJson(reader: JsonReader): KitchenContent.FollowCountContent.FollowCountContentBody {
    var followingsCount: Int? = null
    var followersCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"followers_count": 3} the loop sets only followersCount, so building the body then
        // fails with a missing followings_count.
        0 -> followingsCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("followingsCount", "followings_count", reader)
        1 -> followersCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("followersCount", "followers_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KitchenContent.FollowCountContent.FollowCountContentBody(
        followingsCount = followingsCount ?: throw Util.missingProperty("followingsCount",
            "followings_count", reader),
        followersCount = followersCount ?: throw Util.missingProperty("followersCount",
            "followers_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KitchenContent.FollowCountContent.FollowCountContentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followings_count")
    intAdapter.toJson(writer, value_.followingsCount)
    writer.name("followers_count")
    intAdapter.toJson(writer, value_.followersCount)
    writer.endObject()
  }
}
