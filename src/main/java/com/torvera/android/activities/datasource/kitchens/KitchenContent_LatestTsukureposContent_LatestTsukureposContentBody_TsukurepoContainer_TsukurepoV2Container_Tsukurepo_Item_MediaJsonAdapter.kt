/*
 * Converts the media object of a tsukurepo item between JSON and its model. Its single required
 * field is a TofuImageParams read from the key tofu_image_params. The nested value is handled by
 * whatever adapter Moshi returns for TofuImageParams, so this code only deals with the surrounding
 * object. It skips other keys, rejects a null value, and throws missingProperty if the key never
 * appears. toJson writes that one key back, so keys ignored on input are lost on output.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_Tsukurepo_Item_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    /**
     * Looked up once per adapter instance under the property name tofuImageParams. The JSON
     * spelling tofu_image_params appears only in options, the error calls and toJson.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String =
        "GeneratedJsonAdapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media)"

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this line with tofuImageParams still null and throws here,
        // after endObject has already consumed the closing brace.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media(
            tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        media: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Media?) {
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, media.tofuImageParams)
        writer.endObject()
    }
}
