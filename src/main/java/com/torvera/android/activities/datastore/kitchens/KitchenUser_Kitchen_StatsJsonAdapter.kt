/*
 * Converts KitchenUser.Kitchen.Stats to and from JSON. fromJson reads the four counters and the
 * timestamp in any order, skips unknown keys, and requires only recipe_count and feedback_count.
 * The delegate adapters are looked up once in the constructor and are shared by both directions.
 * The timestamp goes through whatever ZonedDateTime adapter the Moshi instance supplies.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KitchenUser_Kitchen_StatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KitchenUser.Kitchen.Stats>() {
    private val options = JsonReader.Options.of("recipe_count", "private_recipe_count",
        "feedback_count", "last_updated_at")

    /**
     * One int adapter serves both recipe_count and feedback_count.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "recipeCount")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter can carry the null that
     * private_recipe_count may hold.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "privateRecipeCount")

    /**
     * This lookup runs when the adapter is constructed, so the Moshi passed in must already be
     * able to supply a ZonedDateTime adapter.
     */
    private val nullableZonedDateTimeAdapter = moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(),
        "lastUpdatedAt")

    /**
     * 47 = 21 for the prefix + 25 for "KitchenUser.Kitchen.Stats" + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KitchenUser.Kitchen.Stats").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenUser.Kitchen.Stats {
        var recipeCount: Int? = null
        var privateRecipeCount: Int? = null
        var feedbackCount: Int? = null
        var lastUpdatedAt: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recipeCount = intAdapter.fromJson(reader)
                    if (recipeCount == null) {
                        throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                    }
                }
                // A JSON null and an absent key both leave privateRecipeCount null.
                1 -> privateRecipeCount = nullableIntAdapter.fromJson(reader)
                2 -> {
                    feedbackCount = intAdapter.fromJson(reader)
                    if (feedbackCount == null) {
                        throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                    }
                }
                // last_updated_at is optional, and its text is parsed by the ZonedDateTime
                // adapter.
                3 -> lastUpdatedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"recipe_count": 3, "feedback_count": 0} gives Stats(3, null, 0, null),
        // while leaving out feedback_count throws missingProperty.
        return KitchenUser.Kitchen.Stats(
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader),
            privateRecipeCount = privateRecipeCount,
            feedbackCount = feedbackCount ?: throw Util.missingProperty("feedbackCount",
                "feedback_count", reader),
            lastUpdatedAt = lastUpdatedAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: KitchenUser.Kitchen.Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are still named and handed to their adapters, so the same four keys are
        // written each time.
        writer.beginObject()
        writer.name("recipe_count")
        intAdapter.toJson(writer, value_.recipeCount)
        writer.name("private_recipe_count")
        nullableIntAdapter.toJson(writer, value_.privateRecipeCount)
        writer.name("feedback_count")
        intAdapter.toJson(writer, value_.feedbackCount)
        writer.name("last_updated_at")
        nullableZonedDateTimeAdapter.toJson(writer, value_.lastUpdatedAt)
        writer.endObject()
    }
}
