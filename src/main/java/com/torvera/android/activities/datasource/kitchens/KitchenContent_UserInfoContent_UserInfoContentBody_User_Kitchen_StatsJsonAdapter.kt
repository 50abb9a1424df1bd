/*
 * Converts a kitchen's counts object into Stats and back. All three counts are required integers:
 * a null value throws during the key loop, and a missing key throws when Stats is built after the
 * object closes. One Int adapter is shared by all three fields, and toJson writes them back in a
 * fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_User_Kitchen_StatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats>() {
    /**
     * The index of each name in this list selects the matching when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count", "private_recipe_count",
            "feedback_count")
    /**
     * One adapter serves all three counts because they share the same type. Values that are not
     * whole numbers within Int range are rejected by the reader.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "recipeCount")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats {
        var recipeCount: Int? = null
        var privateRecipeCount: Int? = null
        var feedbackCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each count throws on an explicit null. A repeated key overwrites the earlier
                // value, so {"recipe_count":1,"recipe_count":4} gives 4.
                0 -> recipeCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                1 -> privateRecipeCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("privateRecipeCount", "private_recipe_count", reader)
                2 -> feedbackCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                -1 -> {
                    // Unknown keys, with whatever value they hold, are skipped so that the loop
                    // can go on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The counts are checked in argument order, so {"recipe_count":2} reports
        // privateRecipeCount as the missing property first.
        return KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats(
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount",
                    "recipe_count", reader), privateRecipeCount =
            privateRecipeCount ?: throw Util.missingProperty("privateRecipeCount",
            "private_recipe_count", reader), feedbackCount = feedbackCount ?:
                    throw Util.missingProperty("feedbackCount", "feedback_count", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats?) {
        // Rejects a null top-level value; use nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys are written as snake_case JSON names, not as the Kotlin property names, so the
        // output can be read back by fromJson.
        writer.name("recipe_count")
        intAdapter.toJson(writer, value.recipeCount)
        writer.name("private_recipe_count")
        intAdapter.toJson(writer, value.privateRecipeCount)
        writer.name("feedback_count")
        intAdapter.toJson(writer, value.feedbackCount)
        writer.endObject()
    }

    override fun toString() = buildString(91) {
        append("GeneratedJsonAdapter(").append("KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats").append(')')
    }
}
