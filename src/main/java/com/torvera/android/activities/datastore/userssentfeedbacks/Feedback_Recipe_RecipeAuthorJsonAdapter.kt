/*
 * Reads and writes a Feedback.Recipe.RecipeAuthor as a JSON object holding a numeric id and a
 * string name. fromJson collects both keys in any order, skips all others, and builds the author
 * once the object is closed, while toJson emits id and then name.
 */
package com.torvera.android.activities.datastore.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Feedback_Recipe_RecipeAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Feedback.Recipe.RecipeAuthor>() {
    /**
     * Index 0 maps to id and 1 to name in the when of fromJson, so this order and those branch
     * numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Feedback.Recipe.RecipeAuthor {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Trace: {"name":"Ann","age":3,"id":7} matches name at index 1, skips age through the
            // -1 branch, then matches id at index 0, yielding id 7 and name Ann.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null and fails here with missingProperty,
        // so both keys are required.
        return Feedback.Recipe.RecipeAuthor(id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Feedback.Recipe.RecipeAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("Feedback.Recipe.RecipeAuthor").append(')')
    }
}
