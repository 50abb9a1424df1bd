/*
 * Converts User.Kitchen.Stats to and from a JSON object with four required integer fields. Reading
 * puts each known field into a nullable local, skips unknown names, and builds the object only
 * after the closing brace is consumed. Writing emits all four fields in a fixed order through one
 * shared Int adapter.
 */
package com.torvera.android.activities.datasource.users

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class User_Kitchen_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<User.Kitchen.Stats>() {
    /**
     * The order of names here sets the index selectName returns: recipe_count is 0 and diary_count
     * is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count", "feedback_count", "kondate_count", "diary_count")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeCount")

    override fun toString(): String {
        return "GeneratedJsonAdapter(User.Kitchen.Stats)"
    }

    override fun fromJson(reader: JsonReader): User.Kitchen.Stats {
        var recipeCount: Int? = null
        var feedbackCount: Int? = null
        var kondateCount: Int? = null
        var diaryCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for any field throws at once through unexpectedNull
                // instead of leaving the field unset.
                0 -> recipeCount = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                1 -> feedbackCount = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                2 -> kondateCount = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kondateCount", "kondate_count", reader)
                3 -> diaryCount = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("diaryCount", "diary_count", reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their values, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null and raises missingProperty. Arguments are
        // checked left to right, so an object holding only recipe_count fails on feedbackCount.
        return User.Kitchen.Stats(recipeCount
                ?: throw Util.missingProperty("recipeCount", "recipe_count", reader), feedbackCount
                ?: throw Util.missingProperty("feedbackCount", "feedback_count", reader), kondateCount
                ?: throw Util.missingProperty("kondateCount", "kondate_count", reader), diaryCount
                ?: throw Util.missingProperty("diaryCount", "diary_count", reader))
    }

    override fun toJson(writer: JsonWriter, value_: User.Kitchen.Stats?) {
        // Null is rejected here, so callers that need null written out must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_count")
        this.intAdapter.toJson(writer, value_.recipeCount)
        writer.name("feedback_count")
        this.intAdapter.toJson(writer, value_.feedbackCount)
        writer.name("kondate_count")
        this.intAdapter.toJson(writer, value_.kondateCount)
        writer.name("diary_count")
        this.intAdapter.toJson(writer, value_.diaryCount)
        writer.endObject()
    }
}
