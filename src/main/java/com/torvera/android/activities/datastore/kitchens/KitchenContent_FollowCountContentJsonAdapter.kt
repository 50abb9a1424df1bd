/*
 * Maps KitchenContent.FollowCountContent to and from a JSON object holding content_id and body.
 * fromJson accepts the keys in any order and skips any other key. content_id must be present and
 * non-null, while body may be absent, in which case it stays null. toJson writes content_id and
 * then body, handing body to the FollowCountContentBody adapter even when it is null.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_FollowCountContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KitchenContent.FollowCountContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val nullableFollowCountContentBodyAdapter: JsonAdapter<KitchenContent.FollowCountContent.FollowCountContentBody>
      = moshi.adapter(KitchenContent.FollowCountContent.FollowCountContentBody::class.java, emptySet(), "body")

  /**
   * Capacity 55 is 21 for the prefix, 33 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("KitchenContent.FollowCountContent").append(')') }

  override fun fromJson(reader: JsonReader): KitchenContent.FollowCountContent {
    var contentId: String? = null
    var body: KitchenContent.FollowCountContent.FollowCountContentBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "content_id", reader)
        }
        1 -> body = nullableFollowCountContentBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before content_id is checked, so a missing key fails only after the
    // whole object has been read.
    reader.endObject()
    return KitchenContent.FollowCountContent(
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        body = body
    )
  }

  override fun toJson(writer: JsonWriter, value_: KitchenContent.FollowCountContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("body")
    nullableFollowCountContentBodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
