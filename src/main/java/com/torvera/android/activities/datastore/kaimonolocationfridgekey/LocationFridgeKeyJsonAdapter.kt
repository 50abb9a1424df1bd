/*
 * Converts a single-key JSON object to LocationFridgeKey and back for Moshi, which finds this
 * class by name through the @JsonClass annotation on LocationFridgeKey. Reading consumes the whole
 * object before checking that qr_data was seen. Writing always emits exactly that one key.
 */
package com.torvera.android.activities.datastore.kaimonolocationfridgekey

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationFridgeKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationFridgeKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qr_data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "qrData")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): LocationFridgeKey {
        var qrData: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only qr_data matches, as index 0. Any other key is skipped with its value, so
            // {"qr_data":"abc","extra":1} decodes to qrData "abc", and a null qr_data fails
            // immediately.
            when (reader.selectName(options)) {
                0 -> qrData = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qrData", "qr_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key check waits until endObject, so {} fails here rather than inside the
        // loop.
        return LocationFridgeKey(
            qrData = qrData ?: throw Util.missingProperty("qrData", "qr_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LocationFridgeKey?) {
        // Null is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qr_data")
        stringAdapter.toJson(writer, value.qrData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocationFridgeKey)"
}
