/*
 * Maps a cart's delivery slot between JSON and DetailedCart.Delivery. It carries an id, three
 * timestamps, a status string and a list of pickup schedules. The timestamps are decoded by
 * whatever ZonedDateTime adapter the supplied Moshi instance provides, and the schedules by the
 * AvailablePickupSchedule element adapter inside a list adapter. Reading collects the six keys in
 * any order, skips others, and checks that all six were present only after the object closes.
 * Writing emits them in the same fixed order as the options list.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.Delivery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at",
        "started_at", "finished_at", "status", "available_pickup_schedules")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * A single ZonedDateTime adapter handles order_closed_at, started_at and finished_at, so all
     * three use the same text format both when read and when written.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    /**
     * A parameterized List type lets Moshi build a list adapter that runs the
     * AvailablePickupSchedule adapter on each element.
     */
    private val listOfAvailablePickupScheduleAdapter: JsonAdapter<List<DetailedCart.Delivery.AvailablePickupSchedule>> =
        moshi.adapter<List<DetailedCart.Delivery.AvailablePickupSchedule>>(Types.newParameterizedType(List::class.java, DetailedCart.Delivery.AvailablePickupSchedule::class.java),
        emptySet(), "availablePickupSchedules")

    /**
     * Each timestamp branch rejects a null result with a message that names its own JSON key. The
     * three timestamps are not compared with one another, so for example a finished_at earlier
     * than started_at is accepted as given.
     */
    override fun fromJson(reader: JsonReader): DetailedCart.Delivery {
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        var availablePickupSchedules: List<DetailedCart.Delivery.AvailablePickupSchedule>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val idInt = longAdapter.fromJson(reader)
                    id = idInt ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    val orderClosedAtInt = zonedDateTimeAdapter.fromJson(reader)
                    orderClosedAt =
                        orderClosedAtInt ?: throw Util.unexpectedNull("orderClosedAt",
                            "order_closed_at", reader)
                }
                2 -> {
                    val startedAtInt = zonedDateTimeAdapter.fromJson(reader)
                    startedAt = startedAtInt ?: throw Util.unexpectedNull("startedAt",
                        "started_at", reader)
                }
                3 -> {
                    val finishedAtInt = zonedDateTimeAdapter.fromJson(reader)
                    finishedAt = finishedAtInt ?: throw Util.unexpectedNull("finishedAt",
                        "finished_at", reader)
                }
                4 -> {
                    val statusInt = stringAdapter.fromJson(reader)
                    status = statusInt ?: throw Util.unexpectedNull("status", "status",
                        reader)
                }
                5 -> {
                    // An empty available_pickup_schedules array is accepted and gives an empty
                    // list; only null or an absent key is rejected.
                    val availablePickupSchedulesInt = listOfAvailablePickupScheduleAdapter.fromJson(reader)
                    availablePickupSchedules =
                        availablePickupSchedulesInt ?: throw Util.unexpectedNull("availablePickupSchedules",
                            "available_pickup_schedules", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields are required. The first missing one in this argument order, starting with
        // id, is the one reported in the exception.
        return DetailedCart.Delivery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt",
                "order_closed_at", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at",
                reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt", "finished_at",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            availablePickupSchedules = availablePickupSchedules ?: throw Util.missingProperty(
                "availablePickupSchedules", "available_pickup_schedules", reader)
        )
    }

    /**
     * A null Delivery throws instead of being written as JSON null. Every field is written,
     * including the full schedule list, so the output holds all six keys the reader expects.
     */
    override fun toJson(writer: JsonWriter, value: DetailedCart.Delivery?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.Delivery)"
}
