/*
 * Reads and writes one delivery object of a mart station, with an id, three timestamps, a status
 * string and a list of pickup windows. Values stream through the adapters looked up in the
 * constructor, and each of the six fields is required. fromJson gathers fields into nullable
 * locals by their index in the options table, skips unknown keys, then builds the Delivery. toJson
 * emits the keys in that same order.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import java.util.Objects

class DetailedMartStation_DeliveryJsonAdapter(moshi: Moshi): JsonAdapter<DetailedMartStation.Delivery>() {
    /**
     * When branch numbers come from these positions: "id" is 0 and "available_pickup_schedules" is
     * 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "order_closed_at", "started_at", "finished_at", "status", "available_pickup_schedules")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * The lookup runs in the constructor, so the Moshi passed in must be able to supply an adapter
     * for ZonedDateTime. All three timestamp fields share it, which ties their string format to
     * that one adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "orderClosedAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * The element adapter for AvailablePickupSchedule is resolved by Moshi through this
     * parameterized list type.
     */
    private val listOfAvailablePickupScheduleAdapter: JsonAdapter<List<DetailedMartStation.Delivery.AvailablePickupSchedule>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, DetailedMartStation.Delivery.AvailablePickupSchedule::class.java), emptySet(), "availablePickupSchedules")
    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation.Delivery)"
    }

    /**
     * Every field is required: a JSON null throws unexpectedNull at its key, and an absent key
     * throws missingProperty after the loop. For example, an object without "finished_at" fails
     * only after all its other keys have been read.
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation.Delivery {
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        var availablePickupSchedules: List<DetailedMartStation.Delivery.AvailablePickupSchedule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderClosedAt", "order_closed_at", reader)
                2 -> startedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "started_at", reader)
                3 -> finishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishedAt", "finished_at", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // An empty array is accepted and yields a Delivery with no pickup schedules.
                5 -> availablePickupSchedules = listOfAvailablePickupScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePickupSchedules", "available_pickup_schedules", reader)
            }
        }
        reader.endObject()
        return DetailedMartStation.Delivery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt", "order_closed_at", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt", "finished_at", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            availablePickupSchedules = availablePickupSchedules ?: throw Util.missingProperty("availablePickupSchedules", "available_pickup_schedules", reader)
        )
    }

    /**
     * A null value throws NullPointerException before anything is written, so the output never
     * holds a partly opened object for it.
     */
    override fun toJson(writer: JsonWriter, value: DetailedMartStation.Delivery?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value?.id)
        writer.name("order_closed_at")
        zonedDateTimeAdapter.toJson(writer, value?.orderClosedAt)
        writer.name("started_at")
        zonedDateTimeAdapter.toJson(writer, value?.startedAt)
        writer.name("finished_at")
        zonedDateTimeAdapter.toJson(writer, value?.finishedAt)
        writer.name("status")
        stringAdapter.toJson(writer, value?.status)
        writer.name("available_pickup_schedules")
        listOfAvailablePickupScheduleAdapter.toJson(writer, value?.availablePickupSchedules)
        writer.endObject()
    }
}
