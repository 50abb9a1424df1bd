/*
 * Converts Feedback.Recipe to and from a JSON object holding a required name string and a required
 * nested user object. The nested object goes to whatever adapter Moshi returns for
 * Feedback.Recipe.User, so that adapter's rules apply inside it.
 */
package com.torvera.android.activities.datastore.recipesfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Feedback_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "user")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Declared for Feedback.Recipe.User, a different type from the Feedback.User read by the outer
     * Feedback adapter.
     */
    private val userAdapter: JsonAdapter<Feedback.Recipe.User> = moshi.adapter(Feedback.Recipe.User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): Feedback.Recipe {
        var name: String? = null
        var user: Feedback.Recipe.User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    user = userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value, which may be a whole object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required: {"name":"x","user":null} fails earlier with
        // unexpectedNull, while {"name":"x"} fails here with missingProperty for user.
        return Feedback.Recipe(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // user is written through the same nested adapter that reads it.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feedback.Recipe)"
}
