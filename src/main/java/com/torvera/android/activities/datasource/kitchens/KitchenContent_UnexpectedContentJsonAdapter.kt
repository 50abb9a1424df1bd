/*
 * Maps any JSON object to a fresh UnexpectedContent with no fields and writes one back as an empty
 * object. The options list is empty, so selectName returns -1 for every key and each name and
 * value is skipped. {"type":"x","n":[1]} and {} therefore give the same result.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KitchenContent_UnexpectedContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UnexpectedContent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): KitchenContent.UnexpectedContent {
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KitchenContent.UnexpectedContent()
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.UnexpectedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every non-null value is written as {}, since the type has nothing to serialise.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 54) {
            append("GeneratedJsonAdapter(")
            append("KitchenContent.UnexpectedContent")
            append(')')
        }

}
