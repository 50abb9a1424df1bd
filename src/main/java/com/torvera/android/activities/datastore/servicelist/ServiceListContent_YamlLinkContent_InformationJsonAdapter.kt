/*
 * Reads and writes ServiceListContent.YamlLinkContent.Information as a JSON object whose one known
 * key is lead. Unknown keys are skipped on read, and toJson writes exactly one lead entry.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceListContent_YamlLinkContent_InformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceListContent.YamlLinkContent.Information>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lead")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "lead")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.YamlLinkContent.Information)"

    override fun fromJson(reader: JsonReader): ServiceListContent.YamlLinkContent.Information {
        var lead: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the only possible match, since options holds just "lead"; a null
                // value throws JsonDataException, and a repeated lead keeps the last value.
                0 -> lead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If lead never appeared, missingProperty throws here; for example {"other": 1} is read to
        // the end and then rejected.
        return ServiceListContent.YamlLinkContent.Information(
            lead = lead ?: throw Util.missingProperty("lead", "lead", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.YamlLinkContent.Information?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        stringAdapter.toJson(writer, value_.lead)
        writer.endObject()
    }
}
