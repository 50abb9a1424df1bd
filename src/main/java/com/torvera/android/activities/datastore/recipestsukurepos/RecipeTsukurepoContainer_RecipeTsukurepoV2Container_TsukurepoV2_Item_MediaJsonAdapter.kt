/*
 * Converts an item's media block between JSON and TsukurepoV2.Item.Media. The block has a single
 * required key, "tofu_image_params", whose value is parsed and written by the TofuImageParams
 * adapter from Moshi.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV2.Item.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java,
            setOf(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value here fails at once, and an absent key fails at construction. An
                    // empty object {} therefore throws a missing-property error.
                    tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams",
                            "tofu_image_params", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so any unknown keys have already been skipped.
        return TsukurepoV2.Item.Media(
                tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
                        "tofu_image_params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TsukurepoV2.Item.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
