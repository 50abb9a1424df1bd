/*
 * Reads and writes an item's media as a JSON object whose only known key is tofu_image_params,
 * delegating that value to Moshi's adapter for TofuImageParams. Other keys are skipped when
 * reading and are never written. The parameters are required: a null value throws at once, and an
 * absent key throws once the object ends.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostedTsukurepo_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
        JsonAdapter<PostedTsukurepo.TsukurepoV2.Item.Media>() {
    /**
     * With a single option, selectName returns 0 for tofu_image_params and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    public override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2.Item.Media {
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
        // For an empty object {}, the loop reads nothing and this throws missingProperty naming
        // tofuImageParams and tofu_image_params.
        return PostedTsukurepo.TsukurepoV2.Item.Media(
                tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
                        "tofu_image_params", reader)
        )
    }

    /**
     * A null Media throws here rather than being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: PostedTsukurepo.TsukurepoV2.Item.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    /**
     * 60 is 21 characters of prefix plus 38 for the type name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo.TsukurepoV2.Item.Media").append(')') }
}
