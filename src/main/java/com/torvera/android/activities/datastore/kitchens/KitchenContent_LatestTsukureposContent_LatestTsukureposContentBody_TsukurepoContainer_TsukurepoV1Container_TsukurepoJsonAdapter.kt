/*
 * Maps a JSON object with "id", "tsukurepo2_id" and "tofu_image_params" to and from a V1
 * Tsukurepo. The two ids share one long adapter and are required. The image parameters go through
 * a nullable adapter from Moshi and may be absent or null. Unknown keys are skipped, and toJson
 * emits all three names in the same order every time.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV1Container_TsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo>() {

    /**
     * Indices 0, 1 and 2 map to id, tsukurepo2Id and tofuImageParams in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tsukurepo2_id", "tofu_image_params")

    /**
     * One adapter serves both id fields because both are Long, and it is reused for both reading
     * and writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo {
        var id: Long? = null
        var tsukurepo2Id: Long? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> tsukurepo2Id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
                // This branch has no elvis. A missing key and an explicit null both leave
                // tofuImageParams null, and the constructor accepts that: {"id": 5,
                // "tsukurepo2_id": 9} yields id 5, tsukurepo2Id 9 and tofuImageParams null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, only the two ids are checked for absence; the image parameters
        // have no missing-key check.
        reader.endObject()
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tsukurepo2Id = tsukurepo2Id ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader),
                tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, data: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, data.id)

        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, data.tsukurepo2Id)

        // The name is written even when tofuImageParams is null, and the nullable delegate then
        // receives that null value.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, data.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo"})"
}
