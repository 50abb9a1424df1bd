/*
 * Maps UnexpectedContent to and from an empty JSON object. On input every key is read past and
 * dropped, and on output only an empty object is written, so no input keys survive a round trip.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceListContent_UnexpectedContentJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.UnexpectedContent>() {

    /**
     * The option list is empty, so selectName returns -1 for every key, and each key is skipped
     * together with its value, even a nested object or array.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ServiceListContent.UnexpectedContent {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceListContent.UnexpectedContent()
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.UnexpectedContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.UnexpectedContent").append(')')
    }
}
