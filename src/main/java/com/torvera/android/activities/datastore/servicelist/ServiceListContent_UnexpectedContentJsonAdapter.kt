/*
 * Reads any JSON object as a ServiceListContent.UnexpectedContent by discarding every key inside
 * it, and writes that type back as an empty object. No field of the input is kept, so reading
 * fails only if the input is not a well-formed object.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServiceListContent_UnexpectedContentJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.UnexpectedContent>() {
    /**
     * With no names, selectName can only return -1, so every key takes the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
            buildString(58) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.UnexpectedContent").append(')')
            }
    
    override fun fromJson(reader: JsonReader): ServiceListContent.UnexpectedContent {

        reader.beginObject()
        while (reader.hasNext()) {
        // The only branch is -1, which holds for every key; a key with a nested object or array is
        // skipped whole.
        when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
        // Built with no arguments, so {"a":1,"b":[2]} and {} give objects that carry the same
        // data.
        return ServiceListContent.UnexpectedContent(
)
}

override fun toJson(writer: JsonWriter, value_: ServiceListContent.UnexpectedContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
// Writes {} regardless of the value's contents, so a read-then-write round trip loses whatever
// keys the input had.
writer.beginObject()
        writer.endObject()
    }
}
