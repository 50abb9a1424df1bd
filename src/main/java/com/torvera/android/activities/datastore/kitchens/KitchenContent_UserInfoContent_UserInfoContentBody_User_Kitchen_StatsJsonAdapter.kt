/*
 * Converts the Stats counters of a nested Kitchen to and from JSON. recipe_count and
 * feedback_count are required integers that share one adapter, while private_recipe_count is an
 * optional boxed integer. fromJson gathers them in any key order and builds Stats only when both
 * required counts were read. toJson writes all three in a fixed order.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContent_UserInfoContentBody_User_Kitchen_StatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_count", "private_recipe_count", "feedback_count")
    /**
     * Shared by recipe_count and feedback_count; both branches reject an explicit JSON null right
     * after reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "recipeCount")
    /**
     * Uses the boxed Int type so that a JSON null for private_recipe_count becomes a Kotlin null
     * instead of an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "privateRecipeCount")

    override fun toString(): String {
        return buildString(91) { append("GeneratedJsonAdapter(KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats)") }
    }

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats {
        reader.beginObject()
        var recipeCount: Int? = null
        var privateRecipeCount: Int? = null
        var feedbackCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipeCount = this.intAdapter.fromJson(reader)
                    if (recipeCount == null) {
                        throw Util.unexpectedNull("recipeCount", "recipe_count", reader)
                    }
                }
                1 -> privateRecipeCount = this.nullableIntAdapter.fromJson(reader)
                2 -> {
                    feedbackCount = this.intAdapter.fromJson(reader)
                    if (feedbackCount == null) {
                        throw Util.unexpectedNull("feedbackCount", "feedback_count", reader)
                    }
                }
            }
        }
        reader.endObject()
        // recipe_count is checked before feedback_count.
        // {"recipe_count":3,"private_recipe_count":null} yields an error naming feedback_count,
        // while {"recipe_count":3,"feedback_count":0} builds Stats(3, null, 0).
        if (recipeCount == null) {
            throw Util.missingProperty("recipeCount", "recipe_count", reader)
        } else {
            val intValue: Int = recipeCount!!
            if (feedbackCount != null) {
                val feedbackCount1: Int = feedbackCount!!
                return KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats(intValue, privateRecipeCount, feedbackCount1)
            } else {
                throw Util.missingProperty("feedbackCount", "feedback_count", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: KitchenContent.UserInfoContent.UserInfoContentBody.User.Kitchen.Stats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("recipe_count")
            this.intAdapter.toJson(writer, value_.recipeCount)
            writer.name("private_recipe_count")
            this.nullableIntAdapter.toJson(writer, value_.privateRecipeCount)
            writer.name("feedback_count")
            this.intAdapter.toJson(writer, value_.feedbackCount)
            writer.endObject()
        }
    }
}
