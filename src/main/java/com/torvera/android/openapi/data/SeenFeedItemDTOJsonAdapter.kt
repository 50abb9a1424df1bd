/*
 * Reads and writes SeenFeedItemDTO as a JSON object whose five snake_case keys map to camelCase
 * properties. fromJson matches each key by its position in the options list and decodes the value
 * with one of four adapters fetched from Moshi at construction. It skips unknown keys and builds
 * the DTO only after the object ends and all five keys have non-null values. toJson writes the
 * keys back in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeenFeedItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeenFeedItemDTO>() {
  /**
   * The positions here, from feed_item_id at 0 to timestamp at 4, are the branch numbers in
   * fromJson. Inserting a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feed_item_id", "feed_item_type",
      "origin", "index", "timestamp")

  /**
   * Shared by feed_item_id and timestamp; "feedItemId" is only the label used in lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feedItemId")

  private val feedItemTypeDTOAdapter: JsonAdapter<FeedItemTypeDTO> =
      moshi.adapter(FeedItemTypeDTO::class.java, emptySet(), "feedItemType")

  private val feedOriginDTOAdapter: JsonAdapter<FeedOriginDTO> =
      moshi.adapter(FeedOriginDTO::class.java, emptySet(), "origin")

  /**
   * Int::class.java is the primitive int type, so Moshi's built-in int adapter reads the value. A
   * fractional number such as 1.5, or one beyond the Int range, fails instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  public override fun fromJson(reader: JsonReader): SeenFeedItemDTO {
    var feedItemId: String? = null
    var feedItemType: FeedItemTypeDTO? = null
    var origin: FeedOriginDTO? = null
    var index: Int? = null
    var timestamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feedItemId = stringAdapter.fromJson(reader) ?: throw
            // The first argument is the Kotlin property name and the second is the JSON key. They
            // differ here, unlike for origin, index and timestamp.
            Util.unexpectedNull("feedItemId", "feed_item_id", reader)
        1 -> feedItemType = feedItemTypeDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("feedItemType", "feed_item_type", reader)
        2 -> origin = feedOriginDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("origin", "origin", reader)
        3 -> index = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("index", "index", reader)
        4 -> timestamp = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timestamp", "timestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"feed_item_id":"a","index":2} gets through the loop but fails here on
    // feedItemType. That is the first absent property in parameter order.
    return SeenFeedItemDTO(
        feedItemId = feedItemId ?: throw Util.missingProperty("feedItemId",
            "feed_item_id", reader),
        feedItemType = feedItemType ?: throw Util.missingProperty("feedItemType",
            "feed_item_type", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SeenFeedItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed_item_id")
    stringAdapter.toJson(writer, value_.feedItemId)
    writer.name("feed_item_type")
    feedItemTypeDTOAdapter.toJson(writer, value_.feedItemType)
    writer.name("origin")
    feedOriginDTOAdapter.toJson(writer, value_.origin)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SeenFeedItemDTO").append(')')
  }
}
