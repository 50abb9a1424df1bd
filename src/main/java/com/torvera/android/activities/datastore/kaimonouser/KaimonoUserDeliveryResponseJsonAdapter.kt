/*
 * Reads and writes the top-level delivery response, whose only known key is "user_delivery". The
 * inner object is passed to the UserDelivery adapter from the same Moshi instance, and every other
 * key is skipped. Nothing here is required, so an empty object reads as a response with no user
 * delivery.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class KaimonoUserDeliveryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KaimonoUserDeliveryResponse>() {
    private val options = JsonReader.Options.of("user_delivery")

    /**
     * The adapter is typed nullable, so a missing key and an explicit JSON null both leave
     * userMartStation null instead of failing.
     */
    private val nullableUserDeliveryAdapter =
            moshi.adapter<KaimonoUserDeliveryResponse.UserDelivery?>(KaimonoUserDeliveryResponse.UserDelivery::class.java,
            emptySet(), "userMartStation")

    override fun fromJson(reader: JsonReader): KaimonoUserDeliveryResponse {
        reader.beginObject()
        var userMartStation: KaimonoUserDeliveryResponse.UserDelivery? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userMartStation = nullableUserDeliveryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"other":1} this returns a response with userMartStation null.
        return KaimonoUserDeliveryResponse(
                userMartStation = userMartStation
        )
    }

    override fun toJson(writer: JsonWriter, value_: KaimonoUserDeliveryResponse?) {
        // A null response throws here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The property is written back under its JSON name, so reading and writing both use
        // "user_delivery".
        writer.name("user_delivery")
        nullableUserDeliveryAdapter.toJson(writer, value_?.userMartStation)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("KaimonoUserDeliveryResponse").append(')')
    }
}
