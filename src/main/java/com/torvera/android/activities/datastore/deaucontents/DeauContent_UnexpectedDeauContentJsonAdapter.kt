/*
 * Reads and writes the fallback content form, which keeps only a layout_type string and discards
 * every other key of the object. The string is required: a JSON null throws inside the loop and an
 * absent key throws after it. Such an item therefore fails to decode rather than yielding an empty
 * value.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_UnexpectedDeauContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.UnexpectedDeauContent>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("layout_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "layoutType"
    )

    /**
     * 55 is the exact length of the result: 21 prefix characters, 33 for the type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("DeauContent.UnexpectedDeauContent")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.UnexpectedDeauContent {
        var layoutType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> layoutType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layoutType", "layout_type", reader)
                -1 -> {
                    // Every key except layout_type lands here. For example, {"layout_type": "x",
                    // "foo": 1} decodes to layoutType "x", with foo skipped.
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
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("layout_type")
        value.layoutType.let { this.stringAdapter.toJson(writer, it) }

        writer.endObject()
    }
}
