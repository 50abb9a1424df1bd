/*
 * Converts a delivery record, with an id, three timestamps and a status string, to and from a JSON
 * object. The three timestamps share one ZonedDateTime adapter from the Moshi instance, so how
 * they are parsed and formatted depends on the adapter that instance supplies. Reading tolerates
 * any key order and skips unknown keys. Every field is required and non-null: a null value throws
 * as soon as it is read, and an absent key throws once the object ends. Writing emits the five
 * snake_case keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.ZonedDateTime

public class SummaryOrder_DeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.Delivery>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is id, 1 to 3 are the timestamps, and 4
     * is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_closed_at",
        "started_at", "finished_at", "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * This one adapter serves orderClosedAt, startedAt and finishedAt alike.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "orderClosedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun fromJson(reader: JsonReader): SummaryOrder.Delivery {
        // A null local after the loop marks a key that never appeared.
        var id: Long? = null
        var orderClosedAt: ZonedDateTime? = null
        var startedAt: ZonedDateTime? = null
        var finishedAt: ZonedDateTime? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its value are both consumed, so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    orderClosedAt = zonedDateTimeAdapter.fromJson(reader) ?:
					        throw unexpectedNull("orderClosedAt", "order_closed_at", reader)
                }
                2 -> {
                    startedAt = zonedDateTimeAdapter.fromJson(reader) ?:
					        throw unexpectedNull("startedAt", "started_at", reader)
                }
                3 -> {
                    // finished_at is as strict as the other timestamps: a JSON null here throws,
                    // so a delivery is accepted only when all three times are present.
                    finishedAt = zonedDateTimeAdapter.fromJson(reader) ?:
					        throw unexpectedNull("finishedAt", "finished_at", reader)
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject. An object lacking started_at is read to
        // its end and then fails with missingProperty for startedAt.
        return SummaryOrder.Delivery(
            id = id ?: throw missingProperty("id", "id", reader),
            orderClosedAt = orderClosedAt ?: throw missingProperty("orderClosedAt", "order_closed_at",
				reader),
            startedAt = startedAt ?: throw missingProperty("startedAt", "started_at", reader),
            finishedAt = finishedAt ?: throw missingProperty("finishedAt", "finished_at", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.Delivery?) {
        // Null is rejected; a nullSafe wrapper is needed to write a null delivery.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each timestamp is written through the same adapter that reads it, so reading and writing
        // use the same format.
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
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.Delivery").append(')')
        return sb.toString()
    }
}
