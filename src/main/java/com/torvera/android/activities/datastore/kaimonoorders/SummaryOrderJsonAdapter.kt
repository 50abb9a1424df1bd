/*
 * Converts a SummaryOrder to and from a JSON object with Moshi. Keys may arrive in any order: each
 * key is matched against the options table, and its value is handed to a child adapter taken from
 * the Moshi instance. The order products, the delivery and the location each go through their own
 * adapters for those types. A key whose value is JSON null fails at once, a required key that
 * never appears fails after the object closes, and unknown keys are skipped. Writing always emits
 * all six keys in one fixed order, using the JSON names order_products and location for
 * orderProducts and martStation.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SummaryOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder>() {
    /**
     * selectName returns a name's position in this list, and the branches in fromJson are keyed by
     * those positions, so reordering or inserting a name shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "order_products",
        "status", "delivery", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    /**
     * This one String adapter reads and writes both code and status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val listOfOrderProductAdapter: JsonAdapter<List<SummaryOrder.OrderProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummaryOrder.OrderProduct::class.java), emptySet(),
			"orderProducts")

    private val deliveryAdapter: JsonAdapter<SummaryOrder.Delivery> =
        moshi.adapter(SummaryOrder.Delivery::class.java, emptySet(), "delivery")

    private val martStationAdapter: JsonAdapter<SummaryOrder.MartStation> =
        moshi.adapter(SummaryOrder.MartStation::class.java, emptySet(), "martStation")

    public override fun fromJson(reader: JsonReader): SummaryOrder {
        // Each local starts as null, so after the loop a null means the key was never seen rather
        // than seen with a null value.
        var id: Long? = null
        var code: String? = null
        var orderProducts: List<SummaryOrder.OrderProduct>? = null
        var status: String? = null
        var delivery: SummaryOrder.Delivery? = null
        var martStation: SummaryOrder.MartStation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key matched no option, so the name and its whole value, nested objects
            // included, are skipped and parsing continues.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, naming both the Kotlin property and the
                    // JSON key. If a key repeats, the later value replaces the earlier one.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
                }
                2 -> {
                    orderProducts = listOfOrderProductAdapter.fromJson(reader) ?:
					    throw unexpectedNull("orderProducts", "order_products", reader)
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                }
                4 -> {
                    delivery = deliveryAdapter.fromJson(reader) ?:
					    throw unexpectedNull("delivery", "delivery", reader)
                }
                5 -> {
                    // The JSON key is location but the property is martStation, and both names go
                    // into the error.
                    martStation = martStationAdapter.fromJson(reader) ?:
					    throw unexpectedNull("martStation", "location", reader)
                }
            }
        }
        reader.endObject()
        // A missing key is reported only here, after the whole object has been consumed. For
        // example, an object with every key except location gets through the loop and then fails
        // with missingProperty for martStation/location.
        return SummaryOrder(
            id = id ?: throw missingProperty("id", "id", reader),
            code = code ?: throw missingProperty("code", "code", reader),
            orderProducts = orderProducts ?: throw missingProperty("orderProducts", "order_products",
				reader),
            status = status ?: throw missingProperty("status", "status", reader),
            delivery = delivery ?: throw missingProperty("delivery", "delivery", reader),
            martStation = martStation ?: throw missingProperty("martStation", "location", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder?) {
        // A null order can't be written directly; callers that need null must use a nullSafe
        // wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("order_products")
        listOfOrderProductAdapter.toJson(writer, value_.orderProducts)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_.delivery)
        writer.name("location")
        martStationAdapter.toJson(writer, value_.martStation)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder").append(')')
        return sb.toString()
    }
}
