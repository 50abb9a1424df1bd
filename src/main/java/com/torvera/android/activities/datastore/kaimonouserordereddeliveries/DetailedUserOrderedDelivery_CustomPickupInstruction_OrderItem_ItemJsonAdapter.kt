/*
 * Reads and writes the item of a pickup-instruction order item, a JSON object with a required name
 * and an optional media value. fromJson scans the keys into locals and builds the model after the
 * object closes. toJson writes name, then media.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_CustomPickupInstruction_OrderItem_ItemJsonAdapter(
    moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Declared nullable so that a JSON null for media is kept as null rather than raising an error.
   */
  private val nullableMediaAdapter: JsonAdapter<DetailedUserOrderedDelivery.Media?> =
      moshi.adapter(DetailedUserOrderedDelivery.Media::class.java, emptySet(), "media")

  override fun fromJson(reader: JsonReader):
      DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item {
    reader.beginObject()
    var name: String? = null
    var media: DetailedUserOrderedDelivery.Media? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // Unlike name, this has no null check, so both {"media":null} and an absent media key
          // leave media null.
          media = nullableMediaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        media = media
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("media")
    // A null media is handed to the writer as null, and with default writer settings the name and
    // null pair is left out of the output.
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item"})"
}
