/*
 * Converts the V1 container between JSON objects and
 * KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container,
 * reading and writing its two keys, version and tsukurepo. Both nested adapters are fetched from
 * the Moshi instance once, at construction, and reused on every call. The tsukurepo value is
 * handed to whatever adapter Moshi supplies for the nested Tsukurepo type. fromJson collects the
 * two fields in any key order and builds the container only after the object closes. A field
 * absent from the input therefore fails at the end, while an explicit null fails at the key
 * itself.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV1ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container>() {
    /**
     * The index in this list is what selectName returns, so the order here must match the 0 and 1
     * branches in fromJson: "version" gives 0 and "tsukurepo" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val tsukurepoAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo> = moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container {
        reader.beginObject()
        var version: Int? = null
        var tsukurepo: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo? = null
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value, so extra
            // fields in the input are ignored. A repeated key is read again and the later value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.endObject()
        // The elvis checks run after endObject. For example, input {"version":1} reaches this
        // point with tsukurepo still null, so it throws missingProperty for tsukurepo.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container(version
                ?: throw Util.missingProperty("version", "version", reader), tsukurepo
                ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container?) {
        if (value == null) {
            // Null is rejected here instead of being written as JSON null; callers that need nulls
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoAdapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = buildString(128) {
        append("GeneratedJsonAdapter(").append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container").append(')')
    }
}
