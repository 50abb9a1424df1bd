/*
 * Reads and writes the Media model, whose only content is a required "tofu_image_params" object.
 * Parsing loops over the object's keys, passes the matching value to the TofuImageParams adapter
 * obtained from Moshi, skips every other key, and then builds Media. Writing emits the single key
 * through the same adapter.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = buildString(97) {
        append("GeneratedJsonAdapter(")
        append("TsukurepoDetailContainer.TsukurepoDetailsV2Container." +
                "TsukurepoV2.Item.Media")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull immediately, while a missing key is only
                // detected after the loop. A duplicated key keeps the later value.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "tofu_image_params", including {}, reaches this point with a null
        // local and fails with missingProperty, which names both the property and the JSON key.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media(
            tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
