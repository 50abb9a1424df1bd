/*
 * Reads and writes a pickup-instruction order item as a JSON object with the keys id, item and
 * status. Member adapters are looked up once when the adapter is built. fromJson gathers each
 * value into a local while it scans the keys, then builds the model after the object closes.
 * toJson writes the keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_CustomPickupInstruction_OrderItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem>() {
  /**
   * Each name's position in this list is the index selectName returns: 0 for id, 1 for item, 2 for
   * status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val itemAdapter: JsonAdapter<DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item>
      = moshi.adapter(DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item::class.java,
      emptySet(), "item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem
      {
    reader.beginObject()
    var id: Long? = null
    var item: DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem.Item? = null
    var status: String? = null
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value, so {"id":1,"id":2}
      // yields id 2.
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          item = itemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue steps over a whole nested object or array, so an unknown key never reaches
          // the model.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys are required: {"id":7,"status":"done"} throws a missing-property error for
    // item, and no partial model is built.
    return DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value is refused, so a field of this type that may be null needs the adapter wrapped
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter,
      value_: DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("item")
    itemAdapter.toJson(writer, value_.item)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.CustomPickupInstruction.OrderItem"})"
}
