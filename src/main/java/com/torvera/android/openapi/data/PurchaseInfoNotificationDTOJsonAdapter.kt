/*
 * Converts PurchaseInfoNotificationDTO to and from JSON with Moshi. fromJson matches each key
 * against the options table and reads payload, signature and source as required strings. It reads
 * referral_code as an optional string and skips anything else. The three required fields are
 * checked after the object closes, and toJson writes all four keys back under the same names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PurchaseInfoNotificationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseInfoNotificationDTO>() {
    /**
     * The positions here, 0 for payload through 3 for referral_code, are the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "signature", "source", "referral_code")
    /**
     * Shared by payload, signature and source, which each reject a JSON null right after reading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")
    /**
     * Built for the same String class but typed nullable, so referral_code accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referralCode")

    override fun fromJson(reader: JsonReader): PurchaseInfoNotificationDTO {
        reader.beginObject()
        var payload: String? = null
        var signature: String? = null
        var source: String? = null
        var referralCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skip names that are not in the options, along with their values
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payload = this.stringAdapter.fromJson(reader)
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader)
                    }
                }
                1 -> {
                    signature = this.stringAdapter.fromJson(reader)
                    if (signature == null) {
                        throw Util.unexpectedNull("signature", "signature", reader)
                    }
                }
                2 -> {
                    source = this.stringAdapter.fromJson(reader)
                    if (source == null) {
                        throw Util.unexpectedNull("source", "source", reader)
                    }
                }
                3 -> {
                    // There is no null check here, so a missing key and a JSON null both leave
                    // referralCode null.
                    referralCode = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An empty string passes these checks; only a missing key fails here, since explicit nulls
        // were already rejected inside the loop.
        if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader)
        }
        if (signature == null) {
            throw Util.missingProperty("signature", "signature", reader)
        }
        if (source == null) {
            throw Util.missingProperty("source", "source", reader)
        }
        return PurchaseInfoNotificationDTO(payload, signature, source, referralCode)
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseInfoNotificationDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        this.stringAdapter.toJson(writer, value_.payload)
        writer.name("signature")
        this.stringAdapter.toJson(writer, value_.signature)
        writer.name("source")
        this.stringAdapter.toJson(writer, value_.source)
        writer.name("referral_code")
        this.nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PurchaseInfoNotificationDTO").append(')')
    }
}
