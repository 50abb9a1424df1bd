/*
 * Reads and writes SummaryCart as a JSON object, in the same shape as Moshi's generated adapters.
 * fromJson walks the object once, matches each key by index against options and keeps each value
 * in a nullable local. After the object closes, it builds the cart and throws if any field was
 * never seen. toJson writes the five keys in a fixed order through the same sub-adapters, which
 * are taken from the Moshi instance once at construction.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.torvera.android.activities.datastore.kaimonocart.SummaryCart.Delivery
import com.torvera.android.activities.datastore.kaimonocart.SummaryCart.MartStation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryCartJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryCart>() {
    /**
     * The order of these keys must match the when branches in fromJson: index 0 is id and index 4
     * is delivery.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "delivery_method",
            "location", "delivery")

    /**
     * The last argument is the field name that Moshi puts in error messages for this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * One adapter serves both code and delivery_method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Nested objects go to their own adapters, so their null and missing-key rules apply inside
     * them.
     */
    private val martStationAdapter: JsonAdapter<MartStation> =
            moshi.adapter(MartStation::class.java, emptySet(), "martStation")

    private val deliveryAdapter: JsonAdapter<Delivery> = moshi.adapter(Delivery::class.java,
            emptySet(), "delivery")

    public override fun fromJson(reader: JsonReader): SummaryCart? {
        var id: Long? = null
        var code: String? = null
        var deliveryMethod: String? = null
        var martStation: MartStation? = null
        var delivery: Delivery? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once, and the error names both the Kotlin property and the
                // JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> deliveryMethod = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deliveryMethod", "delivery_method", reader)
                3 -> martStation = martStationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("martStation", "location", reader)
                4 -> delivery = deliveryAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("delivery", "delivery", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value wins. A key that never appears throws; for
        // example, an object holding only id and code fails on delivery_method.
        return SummaryCart(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            deliveryMethod = deliveryMethod ?: throw Util.missingProperty("deliveryMethod",
                    "delivery_method", reader),
            martStation = martStation ?: throw Util.missingProperty("martStation", "location", reader),
            delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SummaryCart?) {
        if (value == null) {
            // Null values are refused here, so a null must be handled by a nullSafe() wrapper
            // before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("delivery_method")
        stringAdapter.toJson(writer, value.deliveryMethod)
        writer.name("location")
        martStationAdapter.toJson(writer, value.martStation)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value.delivery)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(SummaryCart)"
}
