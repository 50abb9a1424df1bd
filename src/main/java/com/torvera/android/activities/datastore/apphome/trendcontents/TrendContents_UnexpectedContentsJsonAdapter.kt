/*
 * Reads any JSON object as an UnexpectedContents, which carries no fields, and writes it back as
 * an empty object.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrendContents_UnexpectedContentsJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.UnexpectedContents>() {
    /**
     * An empty name list makes selectName return -1 for every key, so the loop below skips all of
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): TrendContents.UnexpectedContents {
        reader.beginObject()
        // Input such as {"a":1,"b":[2]} is consumed key by key and yields the same empty value; a
        // value that is not an object fails at beginObject.
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return TrendContents.UnexpectedContents()
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.UnexpectedContents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TrendContents.UnexpectedContents").append(')')
    }
}
