/*
 * Converts one delivery JSON object to SummaryCart.Delivery and back, mapping snake_case keys such
 * as order_closed_at to camelCase properties. fromJson walks the object once, puts each known
 * key's value in a nullable local and skips unknown keys. Only after the object closes does it
 * build the value, so all six properties must be present and non-null. toJson writes all six keys
 * in a fixed order through the same child adapters, so reading and writing use the same key
 * spellings. Each pickup schedule in the list goes through whatever adapter Moshi supplies for
 * AvailablePickupSchedule.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class SummaryCart_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.Delivery>() {
    /**
     * The order of these names fixes the indices that fromJson switches on, from 0 for id to 5 for
     * available_pickup_schedules. Reordering or inserting a name without renumbering the when
     * branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at",
        "started_at", "finished_at", "status", "available_pickup_schedules")

    /**
     * Child adapters are looked up once, when this adapter is built, and the last argument only
     * labels the lookup's error message. If the Moshi instance has no adapter for a type,
     * construction fails here rather than on the first parse.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One ZonedDateTime adapter serves order_closed_at, started_at and finished_at alike, although
     * its lookup label names only the first.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "status")

    /**
     * The element type is built with Types.newParameterizedType so that Moshi resolves an adapter
     * for List<AvailablePickupSchedule> rather than a raw List.
     */
    private val listOfAvailablePickupScheduleAdapter:
            JsonAdapter<List<SummaryCart.Delivery.AvailablePickupSchedule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SummaryCart.Delivery.AvailablePickupSchedule::class.java), emptySet(),
            "availablePickupSchedules")

    /**
     * Throws at once if a known key holds an explicit JSON null. A repeated key just overwrites
     * the earlier value, and missing keys are detected only after the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): SummaryCart.Delivery {
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        var availablePickupSchedules: List<SummaryCart.Delivery.AvailablePickupSchedule>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key and consumes that key, or returns -1
            // and leaves the key unread.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderClosedAt", "order_closed_at",
                            reader)
                2 -> startedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startedAt", "started_at", reader)
                3 -> finishedAt = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("finishedAt", "finished_at", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                5 -> availablePickupSchedules =
                        listOfAvailablePickupScheduleAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("availablePickupSchedules",
                                    "available_pickup_schedules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because -1 leaves the name unread. skipValue then
                    // discards the whole value, nested parts included, as in "extra":[1,{"a":2}].
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with every key except available_pickup_schedules parses all its
        // other values and then fails here with missingProperty, which names both the property and
        // its JSON key.
        return SummaryCart.Delivery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt",
                "order_closed_at", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at",
                reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt",
                "finished_at", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            availablePickupSchedules = availablePickupSchedules ?:
                    throw Util.missingProperty("availablePickupSchedules",
                        "available_pickup_schedules", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null. Callers that need null
     * output must use the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryCart.Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("order_closed_at")
        zonedDateTimeAdapter.toJson(writer, value_.orderClosedAt)
        writer.name("started_at")
        zonedDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("finished_at")
        zonedDateTimeAdapter.toJson(writer, value_.finishedAt)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("available_pickup_schedules")
        listOfAvailablePickupScheduleAdapter.toJson(writer, value_.availablePickupSchedules)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("SummaryCart.Delivery")
            append(')') }
}
