/*
 * Reads and writes one Information entry, the element type of YamlLinkContent's information_list,
 * as a JSON object with a single required string, lead. Other keys on input are skipped. The value
 * waits in a nullable local until the object closes.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceListContent_YamlLinkContent_InformationJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.YamlLinkContent.Information>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lead")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lead")

    override fun fromJson(reader: JsonReader): ServiceListContent.YamlLinkContent.Information {
        var lead: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"lead":"a","x":1} yields Information(lead = "a"); {"lead":null} throws
                // here as an unexpected null; {} passes the loop and then fails as a missing
                // property.
                0 -> lead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceListContent.YamlLinkContent.Information(
            lead = lead ?: throw Util.missingProperty("lead", "lead", reader)
        )
    }

    /**
     * Passing null throws instead of writing JSON null; wrap with nullSafe where null entries must
     * be written.
     */
    override fun toJson(writer: JsonWriter, value_: ServiceListContent.YamlLinkContent.Information?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        stringAdapter.toJson(writer, value_.lead)
        writer.endObject()
    }

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.YamlLinkContent.Information").append(')')
    }
}
