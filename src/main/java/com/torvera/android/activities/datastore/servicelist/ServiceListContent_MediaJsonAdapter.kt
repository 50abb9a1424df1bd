/*
 * Reads and writes ServiceListContent.Media as a JSON object whose only required field is the
 * string url. fromJson keeps the last url seen, skips every other key, and throws if url is null
 * or never appears. toJson always writes exactly one key, url. Recipe and Banner rely on nullable
 * Media adapters, so a missing media object is tolerated there. A media object that is present but
 * lacks url is still rejected here.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceListContent_MediaJsonAdapter(moshi: Moshi): JsonAdapter<ServiceListContent.Media>() {
    /**
     * The single option means selectName returns 0 for url and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun toString(): String =
            buildString(46) {
                append("GeneratedJsonAdapter(").append("ServiceListContent.Media").append(')')
            }

    override fun fromJson(reader: JsonReader): ServiceListContent.Media {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"url":null} throws here, while {"url":""} is accepted because only null is
                // checked.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"width":10} the unknown key is skipped, url stays null, and missingProperty throws
        // after the object is closed.
        return ServiceListContent.Media(
                url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.Media?) {
        // The url field is always written as a string; the value itself must be non-null, or
        // nullSafe() must wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
