/*
 * Maps one V1 tsukurepo object to and from the Tsukurepo class nested in TsukurepoV1Container. The
 * object has the keys id, tsukurepo2_id and tofu_image_params, and it is the value held in the V1
 * container's tsukurepo field. The two Long fields are required and may not be null, while the
 * image params may be null or absent. fromJson gathers values in whatever order the keys arrive
 * and checks the required ones only once the object is closed. toJson writes the three fields in a
 * fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV1Container_TsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tsukurepo2_id", "tofu_image_params")

    /**
     * This single adapter reads and writes both id and tsukurepo2_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Typed as nullable, so a JSON null for tofu_image_params is stored as null instead of failing
     * the way the Long fields do.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo {
        reader.beginObject()
        var id: Long? = null
        var tsukurepo2Id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The error passes the Kotlin property name tsukurepo2Id and the JSON key
                // tsukurepo2_id separately, because the two differ.
                1 -> tsukurepo2Id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tsukurepo2Id", "tsukurepo2_id", reader)
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // tofuImageParams needs no check because it stays null if the key never appeared. For
        // example, {"id":5,"tsukurepo2_id":7} yields Tsukurepo(5, 7, null).
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo(id
                ?: throw Util.missingProperty("id", "id", reader), tsukurepo2Id
                ?: throw Util.missingProperty("tsukurepo2Id", "tsukurepo2_id", reader), tofuImageParams)
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("tsukurepo2_id")
        longAdapter.toJson(writer, value.tsukurepo2Id)
        writer.name("tofu_image_params")
        // When tofuImageParams is null, the nullable adapter writes a JSON null for this name
        // instead of throwing.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(138) {
        append("GeneratedJsonAdapter(").append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo").append(')')
    }
}
