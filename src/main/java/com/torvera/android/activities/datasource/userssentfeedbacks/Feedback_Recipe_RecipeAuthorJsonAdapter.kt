/*
 * Reads and writes the author of a recipe as a JSON object with a numeric id and a string name,
 * both required. fromJson walks the object's keys once and matches them against a two-entry
 * Options table. Unknown keys are skipped and left out of the result, and the author is built
 * after the closing brace. toJson writes the same two keys back in a fixed order.
 * Feedback.Recipe's user field holds this type.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for com.torvera.android.activities.datasource.userssentfeedbacks.Feedback$Recipe$RecipeAuthor
 */
class Feedback_Recipe_RecipeAuthorJsonAdapter (moshi: Moshi) : JsonAdapter<Feedback.Recipe.RecipeAuthor > () {
    private val options: Options = Options .of("id","name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long ::class .java, emptySet() , "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class .java ,emptySet() , "name")


    public override fun fromJson(reader: JsonReader): Feedback.Recipe.RecipeAuthor   {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for id, 1 for name and -1 for any other key; for
            // {"id":7,"name":"a","avatar":"x"} the avatar pair is skipped and the result has id 7
            // and name a.
            when (reader.selectName(options)) {
                0 -> {
                    id  =   longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
				
                1 -> {
                    name  =   stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
				
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a whole nested value too, so an unknown key holding an
                    // object or array is passed over without error.
                    reader.skipValue()
                }
				
            }
        }
        reader.endObject()
        // An author whose JSON lacks either key is rejected here, after the closing brace has
        // already been consumed.
        return Feedback.Recipe.RecipeAuthor (
                id  =  id ?: throw Util.missingProperty("id", "id", reader),
                name  =  name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Feedback. Recipe. RecipeAuthor ?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(" + "Feedback.Recipe.RecipeAuthor" + ")"
}
