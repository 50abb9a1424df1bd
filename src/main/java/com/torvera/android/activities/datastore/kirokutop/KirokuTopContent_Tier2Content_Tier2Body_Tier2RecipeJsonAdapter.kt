/*
 * Converts one Tier2Recipe, a JSON object with the required keys recipe_id and tofu_image_params,
 * to and from Kotlin. The id is read through Moshi's primitive long adapter, and the image
 * parameters go through whatever adapter Moshi provides for TofuImageParams. fromJson accepts keys
 * in any order and skips extra keys, then throws if either field was absent or null. toJson writes
 * recipe_id before tofu_image_params.
 */
package com.torvera.android.activities.datastore.kirokutop

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class KirokuTopContent_Tier2Content_Tier2Body_Tier2RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>() {
    /**
     * This order fixes the indices used in fromJson: recipe_id is 0 and tofu_image_params is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id",
        "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "recipeId")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe {
        var recipeId: Long? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated recipe_id overwrites the earlier value, but a JSON null throws
                // unexpectedNull rather than keeping the old value.
                0
                -> recipeId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("recipeId", "recipe_id", reader)
                1
                -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"recipe_id": 3, "tofu_image_params": null} fails in the loop with
        // unexpectedNull, while leaving the key out fails here with missingProperty.
        return KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe(
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            tofuImageParams = tofuImageParams ?: throw
            Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        )
    }

    /**
     * A null value_ throws, so this adapter never writes JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value_.recipeId)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe" + ")"
}
