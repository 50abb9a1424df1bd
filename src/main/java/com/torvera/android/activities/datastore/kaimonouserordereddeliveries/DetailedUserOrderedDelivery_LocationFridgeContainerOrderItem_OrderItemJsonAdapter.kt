/*
 * Reads and writes one order item inside a fridge-and-container grouping, a JSON object with id,
 * item and status, all required. The constructor fetches three adapters from Moshi: a primitive
 * long adapter, the adapter for this type's Item, and a String adapter. fromJson fills locals
 * while scanning keys and builds the model only once the object has closed. toJson emits the keys
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_LocationFridgeContainerOrderItem_OrderItemJsonAdapter(
    moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "item", "status")

  /**
   * Looked up with the primitive long type, matching the non-null id property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val itemAdapter:
      JsonAdapter<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem.Item> =
      moshi.adapter(DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem.Item::class.java,
      emptySet(), "item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader):
      DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem {
    reader.beginObject()
    var id: Long? = null
    var item: DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem.Item? = null
    var status: String? = null
    // selectName maps id, item and status to 0, 1 and 2, and any other key to -1. A repeated key
    // overwrites the earlier one, so the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected here, with an error naming both the property and the
          // key.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent when the object closed leaves its local null, so {"id":3,"item":{...}} throws a
    // missing-property error for status.
    return DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem?) {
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
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem"})"
}
