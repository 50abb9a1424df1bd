/*
 * Converts a UserDelivery.Delivery to and from JSON. The object holds an id, three timestamps, a
 * status string and a list of pickup schedules, and all six are required and non-null. The
 * constructor needs the supplied Moshi to provide a ZonedDateTime adapter and a
 * List<AvailablePickupSchedule> adapter. fromJson accepts keys in any order, ignores extra keys
 * and checks for absent keys only after the object closes. toJson writes the six keys in the same
 * order as the options table.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserDelivery.Delivery
import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserDelivery.Delivery.AvailablePickupSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

class DetailedUser_UserDelivery_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Delivery>() {

    /**
     * Each name's position is the index the when branches in fromJson match on, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "order_closed_at",
        "started_at",
        "finished_at",
        "status",
        "available_pickup_schedules")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    /**
     * One ZonedDateTime adapter is shared by order_closed_at, started_at and finished_at, and the
     * text format it parses and writes is decided by that adapter, not here.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * Types.newParameterizedType builds the List<AvailablePickupSchedule> type at runtime, because
     * a class literal cannot carry the element type. Moshi then needs an adapter for
     * AvailablePickupSchedule as the element.
     */
    private val listOfAvailablePickupScheduleAdapter:
            JsonAdapter<List<Delivery.AvailablePickupSchedule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailablePickupSchedule::class.java), emptySet(), "availablePickupSchedules")

    override fun fromJson(reader: JsonReader): Delivery {
        reader.beginObject()
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        var availablePickupSchedules: List<AvailablePickupSchedule>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // All three timestamps reject null, so every delivery in the JSON must carry
                    // order_closed_at, started_at and finished_at to decode.
                    orderClosedAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("orderClosedAt", "order_closed_at", reader)
                }
                2 -> {
                    startedAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("startedAt", "started_at", reader)
                }
                3 -> {
                    finishedAt = zonedDateTimeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("finishedAt", "finished_at", reader)
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "status", reader)
                }
                5 -> {
                    // An empty array is accepted and gives an empty list; only null or an absent
                    // key fails.
                    availablePickupSchedules = listOfAvailablePickupScheduleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("availablePickupSchedules",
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
        // Checks run in argument order, so when several keys are absent the error names the first
        // one, e.g. missing started_at and status reports started_at.
        return Delivery(
                id = id ?: throw missingProperty("id", "id", reader),
                orderClosedAt = orderClosedAt ?: throw missingProperty("orderClosedAt",
                "order_closed_at", reader),
                startedAt = startedAt ?: throw missingProperty("startedAt", "started_at", reader),
                finishedAt = finishedAt ?: throw missingProperty("finishedAt", "finished_at",
                reader),
                status = status ?: throw missingProperty("status", "status", reader),
                availablePickupSchedules = availablePickupSchedules
                ?: throw missingProperty("availablePickupSchedules", "available_pickup_schedules",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Delivery?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("order_closed_at")
        // Timestamps are written by the same adapter that reads them, so the output format is
        // whatever that adapter produces.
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

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("DetailedUser.UserDelivery.Delivery").append(')')
        }
}
