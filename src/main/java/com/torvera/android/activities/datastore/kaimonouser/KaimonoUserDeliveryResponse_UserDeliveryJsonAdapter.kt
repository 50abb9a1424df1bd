/*
 * Converts a UserDelivery to and from a JSON object with the required keys "id" and "delivery",
 * passing the delivery body to the Delivery adapter from the same Moshi instance. Reading keeps
 * each value in a nullable local, skips unknown keys and keeps the last value for repeated ones.
 * It checks that both keys were present only after the closing brace.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class KaimonoUserDeliveryResponse_UserDeliveryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KaimonoUserDeliveryResponse.UserDelivery>() {
    private val options = JsonReader.Options.of("id", "delivery")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val deliveryAdapter =
            moshi.adapter<KaimonoUserDeliveryResponse.UserDelivery.Delivery>(KaimonoUserDeliveryResponse.UserDelivery.Delivery::class.java,
            emptySet(), "delivery")

    override fun fromJson(reader: JsonReader): KaimonoUserDeliveryResponse.UserDelivery {
        reader.beginObject()
        // The id is boxed so that null can mean the key was never seen, which is different from a
        // real id such as 0.
        var id: Long? = null
        var delivery: KaimonoUserDeliveryResponse.UserDelivery.Delivery? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or delivery is rejected during reading, before the loop moves
                // on.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                1 -> delivery = deliveryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("delivery", "delivery", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"id":5} the id passes and missingProperty is thrown for "delivery". Key order does
        // not matter, so {"delivery":{...},"id":7} sets both.
        return KaimonoUserDeliveryResponse.UserDelivery(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                delivery = delivery ?: throw Util.missingProperty("delivery", "delivery", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: KaimonoUserDeliveryResponse.UserDelivery?) {
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // Writing emits id and then delivery, and the Delivery adapter writes its own nested
        // object.
        longAdapter.toJson(writer, value_?.id)
        writer.name("delivery")
        deliveryAdapter.toJson(writer, value_?.delivery)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("KaimonoUserDeliveryResponse.UserDelivery").append(')')
    }
}
