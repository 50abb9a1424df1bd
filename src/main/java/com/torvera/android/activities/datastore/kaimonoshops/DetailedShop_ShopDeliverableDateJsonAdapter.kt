/*
 * Reads and writes DetailedShop.ShopDeliverableDate, an object with three required keys: "date" as
 * a string, "deliverable" as a boolean and "delivery_id" as a long. fromJson rejects both an
 * explicit null and an absent key for each of them, and toJson writes them back in that order
 * under their JSON names.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedShop_ShopDeliverableDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop.ShopDeliverableDate>() {
    /**
     * Indices 0, 1 and 2 select the branches in fromJson; the JSON key delivery_id maps to the
     * Kotlin property deliveryId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "deliverable", "delivery_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * The primitive boolean and long classes are requested here, matching the non-null adapter
     * types these fields use.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "deliverable")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "deliveryId")

    override fun fromJson(reader: JsonReader): DetailedShop.ShopDeliverableDate {
        var date: String? = null
        var deliverable: Boolean? = null
        var deliveryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every branch here ends in a null check, so {"date":null} fails at once and names the
            // property date.
            when (reader.selectName(options)) {
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    deliverable = booleanAdapter.fromJson(reader)
                    if (deliverable == null) {
                        throw Util.unexpectedNull(
                            "deliverable", "deliverable", reader
                        )
                    }
                }
                2 -> {
                    deliveryId = longAdapter.fromJson(reader)
                    // The error gives both names, deliveryId and delivery_id, so it can be traced
                    // either to the Kotlin model or to the JSON payload.
                    if (deliveryId == null) {
                        throw Util.unexpectedNull(
                            "deliveryId", "delivery_id", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the whole object is consumed, in the order date,
        // deliverable, deliveryId, so {"deliverable":true} reports date as missing.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (deliverable == null) {
            throw Util.missingProperty(
                "deliverable", "deliverable", reader
            )
        }
        if (deliveryId == null) {
            throw Util.missingProperty(
                "deliveryId", "delivery_id", reader
            )
        }
        return DetailedShop.ShopDeliverableDate(
            date = date,
            deliverable = deliverable,
            deliveryId = deliveryId
        )
    }

    /**
     * A null value throws rather than writing JSON null; wrap the adapter with nullSafe for
     * nullable output.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop.ShopDeliverableDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("deliverable")
        booleanAdapter.toJson(writer, value.deliverable)
        writer.name("delivery_id")
        longAdapter.toJson(writer, value.deliveryId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop.ShopDeliverableDate)"
    }
}
