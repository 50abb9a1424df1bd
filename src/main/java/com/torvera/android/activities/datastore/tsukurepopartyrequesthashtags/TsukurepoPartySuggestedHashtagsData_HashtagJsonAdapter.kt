/*
 * Reads and writes one Hashtag object with Moshi's streaming API. A string adapter handles name,
 * and a TextColor adapter resolved from Moshi handles the nested color. fromJson collects both
 * fields in any order and skips unknown keys. It requires both to be present and non-null before
 * it builds the Hashtag.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoPartySuggestedHashtagsData_HashtagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TsukurepoPartySuggestedHashtagsData.Hashtag>() {
    /**
     * The index in this list is what selectName returns: 0 for name, 1 for text_color, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "text_color")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name",
        )

    private val textColorAdapter: JsonAdapter<TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor> =
        moshi.adapter<TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor>(
            TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor::class.java,
            emptySet(),
            "textColor",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoPartySuggestedHashtagsData.Hashtag)"

    override fun fromJson(reader: JsonReader): TsukurepoPartySuggestedHashtagsData.Hashtag {
        var name: String? = null
        var textColor: TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name is rejected here with the property and JSON names.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                // Errors use both names, textColor for the property and text_color for the JSON
                // key, so messages point to either side.
                1 -> textColor = textColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor", "text_color", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown value keeps the reader aligned on the next key or the
                    // object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x"} reaches this point with textColor still null and fails with a
        // missing text_color property.
        return TsukurepoPartySuggestedHashtagsData.Hashtag(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoPartySuggestedHashtagsData.Hashtag?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even though decoding allows any order.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("text_color")
        textColorAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
