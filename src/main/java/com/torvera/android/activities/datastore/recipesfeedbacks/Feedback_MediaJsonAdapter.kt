/*
 * Converts Feedback.Media to and from a JSON object with two required string properties, original
 * and custom. Both are read into nullable locals, checked after the closing brace, and written
 * back in that order.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Media>() {

    /**
     * Indices 0 and 1 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom")

    /**
     * One String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): Feedback.Media {
        var original: String? = null
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    original = stringAdapter.fromJson(reader)
                    // A present name whose adapter returns null throws unexpectedNull here; an
                    // absent name is caught later by missingProperty.
                    if (original == null) {
                        throw Util.unexpectedNull("original", "original", reader)
                    }
                }
                1 -> {
                    custom = stringAdapter.fromJson(reader)
                    if (custom == null) {
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"original":"a"} ends here with missingProperty for custom; an extra name such as "size"
        // was skipped and never stored.
        return Feedback.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Media?) {
        // Rejects null before any output, so nothing partial is written.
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

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.Media)"
}
