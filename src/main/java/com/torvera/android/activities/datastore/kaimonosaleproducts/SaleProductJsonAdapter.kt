/*
 * Reads and writes SaleProduct JSON by streaming over Moshi's JsonReader and JsonWriter. The
 * constructor resolves delegate adapters for Product and ZonedDateTime once from the supplied
 * Moshi. fromJson walks the object's keys, hands each known value to its delegate and skips the
 * rest. It builds the SaleProduct only after the object closes, so missing keys are caught at the
 * end.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.ZonedDateTime

class SaleProductJsonAdapter(moshi: Moshi) : JsonAdapter<SaleProduct>() {
    /**
     * The index order must match the when branches: selectName returns 0 for "product", 1 for
     * "finished_at" and -1 for any other key.
     */
    private val options = (JsonReader.Options.of(
        "product",
        "finished_at",
    ))

    private val productAdapter: JsonAdapter<SaleProduct.Product> =
        moshi.adapter(SaleProduct.Product::class.java, emptySet(), "product")

    /**
     * The lookup relies on this Moshi instance having a ZonedDateTime adapter registered, because
     * Moshi refuses platform types without an explicit adapter.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "finishedAt")

    override fun toString(): String = "GeneratedJsonAdapter(SaleProduct)"

    override fun fromJson(reader: JsonReader): SaleProduct {
        reader.beginObject()
        var product: SaleProduct.Product? = null
        var finishedAt: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being stored. A repeated key
                // simply overwrites the earlier value.
                0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                    "product", reader)
                1 -> finishedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("finishedAt", "finished_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface here, after endObject. For example, {"product":{...}} with no
        // finished_at throws missingProperty for finishedAt.
        return SaleProduct(
            product = product ?: throw Util.missingProperty("product", "product", reader),
            finishedAt = finishedAt ?: throw Util.missingProperty("finishedAt", "finished_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaleProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in a fixed order, product then finished_at, whatever order
        // they were read in.
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("finished_at")
        zonedDateTimeAdapter.toJson(writer, value.finishedAt)
        writer.endObject()
    }
}
