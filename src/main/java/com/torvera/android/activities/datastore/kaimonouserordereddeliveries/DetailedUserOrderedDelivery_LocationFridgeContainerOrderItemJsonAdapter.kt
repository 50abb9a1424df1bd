/*
 * Converts a fridge-and-container grouping of order items, a JSON object with fridge_name,
 * container_name and order_items, to and from its model. The two names are optional and share one
 * nullable String adapter. The list is required, and each element is read by the adapter for this
 * type's OrderItem. fromJson gathers values into locals during the key scan and builds the model
 * after the object closes, and toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_LocationFridgeContainerOrderItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fridge_name", "container_name",
      "order_items")

  /**
   * Serves both fridgeName and containerName, and is nullable, so a JSON null passes through as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fridgeName")

  private val listOfOrderItemAdapter:
      JsonAdapter<List<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem::class.java),
      emptySet(), "orderItems")

  override fun fromJson(reader: JsonReader):
      DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem {
    reader.beginObject()
    var fridgeName: String? = null
    var containerName: String? = null
    var orderItems:
        List<DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem.OrderItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null or an absent key both leave fridgeName null, and the same holds for
          // containerName.
          fridgeName = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          containerName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // Unlike the names, the list rejects null, while an empty array is accepted as an empty
          // list.
          orderItems = listOfOrderItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("orderItems", "order_items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem(
        fridgeName = fridgeName,
        containerName = containerName,
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "order_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fridge_name")
    // A null name goes to the writer as null, which drops the pair unless the writer serializes
    // nulls.
    nullableStringAdapter.toJson(writer, value_.fridgeName)
    writer.name("container_name")
    nullableStringAdapter.toJson(writer, value_.containerName)
    writer.name("order_items")
    listOfOrderItemAdapter.toJson(writer, value_.orderItems)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.LocationFridgeContainerOrderItem"})"
}
