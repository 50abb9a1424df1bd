/*
 * Converts the Media part of an item into a Media that wraps a TofuImageParams, and back. The JSON
 * object's only known key is "tofu_image_params". Parsing of the params themselves is left to the
 * TofuImageParams adapter supplied by Moshi. This class only requires the key to be present and
 * non-null, and it skips any other keys.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media>() {
    private val options: Options = Options.of("tofu_image_params")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media)"

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under "tofu_image_params" fails here at once, while a missing
                // key is caught only after the loop.
                0 -> tofuImageParams =
                    tofuImageParamsAdapter.fromJson(reader) ?: throw unexpectedNull("tofuImageParams",
                        "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with tofuImageParams still null, so it throws
        // missingProperty instead of producing a Media without params. When the key appears twice,
        // the last value wins.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media(tofuImageParams = tofuImageParams
            ?: throw missingProperty("tofuImageParams", "tofu_image_params", reader))
    }

    /**
     * Writes an object with exactly one key; a null Media is refused with a NullPointerException
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }
}
