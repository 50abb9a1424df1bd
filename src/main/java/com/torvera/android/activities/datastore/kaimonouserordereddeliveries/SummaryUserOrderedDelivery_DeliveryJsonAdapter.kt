/*
 * Converts a delivery JSON object with keys id, started_at and available_pickup_schedules to and
 * from Delivery. The constructor looks up one child adapter per property from the given Moshi, so
 * a missing adapter fails once, when this adapter is built. fromJson gathers values into nullable
 * locals in any key order and builds Delivery only after the object closes. toJson writes the
 * three keys back in a fixed order through the same child adapters.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery.Delivery
import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery.Delivery.PickUpSchedule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SummaryUserOrderedDelivery_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Delivery>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "started_at",
        "available_pickup_schedules")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * Moshi has no built-in ZonedDateTime adapter, so the Moshi passed in must have one registered
     * or this lookup throws during construction.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "startedAt")
    /**
     * Each list element is read and written by whatever adapter Moshi resolves for PickUpSchedule.
     */
    private val listOfPickUpScheduleAdapter: JsonAdapter<List<PickUpSchedule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickUpSchedule::class.java),
            emptySet(), "availablePickupSchedules")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryUserOrderedDelivery.Delivery)"

    override fun fromJson(reader: JsonReader): Delivery {
        var localId: Long? = null
        var localStartedAt: ZonedDateTime? = null
        var localAvailablePickupSchedules: List<PickUpSchedule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier local, so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    localStartedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "startedAt", "started_at", reader)
                }
                2 -> {
                    // An explicit null throws here, while an absent key is caught only after the
                    // loop; an empty array is accepted.
                    localAvailablePickupSchedules = listOfPickUpScheduleAdapter.fromJson(reader)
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
        // For example, {"id": 7} alone reads to the end and then fails with missingProperty for
        // started_at.
        return Delivery(localId ?: throw missingProperty("id", "id", reader), localStartedAt ?:
            throw missingProperty("startedAt", "started_at", reader), localAvailablePickupSchedules
            ?: throw missingProperty("availablePickupSchedules", "available_pickup_schedules",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: Delivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("started_at")
        zonedDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("available_pickup_schedules")
        listOfPickUpScheduleAdapter.toJson(writer, value_.availablePickupSchedules)
        writer.endObject()
    }
}
