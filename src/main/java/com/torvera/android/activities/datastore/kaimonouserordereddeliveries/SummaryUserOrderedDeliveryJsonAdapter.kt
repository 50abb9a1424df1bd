/*
 * Moshi adapter that converts SummaryUserOrderedDelivery to and from a JSON object. The
 * constructor resolves one child adapter per property type from the given Moshi. fromJson matches
 * each key against a fixed Options table, decodes the value with the matching child adapter into a
 * nullable local, and skips unknown keys. After the object closes, it builds the data class and
 * fails on any property that never appeared. toJson writes the five properties in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SummaryUserOrderedDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryUserOrderedDelivery>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay aligned
     * with the when branches 0–4 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "delivery", "location", "status", "orders")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val deliveryAdapter: JsonAdapter<SummaryUserOrderedDelivery.Delivery> =
        moshi.adapter<SummaryUserOrderedDelivery.Delivery>(SummaryUserOrderedDelivery.Delivery::class.java, emptySet(), "delivery")
    private val locationAdapter: JsonAdapter<SummaryUserOrderedDelivery.Location> =
        moshi.adapter<SummaryUserOrderedDelivery.Location>(SummaryUserOrderedDelivery.Location::class.java, emptySet(), "location")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "status")
    /**
     * MutableList::class.java is java.util.List at runtime, so Moshi supplies its collection
     * adapter with Order as the element type.
     */
    private val listOfOrderAdapter: JsonAdapter<List<SummaryUserOrderedDelivery.Order>> =
        moshi.adapter<List<SummaryUserOrderedDelivery.Order>>(
            Types.newParameterizedType(
                MutableList::class.java,
                SummaryUserOrderedDelivery.Order::class.java,
            ),
            emptySet(),
            "orders",
        )

    override fun fromJson(reader: JsonReader): SummaryUserOrderedDelivery {
        // Each local stays null until its key is read, which lets the build step detect missing
        // properties. If a key appears twice, the later value wins.
        var id: Long? = null
        var delivery: SummaryUserOrderedDelivery.Delivery? = null
        var location: SummaryUserOrderedDelivery.Location? = null
        var status: String? = null
        var orders: List<SummaryUserOrderedDelivery.Order>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property becomes a JsonDataException that
                // names the property and the reader path.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                1 -> delivery = deliveryAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "delivery",
                    "delivery",
                    reader,
                )

                2 -> location = locationAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "location",
                    "location",
                    reader,
                )

                3 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader,
                )

                4 -> orders = listOfOrderAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "orders",
                    "orders",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis checks run in argument order. For example, {"id":1,"status":"x"} fails on
        // delivery first, before location or orders are checked.
        return SummaryUserOrderedDelivery(
            id = id ?: throw missingProperty("id", "id", reader),
            delivery = delivery ?: throw missingProperty("delivery", "delivery", reader),
            location = location ?: throw missingProperty("location", "location", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            orders = orders ?: throw missingProperty("orders", "orders", reader),
        )
    }

    /**
     * A null value is rejected, so nullable writes need this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SummaryUserOrderedDelivery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_.delivery)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("orders")
        listOfOrderAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    /**
     * 61 is only a capacity hint for the builder. The result is
     * "GeneratedJsonAdapter(SummaryUserOrderedDelivery)".
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("SummaryUserOrderedDelivery").append(')')
    }
}
