/*
 * Converts Feedback.Recipe.User to and from a JSON object whose only known property is the
 * required string name. Any other name is skipped, and an object lacking name fails.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe.User>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Feedback.Recipe.User {
        // Stays null until "name" is read; if it appears twice, the later value is kept.
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Both calls are needed, since selectName consumed nothing when it returned
                    // -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} passes through the loop without storing anything and throws missingProperty here.
        return Feedback.Recipe.User(name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Recipe.User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one property, so unknown names seen on input are not reproduced.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.Recipe.User)"
}
