/*
 * Converts ApplePurchaseInfoNotificationDTO to and from JSON, treating "payload" as required and
 * "referral_code" as optional. Two adapters over the same String type are kept so that only the
 * payload gets null checks. The referral code passes through unchecked on both read and write.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ApplePurchaseInfoNotificationDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApplePurchaseInfoNotificationDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "referral_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")

    /**
     * Same String type as above, but its result is stored without a null check, so a JSON null and
     * an absent key both end up as a null referralCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "referralCode")

    public override fun fromJson(reader: JsonReader): ApplePurchaseInfoNotificationDTO {
        var payload: String? = null
        var referralCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payload = stringAdapter.fromJson(reader) ?: throw unexpectedNull("payload",
                        "payload", reader)

                1 -> referralCode = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplePurchaseInfoNotificationDTO(
            payload = payload ?: throw missingProperty("payload", "payload", reader),
            referralCode = referralCode
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApplePurchaseInfoNotificationDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        stringAdapter.toJson(writer, value_.payload)
        // With a writer that does not serialize nulls, the default for Moshi's JsonWriter, a null
        // referral code drops this name as well; with serializeNulls on, it is written as null.
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ApplePurchaseInfoNotificationDTO").append(')')
    }
}
