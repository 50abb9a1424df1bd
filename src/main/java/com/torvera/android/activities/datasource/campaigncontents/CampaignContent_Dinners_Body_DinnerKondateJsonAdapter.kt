/*
 * Reads and writes one dinner pairing, a JSON object whose "main_dish" and "salad" are both
 * recipes. A single Recipe adapter from the given Moshi handles both values. fromJson collects the
 * two recipes in any key order, skipping unknown keys. It throws if either recipe is null or
 * missing. toJson writes "main_dish" first and "salad" second.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [CampaignContent.Dinners.Body.DinnerKondate] as a JSON object with "main_dish" and "salad".
 */
class CampaignContent_Dinners_Body_DinnerKondateJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Dinners.Body.DinnerKondate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main_dish", "salad")

    // Shared by both the main dish and the salad
    private val recipeAdapter: JsonAdapter<CampaignContent.Dinners.Body.DinnerKondate.Recipe> =
        moshi.adapter(CampaignContent.Dinners.Body.DinnerKondate.Recipe::class.java, emptySet(), "mainDish")

    override fun fromJson(reader: JsonReader): CampaignContent.Dinners.Body.DinnerKondate {
        reader.beginObject()
        var mainDish: CampaignContent.Dinners.Body.DinnerKondate.Recipe? = null
        var salad: CampaignContent.Dinners.Body.DinnerKondate.Recipe? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName maps "main_dish" to 0 and "salad" to 1, following the order given in
                // options; any other name gives -1.
                0 -> mainDish = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainDish", "main_dish", reader)
                1 -> salad = recipeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("salad", "salad", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each recipe is required separately. An object with only "main_dish" is read through
        // fully and then fails here with missingProperty for "salad".
        return CampaignContent.Dinners.Body.DinnerKondate(
            mainDish ?: throw Util.missingProperty("mainDish", "main_dish", reader),
            salad ?: throw Util.missingProperty("salad", "salad", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Dinners.Body.DinnerKondate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main_dish")
        recipeAdapter.toJson(writer, value_.mainDish)
        writer.name("salad")
        // The same Recipe adapter used for the main dish writes the salad, so both objects share
        // one format.
        recipeAdapter.toJson(writer, value_.salad)
        writer.endObject()
    }

    /**
     * The capacity 64 is the exact length of the result: 21 characters for the prefix, 42 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Dinners.Body.DinnerKondate").append(')')
    }
}
