/*
 * Converts DeviceGuest to and from JSON by hand with Moshi. fromJson walks the object once,
 * matching each key against the options table by index and collecting values into nullable locals.
 * Only after endObject does it build the DeviceGuest, failing for any required key that never
 * appeared. toJson writes the three fields in a fixed order. Both directions use the same long and
 * string adapters, created once from the Moshi instance passed in.
 */
package com.torvera.android.activities.network.garage.deviceguest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class DeviceGuestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceGuest>() {
    /**
     * The index of each name here is the value selectName returns, so this order must stay in step
     * with the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "device_token", "device_token_secret")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * One string adapter serves both device_token and device_token_secret.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceToken",
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceGuest)"
    }

    override fun fromJson(reader: JsonReader): DeviceGuest {
        var id: Long? = null
        var deviceToken: String? = null
        var deviceTokenSecret: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and such keys and their values are
            // skipped, so extra JSON fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null is rejected here, while an absent key is caught after the
                // loop; if a key repeats, its last value wins.
                0 ->
                    id =
                        longAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    deviceToken =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "deviceToken",
                            "device_token",
                            reader,
                        )

                2 ->
                    deviceTokenSecret =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "deviceTokenSecret",
                            "device_token_secret",
                            reader,
                        )
            }
        }
        reader.endObject()
        // Each required key that never appeared throws missingProperty; for example {"id": 5,
        // "device_token": "a"} fails on device_token_secret.
        return DeviceGuest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader),
            deviceTokenSecret = deviceTokenSecret
                ?: throw Util.missingProperty(
                    "deviceTokenSecret",
                    "device_token_secret",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeviceGuest?,
    ) {
        // Null is refused rather than written; callers that need null output wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("device_token")
        stringAdapter.toJson(
            writer,
            value_.deviceToken,
        )
        writer.name("device_token_secret")
        stringAdapter.toJson(
            writer,
            value_.deviceTokenSecret,
        )
        writer.endObject()
    }
}
