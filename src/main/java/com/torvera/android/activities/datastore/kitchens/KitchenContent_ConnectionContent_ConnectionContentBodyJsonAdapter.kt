/*
 * Converts KitchenContent.ConnectionContent.ConnectionContentBody to and from a JSON object with
 * source_user_id, target_user_id and following. All three keys are required. fromJson collects
 * them in any order into nullable locals and builds the body after endObject only if every key was
 * seen, failing on a null value or a missing key. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_ConnectionContent_ConnectionContentBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KitchenContent.ConnectionContent.ConnectionContentBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source_user_id", "target_user_id",
      "following")

  /**
   * One Long adapter serves both user id keys, even though it is labeled sourceUserId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "sourceUserId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "following")

  /**
   * Capacity 76 is 21 for the prefix, 54 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("KitchenContent.ConnectionContent.ConnectionContentBody").append(')') }

  override fun fromJson(reader: JsonReader): KitchenContent.ConnectionContent.ConnectionContentBody {
    var sourceUserId: Long? = null
    var targetUserId: Long? = null
    var following: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, since each branch just reassigns its local.
        0 -> sourceUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUserId",
            "source_user_id", reader)
        1 -> targetUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUserId",
            "target_user_id", reader)
        2 -> following = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("following",
            "following", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is fully consumed before the missing-key checks run, and each such failure names
    // both the Kotlin property and the JSON key. For example, an object lacking following fails
    // only here, after both ids were read.
    reader.endObject()
    return KitchenContent.ConnectionContent.ConnectionContentBody(
        sourceUserId = sourceUserId ?: throw Util.missingProperty("sourceUserId", "source_user_id",
            reader),
        targetUserId = targetUserId ?: throw Util.missingProperty("targetUserId", "target_user_id",
            reader),
        following = following ?: throw Util.missingProperty("following", "following", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KitchenContent.ConnectionContent.ConnectionContentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source_user_id")
    longAdapter.toJson(writer, value_.sourceUserId)
    writer.name("target_user_id")
    longAdapter.toJson(writer, value_.targetUserId)
    writer.name("following")
    booleanAdapter.toJson(writer, value_.following)
    writer.endObject()
  }
}
