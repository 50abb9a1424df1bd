/*
 * Reads and writes TrendContents.AdRect.Body as a JSON object holding one required string, adType.
 * Unknown keys are skipped, while a null or absent adType raises a Moshi data error.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_AdRect_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendContents.AdRect.Body>() {

    /**
     * selectName returns the index of a matched name in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("adType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "adType")

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.AdRect.Body)"

    override fun fromJson(reader: JsonReader): TrendContents.AdRect.Body {
        var adType: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are both skipped, so extra fields in the payload are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for adType fails immediately rather than being treated as
                // missing.
                0 -> adType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adType", "adType", reader)
            }
        }
        reader.endObject()
        // Checked only after endObject, so an object without adType, such as {}, fails with
        // missingProperty.
        return adType?.let {
            TrendContents.AdRect.Body(
                adType = it
            )
        } ?: throw Util.missingProperty("adType", "adType", reader)
    }

    /**
     * Null values are rejected here; callers needing null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TrendContents.AdRect.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adType")
        stringAdapter.toJson(writer, value.adType)
        writer.endObject()
    }
}
