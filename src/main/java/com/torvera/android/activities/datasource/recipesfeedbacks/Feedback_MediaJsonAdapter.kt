/*
 * Converts Feedback.Media to and from a JSON object with the keys "original" and "custom". Reading
 * collects both strings in any order, skips unknown keys, and requires both to be present and
 * non-null. Writing always emits both keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Feedback_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Media>() {

    /**
     * Index 0 is "original" and index 1 is "custom", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original",
           "custom")

    /**
     * Shared by both properties; the "original" argument only names the field the adapter is
     * requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
           emptySet(), "original")

    /**
     * Returns "GeneratedJsonAdapter(Feedback.Media)"; 36 only sizes the builder.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Feedback.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): Feedback.Media {
        var original: String? = null
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once instead of waiting for the missing-property
                // check after the loop.
                0 -> original = stringAdapter.fromJson(reader) ?:
                           throw Util.unexpectedNull("original", "original", reader)
                1 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                           "custom", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, "original" is reported first because it is checked first.
        return Feedback.Media(
                original = original ?: throw Util.missingProperty("original", "original", reader),
                custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    /**
     * A null value throws instead of producing JSON null; wrap with nullSafe for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: Feedback.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        stringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
