/*
 * Converts one delivery between JSON and KaimonoUserDeliveryResponse.UserDelivery.Delivery using
 * Moshi's streaming reader and writer. The constructor gets one child adapter for each value type
 * from the given Moshi, and both fromJson and toJson reuse those adapters. As a result,
 * ZonedDateTime text and the format of each pickup schedule element depend on the adapters
 * registered there. fromJson accepts keys in any order, gathers them into locals and then builds
 * the object, while toJson writes all six keys in one fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KaimonoUserDeliveryResponse_UserDelivery_DeliveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<KaimonoUserDeliveryResponse.UserDelivery.Delivery>() {
    /**
     * The position of each key in this list is the index selectName returns below, so 0 is id and
     * 5 is available_pickup_schedules. Reordering the list without renumbering the when branches
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at", "started_at",
        "finished_at", "status", "available_pickup_schedules")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
        "id")

    /**
     * One adapter serves all three timestamp fields: order_closed_at, started_at and finished_at.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, setOf(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "status")

    private val listOfAvailablePickupScheduleAdapter:
            JsonAdapter<List<KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule::class.java), setOf()
        , "availablePickupSchedules")

    override fun fromJson(reader: JsonReader):
            KaimonoUserDeliveryResponse.UserDelivery.Delivery {
        // Each local starts as null, so a null after the loop means that key never appeared. A key
        // that appears twice keeps its last value.
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null
        var availablePickupSchedules: List<KaimonoUserDeliveryResponse.UserDelivery.Delivery.AvailablePickupSchedule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName turns the current key into its index in options, or -1 if the key is not
            // listed. For example, {"status":"x","extra":1} goes to branch 4 and then to the -1
            // branch.
            when (reader.selectName(options)) {
                // A value that decodes to null fails at once with unexpectedNull, which names both
                // the Kotlin property and the JSON key, instead of being treated as absent.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderClosedAt", "order_closed_at", reader)
                2 -> startedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startedAt", "started_at", reader)
                3 -> finishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("finishedAt", "finished_at", reader)
                4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                5 -> availablePickupSchedules = listOfAvailablePickupScheduleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availablePickupSchedules",
                    "available_pickup_schedules", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after its name so that the next selectName reads a key
                    // and not the leftover value.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // a caller such as a list adapter.
        reader.endObject()
        // Missing keys are checked in argument order, so an empty object {} fails on id and never
        // reports the later keys.
        return KaimonoUserDeliveryResponse.UserDelivery.Delivery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw Util.missingProperty("orderClosedAt",
                "order_closed_at", reader),
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt", "finished_at",
                reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            availablePickupSchedules = availablePickupSchedules ?: throw
                    Util.missingProperty("availablePickupSchedules", "available_pickup_schedules",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KaimonoUserDeliveryResponse.UserDelivery.Delivery?) {
        // This adapter refuses null input; null output needs the nullSafe() wrapper that the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written because none is nullable, and the key order does not depend on
        // the order the keys were read in.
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

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("KaimonoUserDeliveryResponse.UserDelivery.Delivery").append(')') }
}
