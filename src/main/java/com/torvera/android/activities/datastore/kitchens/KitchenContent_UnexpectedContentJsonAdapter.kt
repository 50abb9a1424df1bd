/*
 * Reads an UnexpectedContent from any JSON object by skipping all its members, and writes it back
 * as an empty object {}.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KitchenContent_UnexpectedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UnexpectedContent>() {
    /**
     * With no names listed, selectName returns -1 for every member, so the -1 branch below is the
     * only one ever taken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        "GeneratedJsonAdapter(KitchenContent.UnexpectedContent)"

    override fun fromJson(reader: JsonReader): KitchenContent.UnexpectedContent {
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
        // Nothing read from the input reaches the result: {"a": 1} and {} both give a new, empty
        // UnexpectedContent.
        return KitchenContent.UnexpectedContent()
    }

    override fun toJson(writer: JsonWriter, unexpectedContent: KitchenContent.UnexpectedContent?) {
        if (unexpectedContent == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
