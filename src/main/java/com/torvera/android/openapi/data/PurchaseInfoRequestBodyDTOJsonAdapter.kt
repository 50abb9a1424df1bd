/*
 * Converts between PurchaseInfoRequestBodyDTO and a JSON object with the keys "notification" and
 * "application_id". The nested notification goes to an adapter that Moshi supplies, and the id
 * goes to Moshi's String adapter. fromJson reads the keys in any order into nullable locals. It
 * rejects an explicit JSON null for either key at once, and a key that never appeared once the
 * object closes, before it builds the DTO. toJson always writes notification first and then
 * application_id.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseInfoRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseInfoRequestBodyDTO>() {
    /**
     * The position of each name here is the number that selectName returns, so 0 selects the
     * notification branch and 1 the application_id branch in fromJson; reordering this list
     * changes which branch runs.
     */
    private val options = JsonReader.Options.of("notification", "application_id")

    /**
     * The final string names the field in Moshi's error text if no adapter can be created for the
     * type.
     */
    private val purchaseInfoNotificationDTOAdapter: JsonAdapter<PurchaseInfoNotificationDTO> =
        moshi.adapter(
            PurchaseInfoNotificationDTO::class.java,
            emptySet(), "notification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "applicationId")

    override fun fromJson(reader: JsonReader): PurchaseInfoRequestBodyDTO {
        reader.beginObject()
        var notification: PurchaseInfoNotificationDTO? = null
        var applicationId: String? = null
        while (reader.hasNext()) {
            // A duplicate key runs its branch again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    notification = purchaseInfoNotificationDTOAdapter.fromJson(reader)
                    if (notification == null) {
                        throw Util.unexpectedNull("notification", "notification", reader)
                    }
                }
                1 -> {
                    applicationId = stringAdapter.fromJson(reader)
                    if (applicationId == null) {
                        throw Util.unexpectedNull("applicationId", "application_id", reader)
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
        // A key that never appeared leaves its local null, so it is reported as missing here
        // rather than as an unexpected null.
        if (notification == null) {
            throw Util.missingProperty("notification", "notification", reader)
        }
        if (applicationId == null) {
            throw Util.missingProperty("applicationId", "application_id", reader)
        }
        return PurchaseInfoRequestBodyDTO(
            notification,
            applicationId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseInfoRequestBodyDTO?) {
        // A null DTO throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification")
        purchaseInfoNotificationDTOAdapter.toJson(writer, value_.notification)
        writer.name("application_id")
        stringAdapter.toJson(writer, value_.applicationId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("PurchaseInfoRequestBodyDTO").append(')')
        }
    }
}
