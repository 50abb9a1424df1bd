/*
 * Converts a kitchen's statistics object of four required integer counts to and from JSON. One int
 * adapter serves all four values. fromJson tracks each count in its own nullable local so it can
 * tell an absent key apart from one that was read. After the object closes, every count must have
 * been seen; otherwise a missing-property error names the first absent one in the order recipe,
 * feedback, kondate, diary. toJson writes the four counts in that same order.
 */
package com.torvera.android.activities.datastore.appinitialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class User_Kitchen_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<User.Kitchen.Stats>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count",
            "feedback_count", "kondate_count", "diary_count")
    
    /**
     * The "recipeCount" label is only the field passed at lookup; this same instance reads and
     * writes all four counts.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java as Type,
            emptySet<Annotation>(), "recipeCount")
    
    override fun fromJson(reader: JsonReader): User.Kitchen.Stats {
        var recipeCount: Int? = null
        var feedbackCount: Int? = null
        var kondateCount: Int? = null
        var diaryCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any count fails immediately with both the property and JSON
                // names, so a count is never defaulted to zero.
                0 -> recipeCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("recipeCount",
                        "recipe_count", reader)
                1 -> feedbackCount = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("feedbackCount", "feedback_count", reader)
                2 -> kondateCount = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("kondateCount", "kondate_count", reader)
                3 -> diaryCount = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("diaryCount", "diary_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"recipe_count":2,"feedback_count":0,"diary_count":1} fails here on
        // kondate_count, because that check runs before diary_count's and the first missing value
        // throws.
        return User.Kitchen.Stats(
                recipeCount = recipeCount ?:
                        throw missingProperty("recipeCount", "recipe_count", reader),
                feedbackCount = feedbackCount ?:
                        throw missingProperty("feedbackCount", "feedback_count", reader),
                kondateCount = kondateCount ?:
                        throw missingProperty("kondateCount", "kondate_count", reader),
                diaryCount = diaryCount ?:
                        throw missingProperty("diaryCount", "diary_count", reader))
    }
    
    override fun toJson(writer: JsonWriter, value: User.Kitchen.Stats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Counts are written as plain integers, so a parsed Stats written back yields the same
        // four keys, with any unknown input keys dropped.
        writer.beginObject()
        writer.name("recipe_count")
        intAdapter.toJson(writer, value.recipeCount)
        writer.name("feedback_count")
        intAdapter.toJson(writer, value.feedbackCount)
        writer.name("kondate_count")
        intAdapter.toJson(writer, value.kondateCount)
        writer.name("diary_count")
        intAdapter.toJson(writer, value.diaryCount)
        writer.endObject()
    }
    
    override fun toString(): String {
        return "GeneratedJsonAdapter(User.Kitchen.Stats)"
    }
}
