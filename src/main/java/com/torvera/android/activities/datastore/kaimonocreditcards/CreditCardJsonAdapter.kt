/*
 * Converts CreditCard to and from JSON for Moshi by walking the reader and writer by hand. Reading
 * matches each key against a fixed option list, reads its value through one of three shared type
 * adapters, and builds the CreditCard only after the whole object is consumed. Every property is
 * required and non-null, so a JSON null or a missing key ends the read with an exception rather
 * than a default.
 */
package com.torvera.android.activities.datastore.kaimonocreditcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCard>() {
    /**
     * Key order here fixes the indexes selectName returns, so the when branches in fromJson must
     * be renumbered if a key is added or moved.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", 
            "last4_digits", 
            "exp_month", 
            "exp_year", 
            "brand", 
            "is_available", 
            "is_locked" 
        )

    /**
     * One adapter per value type, shared by every field of that type; id, last4_digits and brand
     * all read through this one.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads both expiry fields, exp_month and exp_year.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "expiredMonth")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

    /**
     * Locals start null to mean not seen yet, which lets the constructor call below tell a missing
     * key from a present one; a repeated key keeps its later value. For example
     * {"id":"c1","extra":5,...} stores c1 through index 0 and skips extra through the -1 branch.
     */
    override fun fromJson(reader: JsonReader): CreditCard {
        var id: String? = null
        var last4Digits: String? = null
        var expiredMonth: Int? = null
        var expiredYear: Int? = null
        var brand: String? = null
        var isAvailable: Boolean? = null
        var isLocked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws right here through unexpectedNull,
            // naming both the Kotlin property and the JSON key.
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> last4Digits =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "last4Digits",
                        "last4_digits",
                        reader
                    )

                2 -> expiredMonth =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiredMonth",
                        "exp_month",
                        reader
                    )

                3 -> expiredYear =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiredYear",
                        "exp_year",
                        reader
                    )

                4 -> brand =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)

                5 -> isAvailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAvailable",
                        "is_available",
                        reader
                    )

                6 -> isLocked =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLocked",
                        "is_locked",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key, even
                    // when the value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so construction stops with missingProperty at
        // the first missing one in this order; a payload lacking only brand fails on brand after
        // the four earlier fields pass.
        return CreditCard(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            last4Digits = last4Digits ?: throw Util.missingProperty(
                "last4Digits",
                "last4_digits",
                reader
            ),
            expiredMonth = expiredMonth ?: throw Util.missingProperty(
                "expiredMonth",
                "exp_month",
                reader
            ),
            expiredYear = expiredYear ?: throw Util.missingProperty(
                "expiredYear",
                "exp_year",
                reader
            ),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            isAvailable = isAvailable ?: throw Util.missingProperty(
                "isAvailable",
                "is_available",
                reader
            ),
            isLocked = isLocked ?: throw Util.missingProperty(
                "isLocked",
                "is_locked",
                reader
            )
        )
    }

    /**
     * Writes keys in the same order and with the same JSON names as options, so output read back
     * by fromJson rebuilds an equal CreditCard.
     */
    override fun toJson(writer: JsonWriter, value: CreditCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("last4_digits")
        stringAdapter.toJson(writer, value.last4Digits)
        writer.name("exp_month")
        intAdapter.toJson(writer, value.expiredMonth)
        writer.name("exp_year")
        intAdapter.toJson(writer, value.expiredYear)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("is_available")
        booleanAdapter.toJson(writer, value.isAvailable)
        writer.name("is_locked")
        booleanAdapter.toJson(writer, value.isLocked)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreditCard" + ")"
}
