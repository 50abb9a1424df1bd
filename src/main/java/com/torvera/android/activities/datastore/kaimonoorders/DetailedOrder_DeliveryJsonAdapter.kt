/*
 * Converts the delivery part of a detailed order to and from JSON with Moshi. Three timestamps
 * share one ZonedDateTime adapter, and the pickup schedules are decoded as a list whose elements
 * go through the AvailablePickupSchedule adapter. On read, all six keys are required and none may
 * be null. On write, they are emitted in one fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DetailedOrder_DeliveryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailedOrder.Delivery>() {

  override fun toString(): String = "GeneratedJsonAdapter(DetailedOrder.Delivery)"

  /**
   * Indices 1 to 3 are the three timestamps and must stay aligned with the when branches in
   * fromJson. Reordering this list changes which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at", "started_at", "finished_at",
      "status", "available_pickup_schedules")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * One adapter, labelled orderClosedAt, serves all three timestamps, so they are parsed and
   * written in the same format. That format comes from whatever ZonedDateTime adapter is
   * registered with Moshi.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val listOfAvailablePickupScheduleAdapter: JsonAdapter<List<DetailedOrder.Delivery.AvailablePickupSchedule>> =
      moshi.adapter<List<DetailedOrder.Delivery.AvailablePickupSchedule>>(Types.newParameterizedType(List::class.java,
      DetailedOrder.Delivery.AvailablePickupSchedule::class.java), emptySet(),
      "availablePickupSchedules")

  /**
   * Keys may arrive in any order, and a repeated key keeps its last value. An empty array for
   * available_pickup_schedules is accepted; only a null value or a missing key fails.
   */
  override fun fromJson(reader: JsonReader): DetailedOrder.Delivery {
    var id: Long? = null
    var orderClosedAt: ZonedDateTime? = null
    var startedAt: ZonedDateTime? = null
    var finishedAt: ZonedDateTime? = null
    var status: String? = null
    var availablePickupSchedules: List<DetailedOrder.Delivery.AvailablePickupSchedule>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderClosedAt", "order_closed_at", reader)
        }
        2 -> {
          // For example, {"started_at": null} throws unexpectedNull("startedAt", "started_at") at
          // this point, before the remaining keys are read.
          startedAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startedAt", "started_at", reader)
        }
        3 -> {
          finishedAt = zonedDateTimeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("finishedAt", "finished_at", reader)
        }
        4 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        5 -> {
          availablePickupSchedules = listOfAvailablePickupScheduleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availablePickupSchedules", "available_pickup_schedules",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name is skipped first and then its whole value, nested objects included,
          // so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object has been consumed. The first property still null, checked
    // in argument order, is the one reported as missing.
    return DetailedOrder.Delivery(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt",
            "order_closed_at", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
        finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt", "finished_at", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        availablePickupSchedules = availablePickupSchedules ?:
            throw Util.missingProperty("availablePickupSchedules", "available_pickup_schedules",
            reader)
    )
  }

  /**
   * Throws on a null delivery rather than writing a JSON null. Each timestamp is written back
   * through the shared ZonedDateTime adapter.
   */
  override fun toJson(writer: JsonWriter, value: DetailedOrder.Delivery?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("order_closed_at")
    zonedDateTimeAdapter.toJson(writer, value.orderClosedAt)
    writer.name("started_at")
    zonedDateTimeAdapter.toJson(writer, value.startedAt)
    writer.name("finished_at")
    zonedDateTimeAdapter.toJson(writer, value.finishedAt)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("available_pickup_schedules")
    listOfAvailablePickupScheduleAdapter.toJson(writer, value.availablePickupSchedules)
    writer.endObject()
  }
}
