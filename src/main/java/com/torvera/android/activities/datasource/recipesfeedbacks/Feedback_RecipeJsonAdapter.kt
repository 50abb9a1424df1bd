/*
 * Turns a Feedback.Recipe into and out of a JSON object holding a string name and a nested user
 * object, giving each value to an adapter taken from Moshi when the class is built. Reading
 * accepts the keys in any order and builds the Recipe only after the object closes, so both keys
 * must be present and non-null. Writing emits name and then user.
 */
package com.torvera.android.activities.datasource.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER CLASS :: FOR FEEDBACK JSON
 * @see Feedback.Recipe
 * Feedback Json Adapter
 */
class Feedback_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe>() {

    /**
     * The order of these keys matters: selectName returns 0 for name, 1 for user and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val userAdapter: JsonAdapter<Feedback.Recipe.User> = moshi.adapter<Feedback.Recipe.User>(
            Feedback.Recipe.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): Feedback.Recipe? {
        reader.beginObject()
        var name: String? = null
        var user: Feedback.Recipe.User? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                -1 -> {
                    // A -1 from selectName leaves the key unread, so the key must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key seen twice keeps its last value; an absent key throws here, after endObject has
        // already run.
        return Feedback.Recipe(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Feedback.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Feedback.Recipe)"
    }
}
