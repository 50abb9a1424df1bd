/*
 * Converts a cart coupon between JSON and DetailedCart.Coupon, with a text code and an integer
 * discount. Both fields are required. A null value for a present key fails immediately, an absent
 * key fails after the object closes, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DetailedCart_CouponJsonAdapter(moshi: Moshi) : JsonAdapter<DetailedCart.Coupon>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "discount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "discount"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedCart.Coupon)"

    override fun fromJson(reader: JsonReader): DetailedCart.Coupon {
        var code: String? = null
        var discount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis operator applies to the adapter's result, so the null check happens
                // before the assignment, and code is never set to null.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> discount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discount", "discount", reader)
                -1 -> {
                    // -1 means the key is not in options; the name and then its value must both be
                    // consumed so that the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailedCart.Coupon(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader)
        )
    }

    /**
     * Passing a null coupon throws instead of writing JSON null; nullSafe() is needed for nullable
     * coupon values.
     */
    override fun toJson(writer: JsonWriter, value: DetailedCart.Coupon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("discount")
        intAdapter.toJson(writer, value.discount)
        writer.endObject()
    }
}
