/*
 * Maps UnexpectedContent to and from a JSON object that carries no properties: reading consumes
 * and discards every member of the object, and writing emits an empty object, so any data in the
 * input is lost on a round trip.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NoseruTabContents_NoseruTabContent_UnexpectedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.UnexpectedContent>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each member falls to the
     * skip branch; for {"a":1,"b":[2]} both are skipped and a fresh instance is returned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"NoseruTabContents.NoseruTabContent.UnexpectedContent"})"

    public override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.UnexpectedContent {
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
        return NoseruTabContents.NoseruTabContent.UnexpectedContent()
    }

    public override fun toJson(writer: JsonWriter,
            value_: NoseruTabContents.NoseruTabContent.UnexpectedContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
