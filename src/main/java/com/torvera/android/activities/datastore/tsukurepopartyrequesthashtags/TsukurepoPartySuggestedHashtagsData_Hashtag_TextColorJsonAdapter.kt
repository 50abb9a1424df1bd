/*
 * Converts a suggested hashtag's text colour to and from a JSON object whose only known key is
 * "rgba". The nested value is handed to whichever adapter Moshi supplies for the Rgba type.
 * Reading and writing mirror each other, so a value written by toJson reads back through fromJson.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoPartySuggestedHashtagsData_Hashtag_TextColorJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    private val rgbaAdapter: JsonAdapter<TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba> = moshi.adapter(TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba::class.java, emptySet(), "rgba")

    override fun toString(): String = buildString(75) { append("GeneratedJsonAdapter(TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor)") }

    override fun fromJson(reader: JsonReader): TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor {
        var rgba: TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1, and both their name and value are skipped, so extra fields are
            // tolerated. A repeated "rgba" key overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> rgba = rgbaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rgba", "rgba", reader)
            }
        }
        reader.endObject()
        // An object without "rgba", such as {}, ends the loop with rgba still null and fails here
        // with Moshi's missing-property error.
        return rgba?.let {
            TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor(
                rgba = it
            )
        } ?: throw Util.missingProperty("rgba", "rgba", reader)
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }
}
