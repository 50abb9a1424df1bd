/*
 * Converts the stats object between JSON and KitchenUser.Kitchen.Stats using Moshi. Four JSON keys
 * are matched by index through options, and each field uses one of three delegate adapters taken
 * from the Moshi instance at construction. fromJson collects values into local nullables and
 * builds the object only after the JSON object is fully consumed, so key order does not matter.
 * toJson writes all four keys in a fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import org.threeten.bp.ZonedDateTime

class KitchenUser_Kitchen_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenUser.Kitchen.Stats>() {
    /**
     * The index of each name here is the case number in the when in fromJson, so reordering these
     * strings means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count", "private_recipe_count", "feedback_count", "last_updated_at")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeCount")
    /**
     * Requesting the boxed Integer type lets a JSON null come through as null, while the plain Int
     * adapter above is used for the two required counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "privateRecipeCount")
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastUpdatedAt")

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen.Stats {
        var recipeCount: Int? = null
        var privateRecipeCount: Int? = null
        var feedbackCount: Int? = null
        var lastUpdatedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and such keys are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later, when the object is built, with missingProperty. If a key repeats, the
                // later value wins.
                0 -> recipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                // A null or absent private_recipe_count leaves the field null without any error,
                // and last_updated_at below behaves the same way.
                1 -> privateRecipeCount = nullableIntAdapter.fromJson(reader)
                2 -> feedbackCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                3 -> lastUpdatedAt = nullableZonedDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"recipe_count":3,"feedback_count":1} yields Stats(3, null, 1, null), and
        // omitting feedback_count throws missingProperty naming both the property and its JSON
        // key.
        return KitchenUser.Kitchen.Stats(recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader),
                privateRecipeCount = privateRecipeCount,
                feedbackCount = feedbackCount ?: throw Util.missingProperty("feedbackCount", "feedback_count", reader),
                lastUpdatedAt = lastUpdatedAt)
    }

    override fun toJson(writer: JsonWriter, value: KitchenUser.Kitchen.Stats?) {
        if (value == null) {
            // A null Stats cannot be written directly, so callers must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_count")
        intAdapter.toJson(writer, value.recipeCount)
        writer.name("private_recipe_count")
        // Null optional fields go to the writer as JSON null, and whether the key is kept then
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.privateRecipeCount)
        writer.name("feedback_count")
        intAdapter.toJson(writer, value.feedbackCount)
        writer.name("last_updated_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.lastUpdatedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KitchenUser.Kitchen.Stats)"
}
