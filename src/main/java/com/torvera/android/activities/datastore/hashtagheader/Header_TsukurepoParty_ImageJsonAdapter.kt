/*
 * Parses and writes the innermost Image object, whose only field is a required url string read
 * through Moshi's String adapter. It mirrors the party adapter: unknown keys are skipped, a null
 * url fails immediately, and an absent url fails after the object closes.
 */
package com.torvera.android.activities.datastore.hashtagheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Header_TsukurepoParty_ImageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Header.TsukurepoParty.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): Header.TsukurepoParty.Image {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"url":null} throws unexpectedNull here, while {} gets through the loop
                // and reaches the missingProperty check below.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Header.TsukurepoParty.Image(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Header.TsukurepoParty.Image?
    ) {
        // A null Image must be handled by a nullSafe wrapper, because this adapter rejects it
        // before starting the object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Header.TsukurepoParty.Image)"
}
