/*
 * Converts the delivery part of a detailed user-ordered delivery: a JSON object with a start time
 * under started_at and a list of pickup windows under available_pickup_schedules. snake_case keys
 * map to camelCase properties, and the error helpers receive both forms, so a failure names both
 * the property and the JSON key. Each list element is parsed by the Moshi adapter for
 * AvailablePickupSchedule. The time value is parsed by the ZonedDateTime adapter that the Moshi
 * instance supplies.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class DetailedUserOrderedDelivery_DeliveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedUserOrderedDelivery.Delivery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("started_at",
      "available_pickup_schedules")

  /**
   * This adapter is resolved once in the constructor, so a Moshi instance with no ZonedDateTime
   * adapter fails when this adapter is created, not when a delivery is parsed.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "startedAt")

  /**
   * Built from a parameterized List type so that each element is read with the schedule adapter.
   * An empty JSON array gives an empty list, while a JSON null is rejected below.
   */
  private val listOfAvailablePickupScheduleAdapter:
      JsonAdapter<List<DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule::class.java), emptySet(),
      "availablePickupSchedules")

  override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Delivery {
    reader.beginObject()
    var startedAt: ZonedDateTime? = null
    var availablePickupSchedules:
        List<DetailedUserOrderedDelivery.Delivery.AvailablePickupSchedule>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startedAt", "started_at", reader)
        }
        1 -> {
          availablePickupSchedules = listOfAvailablePickupScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePickupSchedules", "available_pickup_schedules", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: a body holding only started_at throws a missing-property error
    // naming availablePickupSchedules and available_pickup_schedules.
    return DetailedUserOrderedDelivery.Delivery(
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
        availablePickupSchedules = availablePickupSchedules ?: throw
            Util.missingProperty("availablePickupSchedules", "available_pickup_schedules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DetailedUserOrderedDelivery.Delivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("started_at")
    zonedDateTimeAdapter.toJson(writer, value_.startedAt)
    writer.name("available_pickup_schedules")
    listOfAvailablePickupScheduleAdapter.toJson(writer, value_.availablePickupSchedules)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"DetailedUserOrderedDelivery.Delivery"})"
}
