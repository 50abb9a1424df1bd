/*
 * Converts the media part of a tsukurepo item to and from a JSON object with exactly one key,
 * "tofu_image_params", which must be present and non-null. The Moshi instance supplies the adapter
 * for the nested value when this adapter is built. This class handles only the surrounding object:
 * it rejects nulls and skips any other keys.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media>() {

    /**
     * selectName matches each incoming name against this list and returns its index, which is 0
     * here, or -1 for any name not in the list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key appeared more than once, the last value read is used. If it never appeared,
        // missingProperty raises an error that names both the Kotlin property and the JSON key.
        return RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media(
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(96) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Media").append(')')
        }
}
