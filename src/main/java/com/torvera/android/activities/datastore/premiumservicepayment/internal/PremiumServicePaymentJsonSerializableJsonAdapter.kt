/*
 * Moshi adapter that converts PremiumServicePaymentJsonSerializable to and from a JSON object.
 * fromJson reads fields in any order into nullable locals and skips unknown keys. It builds the
 * object only after the closing brace, so all six keys must be present and non-null. toJson writes
 * all six keys in a fixed order, passing values to a shared String adapter and an Int adapter
 * taken from the Moshi instance.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PremiumServicePaymentJsonSerializableJsonAdapter(moshi: Moshi) :
        JsonAdapter<PremiumServicePaymentJsonSerializable>() {
    /**
     * The order of names here sets the indexes that selectName returns, and the when branches 0 to
     * 5 below rely on them. Reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "price", "price_number", "unit", "tax_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * price_number must be a JSON number that fits an Int; any other value fails inside this
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priceNumber")

    public override fun toString(): String = "GeneratedJsonAdapter(PremiumServicePaymentJsonSerializable)"

    public override fun fromJson(reader: JsonReader): PremiumServicePaymentJsonSerializable {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var priceNumber: Int? = null
        var unit: String? = null
        var taxInfo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their values, so
                    // extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here, while a repeated key just overwrites the
                    // earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }

                3 -> {
                    priceNumber = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceNumber", "price_number", reader)
                }

                4 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }

                5 -> {
                    taxInfo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taxInfo", "tax_info", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after the whole object is read. For example, an
        // object lacking tax_info throws missingProperty for taxInfo.
        return PremiumServicePaymentJsonSerializable(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceNumber = priceNumber ?: throw Util.missingProperty("priceNumber", "price_number", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            taxInfo = taxInfo ?: throw Util.missingProperty("taxInfo", "tax_info", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: PremiumServicePaymentJsonSerializable?) {
        // Null values are rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("price_number")
        intAdapter.toJson(writer, value.priceNumber)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("tax_info")
        stringAdapter.toJson(writer, value.taxInfo)
        writer.endObject()
    }
}
