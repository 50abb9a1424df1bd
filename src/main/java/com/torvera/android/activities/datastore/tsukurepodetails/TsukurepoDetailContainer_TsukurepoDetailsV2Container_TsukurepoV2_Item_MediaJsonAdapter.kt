/*
 * Converts a Media to and from a JSON object holding one required key, tofu_image_params, whose
 * value is decoded by the TofuImageParams adapter that Moshi supplies. fromJson skips every other
 * key and throws if tofu_image_params is absent or null; toJson writes only that one key.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_Item_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    /**
     * How the image parameters look in JSON is decided by this delegate, not here.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")


    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media {
        var tofuImageParamsValue: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the key repeats, the last value wins. A JSON null here throws at once rather
                // than falling through to the missing check.
                0 -> {
                    tofuImageParamsValue = tofuImageParamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so an empty object {} is consumed fully and then throws
        // missingProperty for tofuImageParams.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media(
            tofuImageParams = tofuImageParamsValue
                ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        media: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media?
    ) {
        // Rejected before beginObject, so no partial object is written.
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, media.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media)"
}
