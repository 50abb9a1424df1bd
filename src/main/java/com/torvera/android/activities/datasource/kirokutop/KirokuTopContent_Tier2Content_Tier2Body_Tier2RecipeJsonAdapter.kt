/*
 * Reads and writes Tier2Recipe objects with two required fields: recipe_id as a Long and
 * tofu_image_params through Moshi's adapter for TofuImageParams. fromJson accepts the keys in any
 * order, collects them into nullable locals, skips unknown names, and constructs the recipe only
 * after the object closes. toJson always writes recipe_id first, then tofu_image_params.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KirokuTopContent_Tier2Content_Tier2Body_Tier2RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe>() {
    /**
     * Index 0 is recipe_id and index 1 is tofu_image_params; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "tofu_image_params")

    /**
     * The JSON value must be readable as a long, or the reader throws.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "recipeId")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe {
        var recipeId: Long? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull; a repeated key overwrites the earlier value.
                0 -> recipeId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                1 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: {"recipe_id": 5} alone fails with missingProperty for
        // tofuImageParams.
        return KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe(
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
                "tofu_image_params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe?) {
        // Nulls are rejected; wrap with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(73) {
            append("GeneratedJsonAdapter(").append("KirokuTopContent.Tier2Content.Tier2Body.Tier2Recipe").append(')')
        }
}
