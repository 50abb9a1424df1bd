/*
 * Converts between DeauContent.AdRect.Body and a JSON object whose one required key is ad_type, a
 * string. Unknown keys are skipped while reading, and writing emits just ad_type.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.torvera.android.activities.datasource.deaucontents.DeauContent.AdRect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class DeauContent_AdRect_BodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdRect.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ad_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "adType")

    override fun fromJson(reader: JsonReader): AdRect.Body {
        var adType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ad_type throws here; if the key repeats, the last value wins.
                0 -> adType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adType",
                            "ad_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If ad_type never appeared, construction fails with a missing-property error that names
        // both adType and ad_type.
        return AdRect.Body(adType = adType ?: throw Util.missingProperty("adType", "ad_type",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: AdRect.Body?) {
        // Writing a null Body throws NullPointerException; callers that need null output wrap this
        // adapter with nullSafe().
        val value = Objects.requireNonNull<AdRect.Body>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ad_type")
        stringAdapter.toJson(writer, value.adType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.AdRect.Body)"
}
