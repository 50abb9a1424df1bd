/*
 * Converts the subtotal section of a cart between JSON and DetailedCart.CartSubtotal. The object
 * carries a tax rate, stored as text, and a list of detail rows, each decoded by the Detail
 * adapter through a parameterized list adapter. Both keys are required, any other key is skipped,
 * and writing always emits tax_rate followed by details.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CartSubtotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedCart.CartSubtotal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tax_rate", "details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "taxRate")

    /**
     * Builds the List<Detail> type at runtime so that Moshi can hand back a list adapter whose
     * elements are read by the Detail adapter.
     */
    private val listOfDetailAdapter: JsonAdapter<List<DetailedCart.CartSubtotal.Detail>> =
        moshi.adapter<List<DetailedCart.CartSubtotal.Detail>>(Types.newParameterizedType(List::class.java, DetailedCart.CartSubtotal.Detail::class.java),
        emptySet(), "details")

    /**
     * tax_rate is kept as a String rather than a number, so a value such as "10" is stored exactly
     * as the JSON text gives it, with no parsing. An empty details array is accepted and gives an
     * empty list.
     */
    override fun fromJson(reader: JsonReader): DetailedCart.CartSubtotal {
        var taxRate: String? = null
        var details: List<DetailedCart.CartSubtotal.Detail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val taxRateInt = stringAdapter.fromJson(reader)
                    taxRate = taxRateInt ?: throw Util.unexpectedNull("taxRate", "tax_rate",
                        reader)
                }
                1 -> {
                    val detailsInt = listOfDetailAdapter.fromJson(reader)
                    details = detailsInt ?: throw Util.unexpectedNull("details", "details",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If tax_rate is absent, that error is raised before any check on details, because the
        // arguments are evaluated in this order.
        return DetailedCart.CartSubtotal(
            taxRate = taxRate ?: throw Util.missingProperty("taxRate", "tax_rate", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedCart.CartSubtotal?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tax_rate")
        stringAdapter.toJson(writer, value.taxRate)
        writer.name("details")
        listOfDetailAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DetailedCart.CartSubtotal)"
}
