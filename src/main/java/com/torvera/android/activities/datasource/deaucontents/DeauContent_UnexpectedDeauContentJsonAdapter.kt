/*
 * Reads and writes DeauContent.UnexpectedDeauContent as a JSON object with one required string
 * key, layout_type, which maps to layoutType. Other keys are skipped on read. If layout_type is
 * null or missing, reading fails with a JsonDataException built by Util.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauContent_UnexpectedDeauContentJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.UnexpectedDeauContent>() {
    /**
     * The order of names here sets the index that selectName returns, so layout_type is 0,
     * matching the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("layout_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "layoutType")

    override fun fromJson(reader: JsonReader): DeauContent.UnexpectedDeauContent {
        reader.beginObject()
        var layoutType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while an absent key fails only after endObject. For
                // example, {"layout_type":null} throws unexpectedNull.
                0 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContent.UnexpectedDeauContent(
            layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.UnexpectedDeauContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.UnexpectedDeauContent)"
}
