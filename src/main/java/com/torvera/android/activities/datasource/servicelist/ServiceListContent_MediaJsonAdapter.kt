/*
 * Maps a Media to and from a JSON object with a single "url" string. It reads through a String
 * adapter from the given Moshi, ignores other keys, and requires "url" to be present and non-null.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceListContent_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.Media>() {
    /**
     * selectName returns 0 for "url" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.Media)"

    override fun fromJson(reader: JsonReader): ServiceListContent.Media {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "url": null throws right away, and other keys were already skipped by the -1
                // branch.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // For {} or an object lacking "url", a missing-property error is thrown after the object
        // closes.
        return ServiceListContent.Media(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.Media?) {
        // Passing null throws rather than writing a JSON null.
        val contentValue = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, contentValue.url)
        writer.endObject()
    }
}
