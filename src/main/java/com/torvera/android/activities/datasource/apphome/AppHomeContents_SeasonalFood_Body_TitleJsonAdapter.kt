/*
 * Converts a Title holding two required strings, "lead" and "text", to and from JSON using Moshi.
 * fromJson reads known names by their option index, skips the rest, then requires both values.
 * toJson writes lead first, then text.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_SeasonalFood_Body_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.SeasonalFood.Body.Title>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lead", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lead")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood.Body.Title {
        reader.beginObject()

        var lead: String? = null
        var text: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here. A repeated "lead" key leaves the later string in
                // place.
                0 -> lead = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {"text":"B"} the lead is still null, so missingProperty("lead") throws before text
        // is checked.
        return AppHomeContents.SeasonalFood.Body.Title(
                lead = lead ?: throw Util.missingProperty("lead", "lead", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SeasonalFood.Body.Title?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lead")
        stringAdapter.toJson(writer, value.lead)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 61 equals 21 prefix characters, 39 for the class path and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.SeasonalFood.Body.Title")
        append(')')
    }

}
