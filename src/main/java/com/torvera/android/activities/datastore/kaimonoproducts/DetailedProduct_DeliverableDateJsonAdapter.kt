/*
 * Converts one deliverable-date entry between a JSON object and a DetailedProduct.DeliverableDate.
 * fromJson collects the three keys in any order, skips unknown ones and builds the value after the
 * closing brace, throwing if any of the three is null or missing. toJson writes the same three
 * keys back in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedProduct_DeliverableDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedProduct.DeliverableDate>() {
    /**
     * selectName returns positions 0, 1 and 2 from this table, and the branch numbers in fromJson
     * must match them.
     */
    private val options: Options = Options.of("date", "delivery_id", "deliverable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        kotlin.String::class.java,
        emptySet(),
        "date"
    )

    /**
     * javaPrimitiveType for Long is never null, so the !! cannot fail. It selects the primitive
     * long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        kotlin.Long::class.javaPrimitiveType!!,
        emptySet(),
        "deliveryId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        kotlin.Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "deliverable"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DetailedProduct.DeliverableDate)"

    /**
     * The date value is kept as the raw string from the JSON and is never parsed into a date type
     * here.
     */
    override fun fromJson(reader: JsonReader): DetailedProduct.DeliverableDate {
        var date: String? = null
        var deliveryId: Long? = null
        var deliverable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for date is rejected at once. A repeated key overwrites the earlier
                // value.
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "date", reader)

                1 -> deliveryId = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deliveryId", "delivery_id", reader)

                2 -> deliverable = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("deliverable", "deliverable", reader)

                -1, -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check is reached only when a key never appeared. For example,
        // {"date":"x","deliverable":true} fails with missingProperty("deliveryId", "delivery_id").
        return DetailedProduct.DeliverableDate(
            date = date ?: throw missingProperty("date", "date", reader),
            deliveryId = deliveryId ?: throw missingProperty("deliveryId", "delivery_id", reader),
            deliverable = deliverable
                ?: throw missingProperty("deliverable", "deliverable", reader),
        )
    }

    /**
     * A null value throws at once, because this adapter does not handle null itself.
     */
    override fun toJson(writer: JsonWriter, value: DetailedProduct.DeliverableDate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)

        writer.name("delivery_id")
        longAdapter.toJson(writer, value.deliveryId)

        writer.name("deliverable")
        booleanAdapter.toJson(writer, value.deliverable)

        writer.endObject()
    }
}
