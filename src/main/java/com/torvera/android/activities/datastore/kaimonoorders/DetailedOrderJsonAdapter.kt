/*
 * Converts between the JSON form of a detailed order and the DetailedOrder type, using Moshi's
 * streaming JsonReader and JsonWriter. Each property's value is handled by a sub-adapter fetched
 * from the Moshi instance once, at construction. Nested objects such as the delivery, the location
 * and the list elements go through their own adapters, looked up the same way. fromJson gathers
 * keys in any order into local nullable variables and builds the object only after the closing
 * brace, so every one of the twelve keys must be present and non-null. toJson writes all twelve
 * keys back in one fixed order, under the same snake_case names.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DetailedOrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailedOrder>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder)"

  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. Inserting or reordering a name moves every later branch onto the wrong
   * property. For example, index 7 is "location", which fills martStation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "total_price", "order_products",
      "status", "quantity_guide", "delivery", "location", "order_subtotals", "notes",
      "cancellation_deadline_at", "cancelable")

  /**
   * Each sub-adapter is resolved once for each instance of this adapter. The last argument is only
   * a label that Moshi uses in its error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * This one adapter, though labelled "code", also reads and writes status, quantity_guide and
   * notes.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalPrice")

  /**
   * Types.newParameterizedType builds the List<OrderProduct> type, so Moshi returns a list adapter
   * that decodes each element with the OrderProduct adapter.
   */
  private val listOfOrderProductAdapter: JsonAdapter<List<DetailedOrder.OrderProduct>> =
      moshi.adapter<List<DetailedOrder.OrderProduct>>(Types.newParameterizedType(List::class.java,
      DetailedOrder.OrderProduct::class.java), emptySet(), "orderProducts")

  private val deliveryAdapter: JsonAdapter<DetailedOrder.Delivery> =
      moshi.adapter<DetailedOrder.Delivery>(DetailedOrder.Delivery::class.java, emptySet(),
      "delivery")

  private val martStationAdapter: JsonAdapter<DetailedOrder.MartStation> =
      moshi.adapter<DetailedOrder.MartStation>(DetailedOrder.MartStation::class.java, emptySet(),
      "martStation")

  private val listOfOrderSubtotalAdapter: JsonAdapter<List<DetailedOrder.OrderSubtotal>> =
      moshi.adapter<List<DetailedOrder.OrderSubtotal>>(Types.newParameterizedType(List::class.java,
      DetailedOrder.OrderSubtotal::class.java), emptySet(), "orderSubtotals")

  /**
   * Moshi cannot build an adapter for a java.time class by itself, so constructing this adapter
   * fails unless the Moshi instance has an adapter registered for ZonedDateTime.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "cancellationDeadlineAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "cancelable")

  /**
   * Reads one JSON object whose keys may come in any order. A key that is repeated overwrites its
   * earlier value, so {"id":1,"id":2} ends with id 2.
   */
  override fun fromJson(reader: JsonReader): DetailedOrder {
    var id: Long? = null
    var code: String? = null
    var totalPrice: Int? = null
    var orderProducts: List<DetailedOrder.OrderProduct>? = null
    var status: String? = null
    var quantityGuide: String? = null
    var delivery: DetailedOrder.Delivery? = null
    var martStation: DetailedOrder.MartStation? = null
    var orderSubtotals: List<DetailedOrder.OrderSubtotal>? = null
    var notes: String? = null
    var cancellationDeadlineAt: ZonedDateTime? = null
    var cancelable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails at once with unexpectedNull, which
          // names both the Kotlin property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          totalPrice = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "total_price", reader)
        }
        3 -> {
          orderProducts = listOfOrderProductAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderProducts", "order_products", reader)
        }
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        5 -> {
          quantityGuide = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantityGuide", "quantity_guide", reader)
        }
        6 -> delivery = deliveryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("delivery", "delivery", reader)
        7 -> {
          // The JSON key "location" is stored in martStation, so errors for it cite both names.
          martStation = martStationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("martStation", "location", reader)
        }
        8 -> {
          orderSubtotals = listOfOrderSubtotalAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderSubtotals", "order_subtotals", reader)
        }
        9 -> notes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes",
            reader)
        10 -> cancellationDeadlineAt = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cancellationDeadlineAt", "cancellation_deadline_at", reader)
        11 -> cancelable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cancelable", "cancelable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must run before skipValue, because after selectName returns -1 the reader is
          // still positioned on the name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object before any
    // required-field check can throw.
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty. The
    // checks run in argument order, so when both id and code are absent, the error reports id.
    return DetailedOrder(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
        orderProducts = orderProducts ?: throw Util.missingProperty("orderProducts",
            "order_products", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        quantityGuide = quantityGuide ?: throw Util.missingProperty("quantityGuide",
            "quantity_guide", reader),
        delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader),
        martStation = martStation ?: throw Util.missingProperty("martStation", "location", reader),
        orderSubtotals = orderSubtotals ?: throw Util.missingProperty("orderSubtotals",
            "order_subtotals", reader),
        notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        cancellationDeadlineAt = cancellationDeadlineAt ?:
            throw Util.missingProperty("cancellationDeadlineAt", "cancellation_deadline_at", reader),
        cancelable = cancelable ?: throw Util.missingProperty("cancelable", "cancelable", reader)
    )
  }

  /**
   * A null root value is rejected. Callers that must write null have to wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DetailedOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed at once by its value, because JsonWriter expects a value after every
    // name. Output keys match the read keys, so a written order can be read back.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("total_price")
    intAdapter.toJson(writer, value.totalPrice)
    writer.name("order_products")
    listOfOrderProductAdapter.toJson(writer, value.orderProducts)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("quantity_guide")
    stringAdapter.toJson(writer, value.quantityGuide)
    writer.name("delivery")
    deliveryAdapter.toJson(writer, value.delivery)
    writer.name("location")
    martStationAdapter.toJson(writer, value.martStation)
    writer.name("order_subtotals")
    listOfOrderSubtotalAdapter.toJson(writer, value.orderSubtotals)
    writer.name("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.name("cancellation_deadline_at")
    zonedDateTimeAdapter.toJson(writer, value.cancellationDeadlineAt)
    writer.name("cancelable")
    booleanAdapter.toJson(writer, value.cancelable)
    writer.endObject()
  }
}
