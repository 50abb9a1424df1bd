/*
 * Reads and writes Feedback.Recipe.User as a JSON object with one required string name; other keys
 * are skipped on read, and only name is written.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS :: FOR FEEDBACK JSON
 * @see Feedback.Recipe.User
 * Feedback Json Adapter
 */
class Feedback_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe.User>() {
    /**
     * There is only one key, so selectName yields 0 for name and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Feedback.Recipe.User? {
        reader.beginObject()
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for name throws at once instead of leaving the local null, so
                    // the error reports a null value, not a missing key.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // This runs after endObject, so an object such as {} or {"id":1} reaches here with name
        // still null and throws a missing-property error.
        return Feedback.Recipe.User(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: Feedback.Recipe.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Feedback.Recipe.User)"
    }
}
