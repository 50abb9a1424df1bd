/*
 * Reads and writes a DetailedFeature.FeatureDeliverableDate as a two-key JSON object, with date as
 * a string and delivery_id as a long. Both keys are required: a JSON null fails inside the loop,
 * and an absent key fails when the object is built after endObject. Unknown keys are skipped, and
 * for duplicate keys the last one wins.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailedFeature_FeatureDeliverableDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedFeature.FeatureDeliverableDate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "delivery_id")
    /**
     * date is kept as the raw string; no date parsing or format check happens here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")
    /**
     * The primitive long adapter reads through the reader's long parsing, which rejects a
     * delivery_id that cannot be represented exactly as a long, such as 1.5.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "deliveryId")

    override fun fromJson(reader: JsonReader): DetailedFeature.FeatureDeliverableDate {
        var date: String? = null
        var deliveryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                1 -> {
                    deliveryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryId",
                        "delivery_id",
                        reader)
                }
            }
        }
        reader.endObject()
        // For example, {"date":"x"} throws missingProperty for deliveryId, naming both deliveryId
        // and delivery_id.
        return DetailedFeature.FeatureDeliverableDate(date = date ?: throw Util.missingProperty("date",
            "date",
            reader), deliveryId = deliveryId ?: throw Util.missingProperty("deliveryId", "delivery_id", reader))
    }

    /**
     * Writes date and then delivery_id. A null argument throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DetailedFeature.FeatureDeliverableDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("delivery_id")
        longAdapter.toJson(writer, value.deliveryId)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("DetailedFeature.FeatureDeliverableDate").append(')')
    }
}
