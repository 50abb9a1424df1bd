/*
 * Converts a Feedback.Recipe to and from a JSON object with the keys id, name, description and
 * user, passing user to the author adapter that the same Moshi instance provides. fromJson gathers
 * one local per key and builds the recipe only after the object closes, so all four keys are
 * required and none may be null.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Feedback_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "user")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val recipeAuthorAdapter: JsonAdapter<Feedback.Recipe.RecipeAuthor> = moshi.adapter(Feedback.Recipe.RecipeAuthor::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): Feedback.Recipe {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var user: Feedback.Recipe.RecipeAuthor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while a JSON null throws at once
                // with the reader's path.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                3 -> user = recipeAuthorAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName comes first so that skipValue drops the whole value, nested objects
                    // included, and the next key lines up.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run after endObject, so for an object lacking user the whole object is read
        // before missingProperty names user.
        return Feedback.Recipe(id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            user = user ?: throw missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Recipe?) {
        if (value_ == null) {
            // Null is rejected here, so writing null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("user")
        recipeAuthorAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("Feedback.Recipe").append(')')
    }
}
